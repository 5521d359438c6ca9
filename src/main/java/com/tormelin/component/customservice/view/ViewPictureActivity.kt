/*
 * Shows one picture full screen, taken from the "pictureUrl" intent extra, and can save it to the
 * device gallery. onCreate finishes at once when the extra is blank. Otherwise it loads the
 * picture with Coil, pads the root view for the system bars and wires up the taps. Tapping the
 * root or the picture fades and closes the screen. Tapping the download icon runs
 * onPictureClicked, then downloadPicture (which asks for storage permission below Android Q), then
 * saveToGallery, which calls saveImage on the IO dispatcher. saveImage writes the view's rendered
 * pixels into a new MediaStore entry rather than the original source.
 */
package com.tormelin.component.customservice.view

import android.Manifest
import android.animation.ValueAnimator
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import coil3.load
import com.tormelin.component.core.CDComponent
import com.tormelin.component.customservice.R
import com.tormelin.component.systembar.InitialMargin
import com.tormelin.component.systembar.InitialPadding
import com.tormelin.component.systembar.SystemBar
import com.tormelin.component.systembar.doOnApplyWindowInsets
import com.tormelin.component.systembar.removeOnApplyWindowInsetsListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

class ViewPictureActivity : BaseActivity() {

    companion object {
        const val MODE_DEFAULT = 0

    }

    /**
     * Holds the raw extra, which may be a remote URL or a local file path. It stays empty until
     * onCreate reads it.
     */
    private var pictureUrl = ""

    /**
     * These lateinit views are assigned only after the blank check, so a screen that finished
     * early leaves them uninitialised.
     */
    private lateinit var rootView: View

    private lateinit var pictureView: AdapterHeightImageView

    private lateinit var downloadGroupView: View

    private lateinit var downloadView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBar.transparentStatusBar(window)
        SystemBar.transparentNavigationBar(window)
        // A missing extra becomes "", which counts as blank and ends the screen before
        // setContentView.
        pictureUrl = intent?.getStringExtra("pictureUrl") ?: ""
        if (pictureUrl.isBlank()) {
            finish()
            return
        }
        setContentView(R.layout.cdc_cs_activity_view_picture)

        rootView = findViewById(R.id.rootView)
        doOnApplyWindowInsets(rootView) { v, windowInsets, padding, margin ->
            applyWindowInsets(this, windowInsets, padding, margin)
        }
        pictureView = findViewById(R.id.pictureView)
        downloadGroupView = findViewById(R.id.downloadGroupView)
        downloadView = findViewById(R.id.downloadView)

        // 加载图片
        pictureView.load(pictureUrl)

        rootView.setOnClickListener {
            fadeOutAndFinish(this, it)
        }
        pictureView.setOnClickListener {
            fadeOutAndFinish(this, it)
        }

