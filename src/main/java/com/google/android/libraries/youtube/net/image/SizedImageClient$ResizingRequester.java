/*
 * Decorates a Requester by wrapping each caller's callback in a ResizingCallback, so results from
 * the inner requester arrive downscaled to at most maxWidth.
 */
package com.google.android.libraries.youtube.net.image;

import com.google.android.libraries.youtube.net.request.Requester;

import unnamed.LoadCallback;

/**
 * Requester whose results are downscaled to a maximum width using
 * {@link android.graphics.Bitmap#createScaledBitmap}.
 */
class SizedImageClient$ResizingRequester implements Requester {
  public final int maxWidth;
  public final Requester requester;

  SizedImageClient$ResizingRequester(Requester requester, int maxWidth) {
    this.requester = requester;
    this.maxWidth = maxWidth;
  }

  @Override
  public void request(Object url, LoadCallback callback2) {
    // A fresh wrapper is made per request, and scaling happens on whichever thread the inner
    // requester delivers its response.
    SizedImageClient$ResizingCallback callback = new SizedImageClient$ResizingCallback(callback2, maxWidth);
    requester.request(url, callback);
  }
}
