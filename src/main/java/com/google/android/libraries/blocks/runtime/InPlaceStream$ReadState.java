package com.google.android.libraries.blocks.runtime;

/**
 * Read state of an InPlaceStream; a new stream starts PENDING.
 */
public enum InPlaceStream$ReadState {
    PENDING
}
