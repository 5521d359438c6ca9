/*
 * Turns the Bundle from a delegate-to-backend service call into a callback on one of two listener
 * types, picked by the kind field that each constructor fixes. For reporting details, the bundle's
 * result is parsed and, on response code 0, the RESPONSE_DATA bytes are decoded into
 * BillingProgramReportingDetails. For availability, the parsed result is forwarded with details
 * built from the program type. A null bundle or a decoding error is logged or reported through
 * responseHandler under requestId, and the listener still gets an error result.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzab;
import com.google.android.gms.internal.play_billing.zzdm;
import com.google.android.gms.internal.play_billing.zziw;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzjk;

import java.util.concurrent.ExecutorService;

/**
 * Handles delegate-to-backend responses for billing program availability and billing program
 * reporting details requests.
 */
public final class BillingProgramDelegateCallback extends zzab {

  /** 0 for reporting details requests, 1 for availability requests. */
  public final int kind;
  /**
   * Holds either listener type, and the response handler casts it according to kind, so the two
   * must agree; each constructor sets both together.
   */
  public final Object listener;
  public final int programType;
  /**
   * Gets failure logs and error reports; the decoding-failure path casts it to
   * ErrorReportingHolder, which holds because both constructors accept only that type.
   */
  public final BillingCallbackHolder responseHandler;
  /**
   * Tags every log entry and error report so they can be matched to the request that started this
   * callback.
   */
  public final int requestId;
  public final ExecutorService executor;

  /**
   * Builds an availability callback; kind 1 sends responses to the default branch.
   */
  public BillingProgramDelegateCallback(
      BillingProgramAvailabilityListener listener,
      int programType,
      BillingCallbackHolders.ErrorReportingHolder responseHandler,
      int requestId,
      ExecutorService executor) {
    this.kind = 1;
    // A null listener is rejected here with NullPointerException instead of surfacing later when
    // the response arrives.
    checkNotNull(listener);
    this.listener = listener;
    this.programType = programType;
    this.responseHandler = responseHandler;
    this.requestId = requestId;
    this.executor = executor;
  }

  /**
   * Builds a reporting-details callback; kind 0 selects the first branch.
   */
  public BillingProgramDelegateCallback(
      BillingProgramReportingDetailsListener listener,
      int programType,
      BillingCallbackHolders.ErrorReportingHolder responseHandler,
      int requestId,
      ExecutorService executor) {
    this.kind = 0;
    checkNotNull(listener);
    this.listener = listener;
    this.programType = programType;
    this.responseHandler = responseHandler;
    this.requestId = requestId;
    this.executor = executor;
  }

