package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Reads the billing response code and debug message out of a result bundle, logging what it can't
 * read.
 */
public final class BillingLogger {
    private BillingLogger() {
    }

    /**
     * The result a billing activity handed back in its result intent. A null intent is an internal
     * error (6).
     */
    public static BillingResult extractResponse(Intent intent, String tag) {
        BillingResult result = new BillingResult(0);
        if (intent == null) {
            logWarning(tag, "Got null intent!");
            result.responseCode = 6;
            result.debugMessage = "An internal error occurred.";
            return result;
        }
        result.responseCode = getResponseCode(intent.getExtras(), tag);
        result.debugMessage = getDebugMessage(intent.getExtras(), tag);
        return result;
    }

    /** RESPONSE_CODE from the bundle: 6 (error) for a null bundle or a wrong type, 0 when absent. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            logVerbose(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        logWarning(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** DEBUG_MESSAGE from the bundle, or "" when it is absent or not a string. */
    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            logVerbose(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        logWarning(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }

    /** A failure the billing client goes on past, logged as a warning with its cause. */
    public static void logError(String tag, String message, Throwable cause) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, cause);
        }
    }

    private static void logWarning(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    private static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }
}
