/*
 * Value form of ImageLoadOptions. Nine final fields are set once by the constructor and read back
 * by the getters, toString, equals and hashCode. toString maps the numeric options to names.
 * equals compares against any ImageLoadOptions through its getters, and hashCode mixes the same
 * fields. A zero animation, preloadOptions or retrieveFromCacheOption is stored without complaint
 * but makes equals and hashCode throw NullPointerException.
 */
package unnamed;

import com.bumptech.glide.Priority;

public final class ImageLoadOptionsValue extends ImageLoadOptions {
  public final boolean shouldUpdateOnLayoutChange;
  public final int animation;
  public final int preloadOptions;
  public final Priority priority;
  public final int placeholderResId;
  public final boolean cleanUpDrawableWhenLoading;
  public final boolean waitLayoutRequest;
  public final int retrieveFromCacheOption;
  public final boolean disallowHardwareBitmap;
  
  /**
   * Stores each argument as given with no checks. A null priority is kept here and fails only
   * later, when equals or hashCode calls a method on it.
   */
  public ImageLoadOptionsValue(boolean shouldUpdateOnLayoutChange, int animation, int preloadOptions, Priority priority, int placeholderResId, boolean cleanUpDrawableWhenLoading, boolean waitLayoutRequest, int retrieveFromCacheOption, boolean disallowHardwareBitmap) {
    this.shouldUpdateOnLayoutChange = shouldUpdateOnLayoutChange;
    this.animation = animation;
    this.preloadOptions = preloadOptions;
    this.priority = priority;
    this.placeholderResId = placeholderResId;
    this.cleanUpDrawableWhenLoading = cleanUpDrawableWhenLoading;
    this.waitLayoutRequest = waitLayoutRequest;
    this.retrieveFromCacheOption = retrieveFromCacheOption;
    this.disallowHardwareBitmap = disallowHardwareBitmap;
  }
  
  @Override
  public boolean shouldUpdateOnLayoutChange() {
    return shouldUpdateOnLayoutChange;
  }

  @Override
  public int getAnimation() {
    return animation;
  }

