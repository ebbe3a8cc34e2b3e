/*
 * Interface for loading images into an ImageView from ImageCandidates, or from a Uri with a
 * LoadCallback and optional ImageLoadOptions, plus preloading, clearing and release.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader extends UriCallback {
  void load(ImageView imageView, ImageCandidates request);
  void loadWithOptions(ImageView imageView, ImageCandidates request, ImageLoadOptions options);
  void loadUriWithOptions(Uri uri, LoadCallback callback, ImageLoadOptions requestConfig);
  void release();
  void loadUri(Uri uri, LoadCallback loadCallback);
  void preloadUri(Uri uri, LoadCallback callback);
  ImageLoadOptions getOptions();
  void clear(ImageView imageView);
}
