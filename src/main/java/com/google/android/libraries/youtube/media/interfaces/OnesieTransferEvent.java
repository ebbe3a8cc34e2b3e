package com.google.android.libraries.youtube.media.interfaces;

/**
 * One Onesie transfer event handed to MediaFetchController.onOnesieTransferEvents: when it
 * happened (epoch milliseconds), its type, and the byte count for DATA_RECEIVED (null otherwise).
 */
public final class OnesieTransferEvent {
    final long offsetMs;
    final OnesieTransferEventType type;
    final Long count;

    public OnesieTransferEvent(long offsetMs, OnesieTransferEventType type, Long count) {
        this.offsetMs = offsetMs;
        this.type = type;
        this.count = count;
    }
}
