/*
 * Wraps a LoadCallback so that a bitmap response wider than maxWidth is scaled down to exactly
 * that width, keeping its aspect ratio, before it is forwarded; null bitmaps and errors pass
 * through unchanged.
 */
package com.google.android.libraries.youtube.net.image;

import android.graphics.Bitmap;
import android.net.Uri;

import unnamed.LoadCallback;

/**
 * Callback that downscales a bitmap wider than the maximum width provided
 * before calling the wrapped callback.
 */
class SizedImageClient$ResizingCallback implements LoadCallback {
  public final LoadCallback callback;
  public final int maxWidth;

  SizedImageClient$ResizingCallback(LoadCallback callback, int maxWidth) {
    this.callback = callback;
    this.maxWidth = maxWidth;
  }
  
  @Override
  public void onResponse(Object request, Object response) {
    Uri url = (Uri) request;
    Bitmap bitmap = (Bitmap) response;
    if (bitmap != null) {
      bitmap.getWidth();
      bitmap.getHeight();
      if (bitmap.getWidth() > maxWidth) {
		// For example, 1280x720 with maxWidth 640 gives a ratio of about 1.778 and a height of
		// (int)(640 / 1.778) = 360.
		float aspectRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        bitmap = Bitmap.createScaledBitmap(
            bitmap, maxWidth, (int) (maxWidth / aspectRatio), true);
      }
    }
    // Bitmaps at or below maxWidth are forwarded as received and are never upscaled.
    callback.onResponse(url, bitmap);

  }

	@Override
	public void onError(Object url, Exception exception) {
		callback.onError(url, exception);
	}
}
