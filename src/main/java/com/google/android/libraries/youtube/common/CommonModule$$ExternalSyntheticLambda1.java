/*
 * Supplier that returns the given context's package name, or an empty string when that name is
 * null, so callers always get a non-null String.
 */
package com.google.android.libraries.youtube.common;

import android.content.Context;

import com.google.common.base.Supplier;

public final class CommonModule$$ExternalSyntheticLambda1 implements Supplier {

    public CommonModule$$ExternalSyntheticLambda1(Context context) {
        this.context = context;
    }

    public final Object get() {
        String packageName = this.context.getPackageName();
        return packageName == null ? "" : packageName;
    }

    public final Context context;
}
