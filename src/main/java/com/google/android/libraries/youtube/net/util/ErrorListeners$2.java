/*
 * Error listener that logs each error response at error level through the shared singleton logger,
 * passing the exception as the cause together with its class, method and source file as the log
 * location.
 */
package com.google.android.libraries.youtube.net.util;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import unnamed.ErrorListener;
import unnamed.TrafficException;
import unnamed.StringConcat;

class ErrorListeners$2 implements ErrorListener {

    public ErrorListeners$2() {
    }
    
    @Override
    public void onErrorResponse(TrafficException volleyError) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Network error while sending request ",
                "com/google/android/libraries/youtube/net/util/ErrorListeners$2", "onErrorResponse", '\u001d',
                "ErrorListeners.java", volleyError);
    }
}
