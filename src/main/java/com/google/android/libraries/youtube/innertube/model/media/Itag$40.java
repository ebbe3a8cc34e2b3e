/*
 * Merges five registry sets, itagLazy39, 38, 28, 31 and 23, into one unmodifiable set.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$40 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy39.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy38.get());
        // itagLazy28 and itagLazy31 are the same two inputs that Itag$41 merges, so while the
        // registry returns the same sets, the result of Itag$41 is a subset of this one.
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy28.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy31.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy23.get());
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
