/*
 * Immutable holder pairing a video and an audio FormatStreamModel, each with its
 * FormatInitializationMetadata; the constructor accepts null for any of the four. equals, hashCode
 * and toString all cover exactly these four fields. As a result, two instances whose fields are
 * equal compare equal and hash alike, which makes them usable as map keys.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Objects;

/**
 * Class for keeping track audio format and video format and their corresponding
 * FormatInitializationMetadata.
 */
public final class PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks {

  public final FormatStreamModel videoFormat;
  public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFormatInitMetadata;
  public final FormatStreamModel audioFormat;
  public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFormatInitMetadata;

  public PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks(FormatStreamModel videoFormat, FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFormatInitMetadata, FormatStreamModel audioFormat, FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFormatInitMetadata) {
    this.videoFormat = videoFormat;
    this.videoFormatInitMetadata = videoFormatInitMetadata;
    this.audioFormat = audioFormat;
    this.audioFormatInitMetadata = audioFormatInitMetadata;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without any field access.
    if (obj instanceof com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks) {
      com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks that =
          (com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackControllerFormatInitMetadataHelper$FormatIdsForTracks) obj;
      // Objects.equals treats two null fields as equal, so pairs missing the same track still
      // match.
      return Objects.equals(this.videoFormat, that.videoFormat)
          && Objects.equals(this.videoFormatInitMetadata, that.videoFormatInitMetadata)
          && Objects.equals(this.audioFormat, that.audioFormat)
          && Objects.equals(this.audioFormatInitMetadata, that.audioFormatInitMetadata);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Null fields add 0, and the fields are folded with a factor of 31 in the order videoFormat,
    // videoFormatInitMetadata, audioFormat, audioFormatInitMetadata. For example, a videoFormat
    // hash of 1 with all other fields null gives 1*31*31*31 = 29791. With only
    // audioFormatInitMetadata set to hash h, the result is just h.
    int hash = videoFormat == null ? 0 : videoFormat.hashCode();
    hash = hash * 31 + (videoFormatInitMetadata == null ? 0 : videoFormatInitMetadata.hashCode());
    hash = hash * 31 + (audioFormat == null ? 0 : audioFormat.hashCode());
    hash = hash * 31 + (audioFormatInitMetadata == null ? 0 : audioFormatInitMetadata.hashCode());
    return hash;
  }

  @Override
  public final String toString() {
    // The metadata fields are printed under the shorter labels videoFmtInit and audioFmtInit, not
    // their field names.
    return "FormatIdsForTracks("
        + "videoFormat="
        + videoFormat
        + ", videoFmtInit="
        + videoFormatInitMetadata
        + ", audioFormat="
        + audioFormat
        + ", audioFmtInit="
        + audioFormatInitMetadata
        + ")";
  }
}
