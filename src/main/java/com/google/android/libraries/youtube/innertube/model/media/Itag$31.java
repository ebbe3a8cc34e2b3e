/*
 * Merges itagLazy29 and itagLazy30 into a new HashSet and returns it read-only; neither source set
 * is modified, since only their elements are copied.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$31 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy29.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy30.get());
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
