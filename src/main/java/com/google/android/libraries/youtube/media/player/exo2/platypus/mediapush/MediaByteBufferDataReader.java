package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.ByteBufferReader;

final class MediaByteBufferDataReader extends ByteBufferReader {
    boolean finished = false;

    public MediaByteBufferDataReader() {
    }

    @Override
    public final boolean hasData() {
        // Remaining bytes count even after close; an open reader expecting data counts too. Once
        // finished, always false.
        return !this.finished && (!this.closed && this.expectingData || this.buffer.remaining() != 0);
    }
}
