/*
 * Value pair of a format stream and the initialization metadata fetched for it, built by
 * fetchFormatInitMetadata. When that method finds no metadata it returns an instance with both
 * fields null, and callers can test for that. equals and hashCode cover both fields and treat
 * nulls safely.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Objects;

/** The format info for the associated format, which has the formatInitializationMetadata */
final class PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult {

  public final FormatStreamModel formatStream;
  public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitMetadata;

  public PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult(
      FormatStreamModel formatStream, FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitMetadata) {
    this.formatStream = formatStream;
    this.formatInitMetadata = formatInitMetadata;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj
        instanceof com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult) {
      com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult that =
          (com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerFormatInitMetadataHelper$FormatInitMetadataFetchResult)
              obj;
      // Two results with both fields null are equal, so every empty result compares equal to every
      // other.
      return Objects.equals(this.formatStream, that.formatStream)
          && Objects.equals(this.formatInitMetadata, that.formatInitMetadata);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: a formatStream hash of 5 and a metadata hash of 7 give 5*31+7 = 162; with null
    // metadata the result is 155.
    int hash = formatStream == null ? 0 : formatStream.hashCode();
    hash = hash * 31 + (formatInitMetadata == null ? 0 : formatInitMetadata.hashCode());
    return hash;
  }

  @Override
  public final String toString() {
    return "FormatInitMetadataFetchResult("
        + "formatStream="
        + formatStream
        + ", formatInitMetadata="
        + formatInitMetadata
        + ")";
  }
}
