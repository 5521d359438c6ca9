/*
 * Performs automatic startup initialization when the SDK is not yet initialized. It rebuilds
 * PlaytimeOptions from the stored user ID, gender and birthday plus the client's wrapper name,
 * then starts the SDK with InitType.AUTO.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.internal.InitType
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeUserProfile
import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.internal.StartupInitializer

class StartupInitAction(
    initializer: StartupInitializer,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        if (InitializedFlag.initialized.get()) {
            return
        }
        val ctx = context
        val options = PlaytimeOptions()
        val cache = ServiceLocator.settingsStore.value
        val storedUserId = cache.prefs.get("g", "")
        // The stored ID is set even when empty, whereas empty gender and birthday strings become
        // null below.
        if (storedUserId != null) {
            options.setUserId(storedUserId)
        }
        var savedGender = cache.prefs.get("bb", "")
        var savedBday = cache.prefs.get("bc", "")
        var gender = if (savedGender != null && savedGender.length > 0) savedGender else null
        val gendr = if (gender != null) PlaytimeUserProfile.getGenderFromBackendResponse(gender) else null
        var bday = if (savedBday != null && savedBday.length > 0) savedBday else null
        val date = if (bday != null) PlaytimeHelper.parseDate(bday) else null
        // A profile is attached only when a gender or a parsed date exists. For example, a stored
        // birthday with no gender yields a profile with a null gender.
        val user = if (gendr != null || date != null) PlaytimeUserProfile(gendr, date) else null
        options.userProfile = user
        val wrapper = ServiceLocator.clientWrapper.value.core.wrapperName()
        options.wrapper = wrapper
        Logger.log("i", "StartupInitializer", "Wrapper: $wrapper", null)
        SdkStarter.start(ctx, null, options, StartupInitializerListener(0), InitType.AUTO)
    }
}
