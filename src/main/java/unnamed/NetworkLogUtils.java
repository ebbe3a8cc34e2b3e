/*
 * Network helpers: one reads the c5a flag from a query string, the other logs a network error,
 * with optional Cronet error codes, as a client event.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

import j$.util.Optional;

import java.util.HashMap;

import org.chromium.net.NetworkException;

public final class NetworkLogUtils {
	/**
	 * True only when c5a is exactly "1": "c5a=1" gives true, while "c5a=true" or no c5a gives
	 * false.
	 */
	static boolean isC5aEnabled(String query) {
		Uri uri = Uri.parse("?".concat(String.valueOf(query)));
		HashMap params = new QueryParamEditor(uri).params;
		QueryParam param = (QueryParam) params.get("c5a");
		String value = null;
		if ((param != null ? param.value : null) != null) {
			QueryParam repeated = (QueryParam) params.get("c5a");
			if (repeated != null) {
				value = repeated.value;
			}

			value.getClass();
			if (value.equals("1")) {
				return true;
			}
		}

		return false;
	}

	static void logNetworkError(int errorType, NetDataEventLogger logger, Optional exception) {
		NetworkErrorDetailsBuilder errorBuilder = (NetworkErrorDetailsBuilder) NetworkErrorDetails.DEFAULT_INSTANCE.newBuilderForType();
		// errorType is shifted down by one, so 1 is stored as 0.
		errorBuilder.setType(errorType - 1);
		// Without an exception both codes are 0; a present value must be a NetworkException or the
		// cast throws ClassCastException.
		int errorCode = exception.isPresent() ? ((NetworkException) exception.get()).getErrorCode() : 0;
		errorBuilder.setErrorCode(errorCode);
		int internalErrorCode = exception.isPresent() ? ((NetworkException) exception.get()).getCronetInternalErrorCode() : 0;
		errorBuilder.setCronetErrorCode(internalErrorCode);
		NetworkErrorDetails networkError = (NetworkErrorDetails) errorBuilder.build();
		ClientLogEventBuilder eventBuilder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.newBuilderForType();
		eventBuilder.setNetworkError(networkError);
		logger.logClientEvent((ClientLogEvent) eventBuilder.build());
	}
}
