package com.google.android.libraries.blocks.runtime;

/**
 * Write state of an InPlaceStream; a new stream starts OPEN.
 */
public enum InPlaceStream$WriteState {
    OPEN
}
