/*
 * Implements ErrorHandler$Callbacks by keeping the wrapper passed at construction in a final
 * field, and declares no methods of its own.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

class MediaFetchControllerWrapper$ErrorHandlerCallbacksImpl implements ErrorHandler$Callbacks {
    final MediaFetchControllerWrapper wrapper;

    public MediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(MediaFetchControllerWrapper mediaFetchControllerWrapper) {
        wrapper = mediaFetchControllerWrapper;
    }
}
