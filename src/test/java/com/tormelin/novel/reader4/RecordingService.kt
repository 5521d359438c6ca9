package com.tormelin.novel.reader4

import android.content.Context
import com.tormelin.component.core.IComponentService
import sdkinit.SdkInitService

/** Registered under both interfaces in the test resources; records each call it gets. */
class RecordingService : SdkInitService, IComponentService {
    override fun sdkInit(context: Context) {
        calls += "sdkInit" to context
    }

    override fun init(context: Context) {
        calls += "init" to context
    }

    companion object {
        val calls = mutableListOf<Pair<String, Context>>()
    }
}
