/*
 * Abstract image loading options with a builder. newBuilder fills every field with a default, and
 * DEFAULT_OPTIONS holds those defaults unchanged. Nine abstract getters return settings, and the
 * other eleven return void.
 */
package unnamed;

import com.bumptech.glide.Priority;

/**
 * Configuration options for loading an image.
 */
public abstract class ImageLoadOptions {
  /**
   * Holds the newBuilder defaults: no layout updates, animation 2, preload 1, priority LOW,
   * placeholder 0, cleanup and layout wait on, cache option 1, and hardware bitmaps allowed.
   */
  public static final ImageLoadOptions DEFAULT_OPTIONS = newBuilder().build();

  // Builds further preset variants; the results are not kept.
  static {
    ImageLoadOptionsBuilder layoutUpdatingBuilder = newBuilder();
    ImageLoadOptionsValueBuilder layoutUpdatingValueBuilder = (ImageLoadOptionsValueBuilder) layoutUpdatingBuilder;
    // The direct field write is paired with OR-ing 1 into setBits, just as newBuilder pairs its
    // writes with masks.
    layoutUpdatingValueBuilder.shouldUpdateOnLayoutChange = true;
    layoutUpdatingValueBuilder.setBits |= 1;
    layoutUpdatingBuilder.build();
    ImageLoadOptionsBuilder cacheOnlyBuilder = newBuilder();
    ((ImageLoadOptionsValueBuilder) cacheOnlyBuilder).retrieveFromCacheOption = 2;
    cacheOnlyBuilder.build();
    ImageLoadOptionsBuilder cachePreferredBuilder = newBuilder();
    ((ImageLoadOptionsValueBuilder) cachePreferredBuilder).retrieveFromCacheOption = 3;
    cachePreferredBuilder.build();
  }

  /**
   * Creates an ImageLoadOptionsValueBuilder, assigns each default field directly and ORs masks
   * into setBits. The masks 0x4f and 0x1b0 share no bits and together cover 0x1ff.
   */
  static public ImageLoadOptionsBuilder newBuilder() {
    ImageLoadOptionsValueBuilder builder = new ImageLoadOptionsValueBuilder();
    builder.shouldUpdateOnLayoutChange = false;
    // setBits is read before the field writes and OR-ed with 0x4f afterwards, so any bits already
    // set on the builder are kept.
    short setBits = builder.setBits;
    builder.animation = 2;
    builder.placeholderResId = 0;
    builder.cleanUpDrawableWhenLoading = true;
    builder.waitLayoutRequest = true;
    builder.retrieveFromCacheOption = 1;
    builder.disallowHardwareBitmap = false;
    builder.setBits = (short) (setBits | 0x4f);
    builder.preloadOptions = 1;
    Priority priority = Priority.LOW;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    builder.priority = priority;
    builder.setBits |= 0x1b0;
    return builder;
  }

  public abstract boolean shouldUpdateOnLayoutChange();

  public abstract int getAnimation();

  public abstract int getPreloadOptions();

  abstract public Priority getPriority();

  abstract public int getPlaceholderResId();

  abstract public boolean isCleanUpDrawableWhenLoading();

  abstract public boolean isWaitLayoutRequest();

  abstract public int getRetrieveFromCacheOption();

  abstract public boolean isDisallowHardwareBitmap();

  public abstract void getBitmapTransformation();

  public abstract void getCheckRejectionBeforeViewlessIndex();

  public abstract void getGlidePreloadFront();

  public abstract void getGlideThreadPriority();

  public abstract void getImageParams();

  public abstract void getInteractionLogger();

  public abstract void getLoadListener();

  public abstract void getNotEligibleForThumbnailMonitor();

  public abstract void getPreloadListener();

  public abstract void getPreloadRendererFactory();

  public abstract void getSkipMemoryCache();
}
