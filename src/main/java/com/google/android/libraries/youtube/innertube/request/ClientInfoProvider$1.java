/*
 * Provides the compute step for a Lazy, deriving its value from the Context given at construction
 * through ClientInfoUtil.forContext.
 */
package com.google.android.libraries.youtube.innertube.request;

import android.content.Context;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.ClientInfoUtil;

public class ClientInfoProvider$1 extends Lazy
{
    final /* synthetic */ Context context;
    
    public ClientInfoProvider$1(final Context context) {
        this.context = context;
    }
    
    @Override
    public final Object compute() {
        return ClientInfoUtil.forContext(this.context);
    }
}
