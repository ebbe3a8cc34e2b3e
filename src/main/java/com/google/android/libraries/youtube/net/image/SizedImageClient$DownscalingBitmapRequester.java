package com.google.android.libraries.youtube.net.image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.libraries.youtube.net.request.ConvertingRequester;
import com.google.android.libraries.youtube.net.request.Requester;

import unnamed.BitmapRequester;
import unnamed.Cache;
import unnamed.ImageCallback;

/**
 * A {@link BitmapRequester} that downscales its results to at most a given width.
 */
class SizedImageClient$DownscalingBitmapRequester implements BitmapRequester {
  public final Requester downscalingBitmapRequester;
  private final SizedImageClient client;

  public SizedImageClient$DownscalingBitmapRequester(
      SizedImageClient imageClient, int maxBitmapWidth, Cache cache) {
	this.client = imageClient;
    // Reads bitmapBytesRequester and cpuIntensiveExecutor from the client, so the client's
    // constructor must already have run.
    downscalingBitmapRequester = createDownscalingBitmapRequester(maxBitmapWidth, cache);
  }
  
  private Requester createDownscalingBitmapRequester(int maxBitmapWidth, Cache cache) {
    // This converter has no width limit. Downscaling is done afterwards by ResizingRequester on
    // the decoded bitmap.
    BytesToBitmapResponseConverter bitmapConverter = new BytesToBitmapResponseConverter();

    // Off UI thread: Byte array to bitmap conversion
    Requester requester = ConvertingRequester.create(this.client.bitmapBytesRequester, bitmapConverter, this.client.cpuIntensiveExecutor);
    // Off UI thread: resize the bitmap
    requester = new SizedImageClient$ResizingRequester(requester, maxBitmapWidth);
    // Wrap the requester in an async requester.
    requester = this.client.newAsyncRequester(requester);
    
    // The cache stores the downscaled bitmaps keyed by Uri. It must not be shared with a cache
    // that holds full-size bitmaps of the same URLs.
    return this.client.newCachingRequester(cache, requester, 7200000L);
  }

  @Override
  public void requestBitmap(Uri url, ImageCallback callback) {
  	this.downscalingBitmapRequester.request(url, callback);	
  }
}
