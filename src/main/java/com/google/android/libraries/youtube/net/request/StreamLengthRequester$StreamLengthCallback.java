package com.google.android.libraries.youtube.net.request;

import android.net.Uri;

import unnamed.LoadCallback;

/**
 * {@link LoadCallback} which tracks state and will make a request using the GET requester of
 * {@link StreamLengthRequester} if the HEAD requests return an invalid content length.
 */
class StreamLengthRequester$StreamLengthCallback implements LoadCallback {

  final StreamLengthRequester streamLengthRequester;

  private final LoadCallback originalCallback;

  /**
   * Not final because it flips to false when this callback is reused for the GET fallback. After
   * that, any GET result is passed through unchecked.
   */
  private boolean isHeadRequest;

  public StreamLengthRequester$StreamLengthCallback(StreamLengthRequester streamLengthRequester,
      LoadCallback originalCallback, boolean isHeadRequest) {
    this.streamLengthRequester = streamLengthRequester;
    originalCallback.getClass();
    this.originalCallback = originalCallback;
    this.isHeadRequest = isHeadRequest;
  }

  /**
   * Errors from either request pass straight through; only a non-positive HEAD length triggers the
   * GET fallback.
   */
  public void onError(Uri request, Exception error) {
    originalCallback.onError(request, error);
  }

  public void onResponse(Uri request, Long response) {
    if (isHeadRequest) {
      if (response > 0) {
        originalCallback.onResponse(request, response);
      } else {
        isHeadRequest = false;
        // Fallback to a regular GET if the HEAD request failed to return content-length header.
        streamLengthRequester.hasHeadFailed = true;
        // Reuses this callback so the original caller still receives a single result from the GET.
        streamLengthRequester.getRequester.request(request, this);
      }
    } else {
      originalCallback.onResponse(request, response);
    }
  }

  @Override
  public void onError(Object request, Exception error) {
    onError((Uri) request, error);
  }

  @Override
  public void onResponse(Object request, Object response) {
    onResponse((Uri) request, (Long) response);
  }

}
