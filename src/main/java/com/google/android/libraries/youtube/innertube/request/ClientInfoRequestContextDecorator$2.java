/*
 * Supplies client info as a Lazy value: compute turns the Context stored at construction into
 * client info through ClientInfos.fromContext, and the constructor's string goes to the Lazy base.
 */
package com.google.android.libraries.youtube.innertube.request;

import android.content.Context;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.ClientInfos;

public class ClientInfoRequestContextDecorator$2 extends Lazy {
    private final Context context;

    public ClientInfoRequestContextDecorator$2(String toString, Context context) {
        super(toString);
        this.context = context;
    }

    @Override
    public final Object compute() {
        return ClientInfos.fromContext(this.context);
    }
}
