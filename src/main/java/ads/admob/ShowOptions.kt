package ads.admob

import android.content.Context
import android.content.SharedPreferences

/** The app's install-referrer preferences (whether the referrer still needs a check). */
class ShowOptions(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("cd_install_referrer", Context.MODE_PRIVATE)

    @JvmField
    val editor: SharedPreferences.Editor = sharedPreferences.edit()
}
