package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.MuteSwitchState

/**
 * Data class representing the audio-related signals.
 *
 * @property muteSwitchState The state of the mute switch.
 *           `null` if the state cannot be determined.
 * @property mediaVolume The current media volume of the device.
 *           `null` if the volume cannot be determined.
 */
internal data class AudioSignal(
    val muteSwitchState: MuteSwitchState?,
    val mediaVolume: Int?
)
