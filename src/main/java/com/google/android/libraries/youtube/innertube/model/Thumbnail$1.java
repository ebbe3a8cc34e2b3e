/*
 * Lazy value whose compute parses the captured URL string with FormatFlags.parse when the Lazy
 * base calls it.
 */
package com.google.android.libraries.youtube.innertube.model;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.FormatFlags;

public class Thumbnail$1 extends Lazy {
    final /* synthetic */ String val$url;

    public Thumbnail$1(String url) {
        this.val$url = url;
    }

    @Override
    public final Object compute() {
        return FormatFlags.parse(this.val$url);
    }
}
