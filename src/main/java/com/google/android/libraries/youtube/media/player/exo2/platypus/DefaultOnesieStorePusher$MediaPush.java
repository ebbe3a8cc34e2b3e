/*
 * Per-receiver state for one media push: the receiver, its current header, ready and finished
 * flags, and a consumed flag.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

class DefaultOnesieStorePusher$MediaPush {
    /**
     * consumed starts false and, as an AtomicBoolean, can be changed with compareAndSet across
     * threads, unlike the plain ready and finished flags.
     */
    public final AtomicBoolean consumed;
    public boolean finished;
    public MediaHeaderOuterClass$MediaHeader header;
    public boolean ready;
    public final MediaPushReceiver receiver;

    public DefaultOnesieStorePusher$MediaPush(MediaPushReceiver mediaPushReceiver) {
        this.receiver = mediaPushReceiver;
        this.consumed = new AtomicBoolean(false);
    }
}