  @Override
  public int getPreloadOptions() {
    return preloadOptions;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public int getPlaceholderResId() {
    return placeholderResId;
  }

  @Override
  public boolean isCleanUpDrawableWhenLoading() {
    return cleanUpDrawableWhenLoading;
  }

  @Override
  public boolean isWaitLayoutRequest() {
    return waitLayoutRequest;
  }

  @Override
  public int getRetrieveFromCacheOption() {
    return retrieveFromCacheOption;
  }

  @Override
  public boolean isDisallowHardwareBitmap() {
    return disallowHardwareBitmap;
  }

  /**
   * Each void getter below has an empty body, so calling it, as equals does, returns nothing and
   * changes nothing.
   */
  @Override
  public void getBitmapTransformation() {
  }

  @Override
  public void getCheckRejectionBeforeViewlessIndex() {
  }

  @Override
  public void getGlidePreloadFront() {
  }

  @Override
  public void getGlideThreadPriority() {
  }

  @Override
  public void getImageParams() {
  }

  @Override
  public void getInteractionLogger() {
  }

  @Override
  public void getLoadListener() {
  }

  @Override
  public void getNotEligibleForThumbnailMonitor() {
  }

  @Override
  public void getPreloadListener() {
  }

  @Override
  public void getPreloadRendererFactory() {
  }

  @Override
  public void getSkipMemoryCache() {
  }

  @Override
  public String toString() {
    // The nested ternary prints 1 as NONE, 2 as FADE and any other value as the text null, so the
    // default animation 2 gives FADE.
    String animationString = animation != 1 ? animation != 2 ? "null" : "FADE" : "NONE";
    // Only 1 maps to DEFAULT; every other preload value prints as null.
    String preloadOptionsString = preloadOptions != 1 ? "null" : "DEFAULT";
    String retrieveFromCacheOptionString = "null";
    // Cache options 1, 2 and 3 map to DEFAULT, CACHE_ONLY and CACHE_PREFERRED; any other value
    // keeps the text null.
    if (retrieveFromCacheOption == 1) {
      retrieveFromCacheOptionString = "DEFAULT";
    } else if (retrieveFromCacheOption == 2) {
      retrieveFromCacheOptionString = "CACHE_ONLY";
    } else if (retrieveFromCacheOption == 3) {
      retrieveFromCacheOptionString = "CACHE_PREFERRED";
    }
    // Properties with no field here print as a fixed null or false, so the text always lists the
    // same twenty entries.
    return "ImageLoadOptions{"
        + "shouldUpdateOnLayoutChange=" + shouldUpdateOnLayoutChange
        + ", animation=" + animationString
        + ", preloadOptions=" + preloadOptionsString
        + ", priority=" + priority
        + ", placeholderResId=" + placeholderResId
        + ", cleanUpDrawableWhenLoading=" + cleanUpDrawableWhenLoading
        + ", waitLayoutRequest=" + waitLayoutRequest
        + ", retrieveFromCacheOption=" + retrieveFromCacheOptionString
        + ", preloadRendererFactory=" + null
        + ", loadListener=" + null
        + ", preloadListener=" + null
        + ", imageParams=" + null
        + ", bitmapTransformation=" + null
        + ", notEligibleForThumbnailMonitor=" + false
        + ", checkRejectionBeforeViewlessIndex=" + false
        + ", disallowHardwareBitmap=" + disallowHardwareBitmap
        + ", interactionLogger=" + null
        + ", glidePreloadFront=" + false
        + ", glideThreadPriority=" + null
        + ", skipMemoryCache=" + false
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same reference returns true at once, while null or any object that isn't an
    // ImageLoadOptions fails the instanceof test and returns false.
    if (o == this) {
      return true;
    }
    if (o instanceof ImageLoadOptions) {
      ImageLoadOptions that = (ImageLoadOptions) o;
      // Fields are compared in a fixed order through the other object's getters, so any
      // ImageLoadOptions subclass can match, and the first mismatch drops through to return false.
      if (this.shouldUpdateOnLayoutChange == that.shouldUpdateOnLayoutChange()) {
        int thatAnimation = that.getAnimation();
        // Zero marks an unset option value.
        if (animation == 0) {
          // throw null raises a NullPointerException, so a zero animation on this object ends the
          // comparison instead of returning false.
          throw null;
        }
        if (this.animation == thatAnimation) {
          int thatPreloadOptions = that.getPreloadOptions();
          if (preloadOptions == 0) {
            throw null;
          }
          if (thatPreloadOptions == 1
              && this.priority.equals(that.getPriority())
              && this.placeholderResId == that.getPlaceholderResId()
              && this.cleanUpDrawableWhenLoading == that.isCleanUpDrawableWhenLoading()
              && this.waitLayoutRequest == that.isWaitLayoutRequest()) {
            int thatRetrieveFromCacheOption = that.getRetrieveFromCacheOption();
            if (retrieveFromCacheOption == 0) {
              throw null;
            }
            if (this.retrieveFromCacheOption == thatRetrieveFromCacheOption) {
              // These calls only invoke the other object's void getters, and no result takes part
              // in the comparison.
              that.getPreloadRendererFactory();
              that.getLoadListener();
              that.getPreloadListener();
              that.getImageParams();
              that.getBitmapTransformation();
              that.getNotEligibleForThumbnailMonitor();
              that.getCheckRejectionBeforeViewlessIndex();
              if (this.disallowHardwareBitmap == that.isDisallowHardwareBitmap()) {
                that.getInteractionLogger();
                that.getGlidePreloadFront();
                that.getGlideThreadPriority();
                that.getSkipMemoryCache();
                return true;
              }
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same three zero checks as in equals throw NullPointerException here as well.
    if (animation == 0) {
      throw null;
    }
    // Each step multiplies by 1000003 and XORs in the next field, with booleans as 1231 for true
    // and 1237 for false, as Boolean.hashCode gives. A false shouldUpdateOnLayoutChange starts
    // from 1237 ^ 1000003, and int overflow simply wraps.
    int h$ = ((shouldUpdateOnLayoutChange ? 1231 : 1237) ^ 1000003) * 1000003 ^ animation;
    if (preloadOptions == 0) {
      throw null;
    }
    // priority.hashCode needs a non-null priority; cleanUpDrawableWhenLoading and
    // waitLayoutRequest enter as 1231 or 1237.
    h$ = (((((h$ * 1000003 ^ 1) * 1000003 ^ priority.hashCode()) * 1000003 ^ placeholderResId) * 1000003
        ^ (cleanUpDrawableWhenLoading ? 1231 : 1237)) * 1000003 ^ (waitLayoutRequest ? 1231 : 1237)) * 1000003;
    if (retrieveFromCacheOption == 0) {
      throw null;
    }
    // Absent and false properties are folded into constant multipliers and 1237 terms.
    return (((((h$ ^ retrieveFromCacheOption) * 272515929 ^ 1237) * 1000003 ^ 1237) * 1000003
        ^ (disallowHardwareBitmap ? 1231 : 1237)) * -721379959 ^ 1237) * -721379959 ^ 1237;
  }
}
