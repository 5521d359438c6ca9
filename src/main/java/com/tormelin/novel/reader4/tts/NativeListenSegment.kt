/*
 * Immutable record of one narration segment: chapter, page position, text, audio source, optional
 * millisecond bounds.
 */
package com.tormelin.novel.reader4.tts

data class NativeListenSegment(
    val chapterId: String,
    val chapterIndex: Int,
    val segmentIndex: Int,
    val pageIndex: Int,
    val text: String,
    val audioUrl: String,
    val startMs: Int?,
    val endMs: Int?
)
