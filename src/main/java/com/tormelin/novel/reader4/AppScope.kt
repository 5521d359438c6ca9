package com.tormelin.novel.reader4

import kotlinx.coroutines.CoroutineScope

/** The app-wide scope on the main thread (GlobalScopes.appScope), for work started by a plugin call. */
object AppScope : CoroutineScope by GlobalScopes.appScope
