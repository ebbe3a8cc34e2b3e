package com.google.android.libraries.youtube.media.interfaces;

/**
 * The kind of an OnesieTransferEvent. Its users compare the constants only, so it carries no
 * numbers; the constants are the ones the tree names.
 */
public enum OnesieTransferEventType {
    DATA_RECEIVED,
    PAUSE_BW_SAMPLING_HINT,
    REQUEST_START,
    RESPONSE_COMPLETE,
    RESPONSE_START,
    START_BW_SAMPLING_HINT
}
