package com.google.android.libraries.youtube.media.player.exo2.platypus.event;

/**
 * Kinds of PlatypusException. PlatypusException.createPlaybackException picks the error code by
 * ordinal, so the order of the constants matters.
 */
public enum PlatypusException$ErrorType {
  UNSUPPORTED_FORMAT,
  UNSUPPORTED_TRACK_TYPE,
  PARSE_FAILURE,
  UNEXPECTED_ERROR,
  BUFFER_MANAGER_DISPOSED,
  REPEATED_SKIPPED_SEGMENTS
}
