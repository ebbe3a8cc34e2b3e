/*
 * Models an ad that is not resolved yet as a PlayerAd that reports kind 0 and is never resolved or
 * playable. The shared PLACEHOLDER uses fixed strings, an empty data array, the default player
 * config and a start time of Long.MAX_VALUE. The public constructor lets callers supply their own
 * values and start time. Both constructors give the base class tracking built from the default
 * tracking data. Parcelling goes through CREATOR, and JSON conversion goes through a converter
 * that wraps the instance.
 */
package com.google.android.libraries.youtube.ads.model;

import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import unnamed.UnresolvedPlaceholderConverter;
import unnamed.UnresolvedPlaceholderCreator;
import unnamed.VideoAdTrackingData;

/**
 * Placeholder for an ad that has not been resolved.
 */
public class UnresolvedPlaceholder extends PlayerAd {
  public static final UnresolvedPlaceholder PLACEHOLDER =
      new UnresolvedPlaceholder(
          "placeholder",
          new byte[0],
          "", "placeholder",
          PlayerConfigModel.DEFAULT, "");

  private UnresolvedPlaceholder(String id, byte[] data, String title,
                                String description, PlayerConfigModel playerConfigModel,
                                String adPlayerConfig) {
    // isRendererWithAvatar is fixed to false, and a start time of Long.MAX_VALUE is never less
    // than any other start time.
    super(id, data, title, description, false,
        playerConfigModel, adPlayerConfig,
        Long.MAX_VALUE, new VideoAdTrackingModel(VideoAdTrackingData.DEFAULT_INSTANCE));
  }

 public UnresolvedPlaceholder(String id, byte[] data, String title,
                               String description, boolean isRendererWithAvatar,
                               PlayerConfigModel playerConfigModel,
                               String adPlayerConfig, long startTimeMs) {
    super(id, data, title, description, isRendererWithAvatar, playerConfigModel, adPlayerConfig,
        startTimeMs, new VideoAdTrackingModel(VideoAdTrackingData.DEFAULT_INSTANCE));
  }

  public static final Parcelable.Creator CREATOR = new UnresolvedPlaceholderCreator();

  static {
    // Runs once, when the class loads: it builds a converter from a null array and discards it, so
    // any effect lies in that constructor.
    new UnresolvedPlaceholderConverter((byte[]) null);
  }

  @Override
  public final boolean equals(Object obj) {
    // An object of any other class is unequal even when its PlayerAd fields match; for two
    // placeholders, the PlayerAd comparison decides.
    if (obj instanceof UnresolvedPlaceholder) {
      return super.equals((UnresolvedPlaceholder) obj);
    }
    return false;
  }

  @Override
  public final Jsonable.Converter getConverter() {
    // Builds a new converter on each call, bound to this instance.
    return new UnresolvedPlaceholderConverter(this);
  }

  @Override
  public final int getKind() {
    return 0;
  }

  @Override
  public final boolean isResolved() {
    return false;
  }

  @Override
  public final boolean isPlayable() {
    return false;
  }

}
