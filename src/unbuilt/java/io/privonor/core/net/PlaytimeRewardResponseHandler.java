/*
 * Turns backend responses into PlaytimeRewardListener callbacks. A JSON object becomes a
 * PlaytimeRewardResponse, while a JSON array, a raw string or an unparseable object becomes a
 * PlaytimeRewardResponseError carrying the matching ErrorCode. HTTP errors go through the parent's
 * handleError, and any ApiException it throws is mapped by status code. The three log overrides
 * write a log line first, and every path skips the callback when listener is null.
 */
package io.privonor.core.net;

import androidx.annotation.Nullable;

import io.privonor.sdk.custom.PlaytimeRewardListener;
import io.privonor.sdk.custom.PlaytimeRewardResponse;
import io.privonor.sdk.custom.PlaytimeRewardResponseError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An implementation of {@link ApiErrorHandler} that handles a {@link PlaytimeRewardResponse} received
 * from the server.
 *
 * Calls {@link PlaytimeRewardListener#onUserReceivesReward(PlaytimeRewardResponse)} or
 * {@link PlaytimeRewardListener#onUserReceivesRewardError(PlaytimeRewardResponseError)}
 * depending on the response received from server.
 */
public final class PlaytimeRewardResponseHandler extends ApiErrorHandler {

	@Nullable
	public final PlaytimeRewardListener listener;

	public PlaytimeRewardResponseHandler(@Nullable PlaytimeRewardListener listener) { super(0); this.listener = listener; }

	@Override
	public final void log(JSONArray jsonArray) {
		Logger.log("w", "PrivonorBackend", "Received a JSON array response \"" + jsonArray + "\" where a JSON object was expected", null);
		if (listener != null) {
			listener.onUserReceivesRewardError(new PlaytimeRewardResponseError(ErrorCode.UNEXPECTED_JSON_ARRAY.toError()));
		}
	}

	@Override
	public final void log(JSONObject jsonObject) {
		Logger.log("d", "PrivonorBackend", "JSONObject " + jsonObject, null);
		if (listener != null) {
			try {
				listener.onUserReceivesReward(new PlaytimeRewardResponse(jsonObject));
			} catch (JSONException e) {
				// If PlaytimeRewardResponse throws a JSONException for this object, the listener
				// gets UNEXPECTED_SERVER_RESPONSE and the exception does not propagate.
				listener.onUserReceivesRewardError(new PlaytimeRewardResponseError(ErrorCode.UNEXPECTED_SERVER_RESPONSE.toError()));
			}
		}
	}

	@Override
	public final void log(String result) {
		Logger.log("w", "PrivonorBackend", "Received a raw string response \"" + result + "\" where a JSON object was expected", null);
		if (listener != null) {
			listener.onUserReceivesRewardError(new PlaytimeRewardResponseError(ErrorCode.UNEXPECTED_STRING.toError()));
		}
	}

	@Override
	public final void handleError(HttpStatusException be) {
		try {
			// Only ApiException is caught; if the parent returns normally, no listener callback
			// fires.
			super.handleError(be);
		} catch (ApiException ae) {
			if (listener != null) {
				listener.onUserReceivesRewardError(new PlaytimeRewardResponseError(ErrorMapper.fromStatusCode(ae.statusCode, ae)));
			}
		}
	}

}
