/*
 * Lazy value whose compute returns the captured Uri unchanged, without parsing or copying it.
 */
package com.google.android.libraries.youtube.innertube.model;

import android.net.Uri;

import com.google.android.libraries.youtube.common.util.Lazy;

public class Thumbnail$2 extends Lazy {
    final /* synthetic */ Uri val$uri;

    public Thumbnail$2(Uri uri) {
        this.val$uri = uri;
    }

    @Override
    public final Object compute() {
        return this.val$uri;
    }
}
