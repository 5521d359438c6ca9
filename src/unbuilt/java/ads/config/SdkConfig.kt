/*
 * Serializable request body with the SDK version, session, app, device, user and source. The
 * session defaults to currentSessionId(), evaluated each time an instance is built.
 */
package ads.config

import ads.data.AppObject
import ads.data.Device
import ads.data.Source2
import ads.data.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.ads.internal.PostBody")
data class SdkConfig(
    val sdkVer: String = "2.14.0",
    val sdkSession: String = currentSessionId(),
    val app: AppObject,
    val device: Device,
    val user: User,
    val source: Source2
)
