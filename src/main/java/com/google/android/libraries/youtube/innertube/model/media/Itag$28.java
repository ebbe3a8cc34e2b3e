/*
 * Returns the union of itagLazy26 and itagLazy27 as an unmodifiable view. With no overlap its size
 * is the sum of the two; otherwise shared itags count once.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$28 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy26.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy27.get());
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
