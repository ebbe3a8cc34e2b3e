/*
 * Abstract value type for the badge layout settings that BadgesLayoutBinder reads; AutoBadgesData
 * is the concrete form. builder returns a BadgesDataBuilderImpl already filled with empty lists,
 * zeros and false, so build succeeds even if the caller changes nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** An immutable value type that contains data for rendering badge views. */
public abstract class BadgesData {
  public abstract ImmutableList supportedBadges();

  public abstract ImmutableList rendererBadges();

  public abstract int spacingDimen();

  public abstract int iconDimen();

  public abstract int textStyleRes();

  public abstract int singletonViewId();

  public abstract boolean isCompactVideo();

  public static BadgesDataBuilder builder() {
    BadgesDataBuilderImpl builder = new BadgesDataBuilderImpl();
    ImmutableList defaultBadges = ImmutableList.of();
    if (defaultBadges == null) {
      throw new NullPointerException("Null supportedBadges");
    }
    // Both lists share one empty ImmutableList instance, which is harmless because an
    // ImmutableList cannot be changed.
    builder.supportedBadges = defaultBadges;
    builder.rendererBadges = defaultBadges;
    builder.spacingDimen = 0;
    builder.iconDimen = 0;
    builder.textStyleRes = 0;
    builder.singletonViewId = 0;
    builder.isCompactVideo = false;
    // All five primitive properties are marked as set.
    builder.initBits = 31;
    return builder;
  }
}
