/*
 * Returns a read-only union of itagLazy28 and itagLazy31, built in a fresh HashSet so that
 * overlapping itags appear once and neither source is changed.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$41 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy28.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy31.get());
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
