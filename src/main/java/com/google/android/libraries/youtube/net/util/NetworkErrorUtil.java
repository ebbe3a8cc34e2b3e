/*
 * Classifies a failed request as permanent when it is a PermanentVolleyError, or when its response
 * has status 400 or 403; every other error, including one without a response, counts as not
 * permanent.
 */
package com.google.android.libraries.youtube.net.util;

import com.google.android.libraries.youtube.net.model.PermanentVolleyError;

import java.net.HttpURLConnection;

import unnamed.batd;
import unnamed.RawResponse;
import unnamed.TrafficException;
import unnamed.TransportException2;
import unnamed.UnexpectedResponseException;

public class NetworkErrorUtil {

  private static final batd logger = batd.forClass("com/google/android/libraries/youtube/net/util/NetworkErrorUtil");

  private NetworkErrorUtil() {
  }


  public static boolean isPermanentError(TrafficException volleyError) {
    if (volleyError instanceof PermanentVolleyError) {
      return true;
    }

    // Only these two error types expose a response here; any other type leaves it null and falls
    // through to false.
    RawResponse networkResponse = null;
    if (volleyError instanceof TransportException2) {
      networkResponse = ((TransportException2) volleyError).networkResponse;
    } else if (volleyError instanceof UnexpectedResponseException) {
      networkResponse = ((UnexpectedResponseException) volleyError).networkResponse;
    }

    if (networkResponse != null) {
      int statusCode = networkResponse.statusCode;
      // Example: a 403 on an UnexpectedResponseException returns true, while a 404 or 500 returns
      // false.
      if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST
          || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
        return true;
      }
    }

    return false;
  }

}
