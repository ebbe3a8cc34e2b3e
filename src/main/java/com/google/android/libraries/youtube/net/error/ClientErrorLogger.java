/*
 * Declares three ways to hand a client error to a logger: as a ClientError proto, where the call
 * returns a boolean, or as a ClientErrorLoggable record. It also declares shared default
 * constants.
 */
package com.google.android.libraries.youtube.net.error;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public interface ClientErrorLogger {
  boolean captureClientError(ClientErrorOuterClass$ClientError clientError);

  void captureClientErrorLoggable(ClientErrorLoggable clientError);

  void captureClientErrorLoggablePseudonymous(ClientErrorLoggable clientError);

  String UNKNOWN_CLASS_NAME = "Unknown";
  String UNSET_EXCEPTION_MESSAGE = "Unset";

  float DEFAULT_CLIENT_ERROR_CLIENT_SAMPLE_RATIO = 1.0f;
  boolean DEFAULT_CLIENT_ERROR_ENABLED = true;
  int DEFAULT_CLIENT_ERROR_SERVER_SAMPLE_RATIO = 1;
  boolean DEFAULT_FULL_STACK_TRACES = false;
}
