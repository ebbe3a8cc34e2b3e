/*
 * Supplies a new StreamBufferPool from compute, leaving when and how often that is called to the
 * Lazy base class.
 */
package com.google.android.libraries.youtube.media.onesie.buffer;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.StreamBufferPool;

public class FastStreamBufferLazy extends Lazy {
    public FastStreamBufferLazy() {
    }

    @Override
    public final Object compute() {
        return new StreamBufferPool();
    }
}
