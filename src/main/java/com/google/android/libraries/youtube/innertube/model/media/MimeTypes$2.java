/*
 * Builds, for the Lazy wrapper, a set of three video MIME types (3gpp, mp4, webm); each compute
 * call makes a new set, and add or remove on it throws UnsupportedOperationException.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

public class MimeTypes$2 extends Lazy {
    @Override
    public final Object compute() {
        HashSet hashSet = new HashSet();
        hashSet.add("video/3gpp");
        hashSet.add("video/mp4");
        hashSet.add("video/webm");
        return DesugarCollections.unmodifiableSet(hashSet);
    }
}
