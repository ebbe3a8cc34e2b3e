/*
 * Stateless Runnable whose run throws a NullPointerException on every call.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda15 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
