/*
 * Runs one SDK initialization pass for an SdkInitializer and ends by calling either onInitSuccess
 * or reportInitFailure. It first picks a start event name and applies the options, the user UUID,
 * params and extensions to the cache. If initialization already happened, it reports success
 * without contacting the backend. Otherwise it sends the start event and starts the device status
 * service, then calls the backend by one of two paths. On success it enables tracking when the
 * stored flags allow. Backend failures carry status codes, which are turned into PlaytimeException
 * values so that callers see typed errors.
 */
package io.privonor.core.net

import io.privonor.internal.InitType
import io.privonor.protection.PrivonorProtectionNativeException
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.internal.PlaytimeHelper
import java.net.HttpURLConnection
import java.util.HashMap

@OptIn(ExperimentalPrivonorApi::class)
internal class InitPlaytimeAction(
    private val initializer: SdkInitializer,
    private val autoInit: Boolean,
    private val options: PlaytimeOptions?,
    private val userUuid: String?,
) : () -> Unit {

    override fun invoke() {
        val cache = initializer.cache
        try {
            val initFinished = cache.storage.get("FirstInitFinished", false)
            // The branches are checked in order, so a first-ever init reports "first_init_started"
            // even when autoInit is true.
            val event = when {
                !initFinished -> "first_init_started"
                autoInit -> "auto_init_started"
                else -> "init_started"
            }
            PlaytimeHelper.initStarted(initializer.context)
            val trackerEvent = TrackingEvent(event, EventType.SYSTEM, HashMap(), HashMap())
            SdkInitializer.setWrapperName(initializer, options?.wrapperName)
            PlaytimeSdkSetup.setUp(initializer.context)
            SdkInitializer.applyOptions(initializer, options)
            // The UUID is saved only when it is non-empty and differs from the stored "h" value; a
            // missing "h" compares against "", so any non-empty UUID is saved on a fresh cache.
            if (userUuid.isNullOrEmpty().not() && userUuid != cache.storage.get(
                    "h",
                    ""
                )
            ) {
                ServiceLocator.privonorBackend().sdkHash = userUuid
                cache.saveUserUuid(userUuid!!)
            }
            PlaytimeParamsHelper.saveParams(options?.params)
            cache.saveExtensions(options?.extensions)

            // This early return reports success with false as the last argument and skips the
            // start event, the backend call and the tracking setup below.
            if (SdkInitProtectedCheckFlagsImpl.initialized.get()) {
                Logger.log("Already initialized.")
                PendingStepRegistry.pendingSteps.remove(InitStep.INIT)
                initializer.onInitSuccess(
                    initializer.context,
                    options?.params,
                    false
                )
                return
            }

            ServiceLocator.eventManager.value.sendEvent(initializer.context, trackerEvent)
            // A zero timestamp marks an unset cache value, so "bg" is written only once with the
            // current wall-clock time.
            if (cache.timestamp == 0L) {
                cache.put("bg", System.currentTimeMillis())
            }
            SdkInitializer.startDeviceStatusService(initializer, initializer.context)

            val configurable = initializer.initType == InitType.AUTO
            val tos = cache.get("i", Boolean::class.java, false) ?: false
            // initSdk is used only for AUTO init while TOS is not yet accepted; every other
            // combination goes through sendInitRequest with the init type.
            val tosSuccess = configurable && !tos
            try {
                if (tosSuccess) {
                    ServiceLocator.privonorBackend().initSdk(
                        options,
                        initializer.paramsChanged
                    )
                } else {
                    ServiceLocator.privonorBackend().sendInitRequest(
                        initializer.context, options, false, initializer.paramsChanged, initializer.initType
                    )
                }
            } catch (e: ApiException) {
                // An HTTP 406 from either backend call is treated as a completed init: success is
                // reported and afterInit plus the tracking setup are skipped.
                if (e.statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                    initializer.onInitSuccess(
                        initializer.context,
                        options?.params,
                        true
                    )
                    // The initialization flow is completed at this point.
                    return
                } else {
                    // A rethrown exception leaves this inner try and is handled by the outer
                    // ApiException handler below.
                    throw e
                }
            }
            PlaytimeHelper.afterInit(initializer.context, tosSuccess)
            // Tracking is enabled only after TOS acceptance and when usage tracking is allowed or
            // "bl" is set; onTrackingAllowed runs before AppActivityStopper.stop.
            if (cache.storage.get("i", false)) {
                if (PlaytimeHelper.isUsageTrackingAllowed(initializer.context) || cache.storage.get(
                        "bl", false
                    )
                ) {
                    PlaytimeHelper.onTrackingAllowed(initializer.context)
                    AppActivityStopper.stop(initializer.context)
                }
            }
            initializer.onInitSuccess(
                initializer.context,
                options?.params,
                true
            )
        } catch (e: PrivonorProtectionNativeException) {
            Logger.log("An internal service error related to this build occurred.")
            SdkInitializer.reportInitFailure(
                initializer,
                initializer.context,
                PlaytimeException.Errors.INTERNAL_ERROR.toThrowable(e),
                options?.params
            )
        } catch (e: ApiException) {
            val errorCode = e.statusCode
            val exception: PlaytimeException
            // Codes 801–826 map to specific ErrorCode values. Other codes in range fall through to
            // a ClientException, for example 830 gives "A client error occurred: " plus the
            // message. Codes outside 801–899, such as 500, go to ErrorMapper.
            if (errorCode in 801..899) {
                exception = when (errorCode) {
                    801 -> ErrorCode.DEVICE_ERROR_CODE.create(e)
                    802 -> ErrorCode.TOS_OBJECT_NULL.create(e)
                    803 -> ErrorCode.CHECK_SUM_NOT_MATCH.create(e)
                    804 -> ErrorCode.INIT_JSON_EXCEPTION.create(e)
                    805 -> ErrorCode.GENERAL_JSON_EXCEPTION.create(e)
                    806 -> ErrorCode.OTHER_ERROR_CODE.create(e)
                    807 -> ErrorCode.NO_RESPONSE.create(e)
                    808 -> ErrorCode.CHECK_SUM_ALGORITHM.create(e)
                    809 -> ErrorCode.UNABLE_TO_UNZIP_BUNDLE.create(e)
                    810 -> ErrorCode.ERROR_EVENT_REQUEST.create(e)
                    811 -> ErrorCode.ERROR_USAGE_HISTORY_REQUEST.create(
                        e
                    )

                    812 -> ErrorCode.ERROR_USER_APP_LIST_REQUEST.create(
                        e
                    )

                    813 -> ErrorCode.ERROR_USER_APP_USAGE_REQUEST.create(
                        e
                    )

                    814 -> ErrorCode.ERROR_PROFILE_REQUEST.create(e)
                    815 -> ErrorCode.ERROR_PAYOUT_REQUEST.create(e)
                    816 -> ErrorCode.ERROR_DIAGNOSTIC_REQUEST.create(
                        e
                    )

                    817 -> ErrorCode.ERROR_DIAGNOSTIC_DATA_REQUEST.create(
                        e
                    )

                    818 -> ErrorCode.ERROR_VIEW_CLICK_REQUEST.create(
                        e
                    )

                    819 -> ErrorCode.ERROR_FAILED_CLICK_REQUEST.create(
                        e
                    )

                    820 -> ErrorCode.ERROR_NO_CAMPAIGN_AVAILABLE.create(
                        e
                    )

                    821 -> ErrorCode.ERROR_WITH_ARGUMENT.create(e)
                    822 -> ErrorCode.ERROR_DOWNLOADING_REQUEST.create(
                        e
                    )

                    823 -> ErrorCode.ERROR_USER_APP_LIST_IS_EMPTY.create(
                        e
                    )

                    824 -> ErrorCode.ERROR_CLICK_URL_AND_CREATIVE_SET_UUID_IS_NULL.create(
                        e
                    )

                    825 -> ErrorCode.ERROR_NOT_A_PARTNER_APP.create(e)
                    826 -> ErrorCode.ERROR_NO_HOST_FOR_URL.create(e)
                    else -> ClientException(
                        e,
                        "A client error occurred: " + e.localizedMessage
                    )
                }
            } else {
                exception = ErrorMapper.map(errorCode, e)
            }
            SdkInitializer.reportInitFailure(initializer, initializer.context, exception, options?.params)
        } catch (e: Exception) {
            SdkInitializer.reportInitFailure(initializer, initializer.context, PlaytimeException(e), options?.params)
        }
    }
}
