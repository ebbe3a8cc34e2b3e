package unnamed;

import com.bumptech.glide.Priority;

/**
 * The builder that ImageLoadOptions.newBuilder returns. setBits records which options have been
 * set; build hands the options to an ImageLoadOptionsValue.
 */
public final class ImageLoadOptionsValueBuilder extends ImageLoadOptionsBuilder {
  public boolean shouldUpdateOnLayoutChange;
  public int animation;
  public int preloadOptions;
  public Priority priority;
  public int placeholderResId;
  public boolean cleanUpDrawableWhenLoading;
  public boolean waitLayoutRequest;
  public int retrieveFromCacheOption;
  public boolean disallowHardwareBitmap;
  public short setBits;

  @Override
  public final ImageLoadOptions build() {
    return new ImageLoadOptionsValue(shouldUpdateOnLayoutChange, animation, preloadOptions, priority,
        placeholderResId, cleanUpDrawableWhenLoading, waitLayoutRequest, retrieveFromCacheOption,
        disallowHardwareBitmap);
  }
}
