/*
 * A finished flag forces isComplete false; otherwise it is true while current has bytes left, or
 * pending is set unmarked.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.MarkableBufferStream;

final class MediaByteBufferDataReader extends MarkableBufferStream {
    boolean finished = false;

    public MediaByteBufferDataReader() {
    }

    @Override
    public final boolean isComplete() {
        return !this.finished && (!this.marked && this.pending || this.current.remaining() != 0);
    }
}
