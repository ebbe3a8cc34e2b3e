/*
 * Deprecated interface for loading or preloading a Uri with a LoadCallback, optionally with
 * ImageLoadOptions, and for releasing the loader.
 */
package unnamed;

import android.net.Uri;

@Deprecated
public interface UriImageLoader extends UriCallback {
  void loadUriWithOptions(Uri uri, LoadCallback callback, ImageLoadOptions requestConfig);
  void preloadUri(Uri uri, LoadCallback callback);
  @Override
  void onUriResult(Uri uri, LoadCallback callback);

  @Deprecated void release();
}
