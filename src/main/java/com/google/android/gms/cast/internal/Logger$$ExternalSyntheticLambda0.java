/*
 * Builds the log prefix for a LogTag. A non-empty prefix becomes "[prefix] ", and a null or empty
 * prefix becomes an empty string.
 */
package com.google.android.gms.cast.internal;

import android.text.TextUtils;

import com.google.common.base.Supplier;

import unnamed.LogTag;

public final /* synthetic */ class Logger$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ LogTag source;
    
    public Logger$$ExternalSyntheticLambda0(final LogTag source) {
        this.source = source;
    }
    
    @Override
    public final Object get() {
        // The prefix is read from source each time get runs, not captured when this object is
        // built.
        final LogTag source = this.source;
        String format;
        if (TextUtils.isEmpty((CharSequence)source.prefix)) {
            format = "";
        }
        else {
            // For example, a prefix of "Cast" gives "[Cast] ", including the trailing space.
            format = String.format("[%s] ", new Object[] { source.prefix });
        }
        return format;
    }
}
