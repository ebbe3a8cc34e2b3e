/*
 * Keeps a native state handle and an element map alive inside a ViewModel, and frees both once.
 * Freeing can happen through onCleared(), an explicit close() or finalization. setNativeHandle
 * swaps handles atomically and disposes the one it replaces. A shared closed flag makes handles
 * that arrive during or after closing get disposed rather than kept.
 */
package com.google.android.libraries.multiplatform.elements;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import androidx.lifecycle.ViewModel;

public final class ElementsRetainedState extends ViewModel implements AutoCloseable {
    public Map elementMap;
    /**
     * Zero means no native state is held. Every nonzero value is removed with getAndSet before it
     * is disposed, so the same handle is not passed to dispose twice.
     */
    public final AtomicLong nativeHandle = new AtomicLong(0);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final Object lock = new Object();

    private static native void jniDisposeElementsRetainedState(long handle);

    private static native boolean jniIsElementsRetainedStateEmpty(long handle);

    public final void setNativeHandle(long handle) {
        // Once closed, an incoming handle is disposed at once and never stored.
        if (this.closed.get()) {
            if (handle != 0) {
                jniDisposeElementsRetainedState(handle);
                return;
            }
            return;
        }
        long andSet = this.nativeHandle.getAndSet(handle);
        // A close() racing with the swap may have missed the new handle, so dispose it here.
        if (this.closed.get()) {
            long andSet2 = this.nativeHandle.getAndSet(0);
            if (andSet2 != 0) {
                jniDisposeElementsRetainedState(andSet2);
            }
        }
        // Replacing handle A with handle B disposes A after B is stored.
        if (andSet != 0) {
            jniDisposeElementsRetainedState(andSet);
        }
    }

    @Override
    public final void onCleared() {
        close();
    }

    @Override
    public final void close() {
        // getAndSet lets only the first call do the work. Later close(), onCleared() and finalize()
        // calls do nothing.
        if (!this.closed.getAndSet(true)) {
            // The map is cleared under lock so that code synchronizing on the same lock sees
            // either the old map or null.
            synchronized (this.lock) {
                this.elementMap = null;
            }
            long andSet = this.nativeHandle.getAndSet(0);
            if (andSet != 0) {
                jniDisposeElementsRetainedState(andSet);
            }
        }
    }

    @Override
    protected final void finalize() {
        close();
    }
}
