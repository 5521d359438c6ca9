package com.tormelin.novel.reader4.push

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import coil3.load
import com.tormelin.novel.reader4.R

/**
 * An activity push shown full-screen (the notification's full-screen intent), also over the lock
 * screen: its title, content and cover come from the push's extras. btnView opens the app with
 * them, btn_close only closes (FullScreenNotificationClickListener).
 */
class FullScreenNotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        setContentView(R.layout.activity_fullscreen_notification)
        findViewById<TextView>(R.id.title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.content).text = intent.getStringExtra("content")
        intent.getStringExtra("cover")?.takeIf { it.isNotEmpty() }?.let { findViewById<ImageView>(R.id.coverView).load(it) }
        val button = findViewById<TextView>(R.id.btnView)
        button.text = intent.getStringExtra("btnText").takeUnless { it.isNullOrEmpty() } ?: getString(R.string.push_open)
        button.setOnClickListener(FullScreenNotificationClickListener(this, 0))
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(FullScreenNotificationClickListener(this, 1))
    }

    companion object {
        /** The id of the activity push's notification, which this screen stands for. */
        @JvmField
        val defaultCode = 1000031
    }
}