        // A remote URL never names an existing File, so the download control shows for it and is
        // hidden only for a picture already on local storage.
        if (File(pictureUrl).exists()){
            downloadGroupView.visibility = View.GONE
        }else{
            downloadGroupView.visibility = View.VISIBLE
        }
        downloadView.setOnClickListener {
            onPictureClicked(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This listener is removed when the screen is torn down (a screen closed for want of a
        // picture never set it).
        if (::rootView.isInitialized) rootView.removeOnApplyWindowInsetsListener()
    }

    /**
     * Snapshots pictureView with drawToBitmap, so the saved image has the view's laid-out size and
     * current pixels. drawToBitmap throws if the view is not laid out. Returns false only when
     * there is no resolver or the MediaStore insert yields null. Otherwise it returns true.
     */
    suspend fun saveImage(activity: ViewPictureActivity):Boolean {
        val drawableToMap = activity.pictureView.drawToBitmap()
        // Fourteen digits from year to second, so two saves within the same second get the same
        // DISPLAY_NAME.
        val timeStamp =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(System.currentTimeMillis())
        val uri = CDComponent.context.contentResolver?.let { resolver ->
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DATE_TAKEN, timeStamp)
                put(MediaStore.Images.Media.MIME_TYPE, "image/*")
                put(MediaStore.Images.ImageColumns.WIDTH, drawableToMap.width)
                put(MediaStore.Images.ImageColumns.HEIGHT, drawableToMap.height)
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "IMG_${timeStamp}.jpg")
                // From Android Q the entry goes under DCIM and is marked pending while it is
                // written; the pending flag is cleared once the write is done.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                    put(MediaStore.MediaColumns.IS_PENDING, true)
                }
            }
            // Inserting creates the gallery row first, and the returned Uri is then opened for
            // writing.
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        }
        return if (uri != null) {
            // Mode "w" opens the new row for writing. When the stream comes back null, the
            // compress step is skipped.
            val fileOutputStream = contentResolver.openOutputStream(uri, "w")
            fileOutputStream.use { outputStream ->
                if (outputStream != null) {
                    // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
                    drawableToMap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentResolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, false) }, null, null)
            }
            true
        } else {
            false
        }
    }


    /**
     * Keeps the current left and right padding and replaces top and bottom with the system-bar
     * insets, so the picture sits between the bars. The initial padding and margin values are not
     * read.
     */
    private fun applyWindowInsets(
        activity: ViewPictureActivity,
        windowInsets: WindowInsetsCompat,
        initialPadding: InitialPadding,
        initialMargin: InitialMargin,
    ) {
        activity.rootView.setPadding(
            activity.rootView.paddingLeft,
            windowInsets.systemWindowInsetTop,
            activity.rootView.paddingRight,
            windowInsets.systemWindowInsetBottom,
        )
    }

    /**
     * Handles taps on the download icon and passes only a non-blank pictureUrl on to
     * downloadPicture.
     */
    private fun onPictureClicked(activity: ViewPictureActivity, it: View) {
        activity.run {
            if (pictureUrl.isNotBlank()) {
                downloadPicture()
            }
        }
    }

    /**
     * Below Android Q, writing to shared storage needs the read and write storage permissions. The
     * grant callback saves, and the rationale callback shows a toast. From Q on, it saves directly
     * through MediaStore.
     */
    private fun downloadPicture() {
        if (pictureUrl.isBlank()) {
            Toast.makeText(CDComponent.context, R.string.cdc_cs_picture_download_failed, Toast.LENGTH_LONG).show()
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            constructPermissionsRequest(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                onShowRationale = { request -> rationale(request) },
            ) {
                saveToGallery(this)
            }.launch()
        } else {
            saveToGallery(this)
        }
    }

    /**
     * Only a failure is reported to the user; a successful save is silent. The coroutine belongs
     * to lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    private fun saveToGallery(activity: ViewPictureActivity) {

        // The save runs on the IO dispatcher; the failure toast is shown on the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val saveSuccess = saveImage(activity)
            if (!saveSuccess) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(CDComponent.context, R.string.cdc_cs_picture_download_failed, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Runs when the permission library asks for a rationale. It only shows a toast that explains
     * storage access is needed to save to the gallery.
     */
    private fun rationale(request: PermissionRequest) {
        Toast.makeText(
            CDComponent.context,
            "需要授权存储权限才能保存至系统相册",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Animates from 255 down to 0 over 300 ms and updates the picture on each frame. finish() is
     * called right after start(), not when the animation ends.
     */
    private fun fadeOutAndFinish(activity: ViewPictureActivity,it: View) {
        ValueAnimator.ofInt(255, 0).apply {
            duration = 300
            addUpdateListener { valueAnimator ->
                updatePictureAlpha(activity,valueAnimator)
            }
        }.start()
        finish()
    }

    /**
     * runCatching swallows a failed cast of animatedValue. The integer goes straight into
     * pictureView.alpha.
     */
    private fun updatePictureAlpha(activity: ViewPictureActivity,animation: ValueAnimator) {
        activity.run {
            runCatching {
                val value = animation.animatedValue as Int
                pictureView.alpha = value.toFloat()
            }
        }
    }

}
