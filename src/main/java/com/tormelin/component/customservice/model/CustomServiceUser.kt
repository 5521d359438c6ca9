/*
 * Plain value holder for a user's id, nickname, head and frame URLs.
 */
package com.tormelin.component.customservice.model

data class CustomServiceUser(
    val userId: String = "", val nickname: String = "", val headUrl: String = "", val headFrameUrl: String = ""
)
