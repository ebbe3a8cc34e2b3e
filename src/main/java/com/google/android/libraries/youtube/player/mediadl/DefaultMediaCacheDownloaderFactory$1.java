/*
 * Supplier whose get returns null on every call.
 */
package com.google.android.libraries.youtube.player.mediadl;

import com.google.common.base.Supplier;

public class DefaultMediaCacheDownloaderFactory$1 implements Supplier {
    @Override
    public final Object get() {
        return null;
    }
}