  @Override
  public final void onDelegateToBackendResponse(Bundle bundle) {
    // Any kind other than 0 falls to default and is treated as an availability request.
    switch (this.kind) {
      case 0:
        {
          BillingProgramReportingDetailsListener localListener =
              (BillingProgramReportingDetailsListener) this.listener;
          // With no bundle there is nothing to parse, so the failure is logged and the listener
          // still gets ERROR_RESULT with null details rather than no answer.
          if (bundle == null) {
            BillingLogger.INSTANCE.logFailure(
                zzjd.NULL_BUNDLE_FROM_DELEGATE_TO_BACKEND_SERVICE_CALL,
                BillingResults.ERROR_RESULT,
                responseHandler,
                zzdf.CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC.zzb(),
                requestId);
            localListener.onCreateBillingProgramReportingDetailsResponse(
                BillingResults.ERROR_RESULT, null);
          } else {
            // The response code is read from the bundle, and the tag, operation and request id go
            // into any logging the parser does.
            BillingResult result =
                BillingResultParser.parseResult(
                    bundle,
                    "CreateBillingProgramReportingDetailsDelegateToBackendCallback",
                    zzdf.CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC.zzb(),
                    responseHandler,
                    requestId);
            if (localListener == null) {
              BillingLogger.INSTANCE.logFailure(
                  zzjd.NULL_LISTENER_IN_DELEGATE_TO_BACKEND_CALLBACK,
                  result,
                  responseHandler,
                  zzdf.CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC.zzb(),
                  requestId);
            } else if (result.getResponseCode() != 0) {
              // A non-zero response code is forwarded with null details; only code 0 goes on to
              // decoding.
              localListener.onCreateBillingProgramReportingDetailsResponse(result, null);
            } else {
              BillingProgramReportingDetails billingProgramReportingDetails;
              try {
                // Missing bytes are turned into an exception so they take the same catch path as a
                // malformed payload.
                byte[] byteData = bundle.getByteArray("RESPONSE_DATA");
                if (byteData == null) {
                  throw new Exception("Response data is null");
                }
                zzdm responseProto = zzdm.zzb(byteData);
                // The details combine a nested field of the decoded response with the program type
                // given at construction.
                billingProgramReportingDetails =
                    new BillingProgramReportingDetails(
                        responseProto.zzc().zzc(), this.programType);
              } catch (Exception e) {
                com.google.android.gms.internal.play_billing.zzc.zzo(
                    "CreateBillingProgramReportingDetailsDelegateToBackendCallback",
                    "Got a JSON exception trying to decode billing program reporting details.");
                // Builds an error record carrying the decoding-failure reason, the operation and
                // the caught exception, then reports it against requestId.
                zziw resultError =
                    zzcy.zzb(
                        zzjd.ERROR_DECODING_DELEGATE_TO_BACKEND_RESPONSE_DATA,
                        zzdf.CREATE_BILLING_PROGRAM_REPORTING_DETAILS_ASYNC.zzb(),
                        BillingResults.ERROR_RESULT,
                        zzcy.zza(e),
                        zzjk.BROADCAST_ACTION_UNSPECIFIED);
                ((BillingCallbackHolders.ErrorReportingHolder) responseHandler)
                    .reportError(resultError, requestId);
                localListener.onCreateBillingProgramReportingDetailsResponse(
                    BillingResults.ERROR_RESULT, null);
                // Returning here keeps the success callback below from firing after the error
                // callback.
                return;
              }
              localListener.onCreateBillingProgramReportingDetailsResponse(
                  result, billingProgramReportingDetails);
            }
          }
          return;
        }
      default:
        {
          BillingProgramAvailabilityListener localListener =
              (BillingProgramAvailabilityListener) this.listener;
          // Built before the bundle is checked, so every availability callback, including the
          // error one, carries non-null details with the program type.
          BillingProgramAvailabilityDetails billingProgramAvailabilityDetails =
              new BillingProgramAvailabilityDetails(programType);
          if (bundle == null) {
            BillingLogger.INSTANCE.logFailure(
                zzjd.NULL_BUNDLE_FROM_DELEGATE_TO_BACKEND_SERVICE_CALL,
                BillingResults.ERROR_RESULT,
                responseHandler,
                zzdf.IS_BILLING_PROGRAM_AVAILABLE_ASYNC.zzb(),
                requestId);
            localListener.onBillingProgramAvailabilityResponse(
                BillingResults.ERROR_RESULT, billingProgramAvailabilityDetails);
          } else {
            BillingResult result =
                BillingResultParser.parseResult(
                    bundle,
                    "IsBillingProgramAvailableDelegateToBackendCallback",
                    zzdf.IS_BILLING_PROGRAM_AVAILABLE_ASYNC.zzb(),
                    responseHandler,
                    requestId);
            if (localListener == null) {
              BillingLogger.INSTANCE.logFailure(
                  zzjd.NULL_LISTENER_IN_DELEGATE_TO_BACKEND_CALLBACK,
                  result,
                  responseHandler,
                  zzdf.IS_BILLING_PROGRAM_AVAILABLE_ASYNC.zzb(),
                  requestId);
            } else {
              // The parsed result is passed through whatever its response code; availability
              // responses have no payload to decode.
              localListener.onBillingProgramAvailabilityResponse(
                  result, billingProgramAvailabilityDetails);
            }
          }
          return;
        }
    }
  }

  private static void checkNotNull(Object obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
  }
}
