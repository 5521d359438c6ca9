package com.tormelin.component.customservice

import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormelin.component.architecture.KtCoroutineUtil
import com.tormelin.component.core.CDComponent
import com.tormelin.component.core.CDRouter
import com.tormelin.component.customservice.model.MessageEntity
import com.tormelin.component.customservice.model.PullMsgListPage
import com.tormelin.component.customservice.model.QuickHelpListPage
import com.tormelin.component.customservice.model.RequestResult
import com.tormelin.component.customservice.model.SendMsgResult
import com.tormelin.component.customservice.model.WelcomeMsg
import com.tormelin.component.httpbiz.CDHttpRequest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The customer-service component: the app's listener for what the chat screens hand on, the pull of
 * new messages (announced on the bus key [PULL_MESSAGE_EVENT] with their count) and the server calls
 * of the screens, on the app's API client.
 */
object CDCustomService {
    /** The conversation's extra that names the other side; blank means the default service account. */
    const val INTENT_KEY_SEND_ID = "uid"

    const val PULL_MESSAGE_EVENT = "pullMessageInterval_cdc_cs"

    /** A pull that is not forced waits this long after the last one. */
    private const val PULL_INTERVAL_MILLIS = 30_000L

    interface OnCustomServiceListener {
        fun openHelpView()
        fun onHeadClick(entity: MessageEntity)
        fun onLinkClick(url: String)
        fun onRequestServiceClick()
        fun onContactServiceBtnClick()
    }

    var onCustomServiceListener: OnCustomServiceListener? = null

    /** The newest message id the user has received or seen; pulls ask for newer ones. */
    @Volatile
    var lastMsgId = 0L

    @Volatile
    private var lastPullTime = 0L

    /** Asks the server for messages newer than [lastMsgId], at most once an interval unless forced. */
    fun pullMessage(force: Boolean = false) {
        val userId = CDComponent.instance.userId
        val now = System.currentTimeMillis()
        if (userId.isBlank() || (!force && now - lastPullTime < PULL_INTERVAL_MILLIS)) {
            return
        }
        lastPullTime = now
        KtCoroutineUtil.globalMainCoroutineScope.launch {
            val result = request { pull(userId, lastMsgId) }
            if (result is RequestResult.Success) {
                val messages = result.value.msgList
                if (messages.isNotEmpty()) {
                    lastMsgId = maxOf(lastMsgId, messages.maxOf { it.msgId })
                    LiveEventBus.get<Int>(PULL_MESSAGE_EVENT).post(messages.size)
                }
            }
        }
    }

    fun reportPageViewLoadTiming(durationInMillis: Long) {
        CDRouter.sensorsDataService?.reportEvent(
            "cs_page_view_load_timing", mapOf("durationInMillis" to durationInMillis)
        )
    }

    /** One server call; a status other than 10000, or a failed call, is an Error. */
    internal suspend fun <T> request(call: suspend CustomServiceApi.() -> CSResponse<T>): RequestResult<T> =
        try {
            val response = CDHttpRequest.getApiService(CustomServiceApi::class.java).call()
            if (response.status == 10000) {
                @Suppress("UNCHECKED_CAST")
                RequestResult.Success(response.data as T, response.desc, response.status)
            } else {
                RequestResult.Error(Exception("${response.status} ${response.desc}"))
            }
        } catch (e: Exception) {
            RequestResult.Error(e)
        }
}

internal class CSResponse<T>(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("data") val data: T? = null,
)

/** The customer-service server's calls. Pages and pulls list messages oldest first. */
internal interface CustomServiceApi {
    /** The [size] messages between uid and touid before [lastMsgId] (0: the newest ones). */
    @GET("cs/messages")
    suspend fun messages(
        @Query("uid") uid: String, @Query("touid") toUid: String,
        @Query("lastMsgId") lastMsgId: Long, @Query("size") size: Int,
    ): CSResponse<PullMsgListPage>

    /** The user's messages, sent and received, after [lastMsgId]. */
    @GET("cs/pull")
    suspend fun pull(@Query("uid") uid: String, @Query("lastMsgId") lastMsgId: Long): CSResponse<PullMsgListPage>

    @FormUrlEncoded
    @POST("cs/send")
    suspend fun send(
        @Field("uid") uid: String, @Field("nick") nickname: String, @Field("head") headUrl: String,
        @Field("touid") toUid: String, @Field("content") content: String,
    ): CSResponse<SendMsgResult>

    @Multipart
    @POST("cs/sendImage")
    suspend fun sendImage(
        @Part("uid") uid: RequestBody, @Part("nick") nickname: RequestBody, @Part("head") headUrl: RequestBody,
        @Part("touid") toUid: RequestBody, @Part picture: MultipartBody.Part,
    ): CSResponse<SendMsgResult>

    @FormUrlEncoded
    @POST("cs/delete")
    suspend fun delete(@Field("uid") uid: String, @Field("msgid") msgId: Long): CSResponse<Any>

    /** Ends the human service session between uid and touid. */
    @FormUrlEncoded
    @POST("cs/close")
    suspend fun close(@Field("uid") uid: String, @Field("touid") toUid: String): CSResponse<Any>

    @GET("cs/welcome")
    suspend fun welcome(@Query("uid") uid: String, @Query("touid") toUid: String): CSResponse<WelcomeMsg>

    @GET("cs/topics")
    suspend fun topics(@Query("uid") uid: String): CSResponse<QuickHelpListPage>
}
