/*
 * Provides a stream type built with no arguments, whose constructor names PENDING as the read
 * state and OPEN as the write state.
 */
package com.google.android.libraries.blocks.runtime;

public final class InPlaceStream {

  public InPlaceStream() {
    InPlaceStream$ReadState readState = InPlaceStream$ReadState.PENDING;
    InPlaceStream$WriteState writeState = InPlaceStream$WriteState.OPEN;
  }
}
