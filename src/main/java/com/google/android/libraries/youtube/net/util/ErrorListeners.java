/*
 * Holds two shared error listeners, one ignoring errors and one logging them, plus a helper that
 * pulls the HTTP status code out of a request error.
 */
package com.google.android.libraries.youtube.net.util;

import unnamed.batd;
import unnamed.ErrorListener;
import unnamed.RequestError;
import unnamed.RawResponse;

public class ErrorListeners {

  public static final ErrorListener NO_ERROR_LISTENER = new ErrorListeners$1();

  public static final ErrorListener LOGGING_ERROR_LISTENER = new ErrorListeners$2();

  private static final int NO_STATUS_CODE = 0;

  private static final batd logger = batd.forClass("com/google/android/libraries/youtube/net/util/ErrorListeners");

  private ErrorListeners() {
  }

  public static int getStatusCodeFromVolleyError(RequestError volleyError) {
    RawResponse networkResponse = volleyError.networkResponse;
    // 0 stands for an error with no response attached; real HTTP status codes are never 0, so
    // callers can tell the cases apart.
    return networkResponse != null ? networkResponse.statusCode : NO_STATUS_CODE;
  }

}
