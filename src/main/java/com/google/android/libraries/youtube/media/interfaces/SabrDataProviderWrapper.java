/*
 * Owns a native provider pointer and destroys it through close. The destroy step is wrapped in a
 * Runnable and passed to CommandDispatcher3 with the cue point provider, if any, and a flag saying
 * whether it is non-null.
 */
package com.google.android.libraries.youtube.media.interfaces;

import unnamed.CommandDispatcher3;
import unnamed.CommandTarget;

/**
 * Basic wrapper class for a native SabrDataProvider.
 */
public abstract class SabrDataProviderWrapper implements AutoCloseable {
  public long nativePtr;
  public boolean closed = false;

  protected SabrDataProviderWrapper(long nativePtr) {
    this.nativePtr = nativePtr;
  }

  // Default implementation has no cue point provider; subclasses may override this method.
  public CommandTarget getCuePointProvider() {
    return null;
  }

  @Override
  public final void close() {
    CommandTarget provider = getCuePointProvider();
    CommandDispatcher3.dispatchCommand(
        provider,
        provider != null,
        false,
        new Runnable() {
          @Override
          public void run() {
            // The closed flag lets nativeDestroy run at most once per instance; later runs of the
            // Runnable do nothing, and nativePtr is set to 0.
            if (!closed) {
              closed = true;
              nativeDestroy(nativePtr);
              nativePtr = 0;
            }
          }
        });
  }

  public native void nativeDestroy(long nativePtr);
}
