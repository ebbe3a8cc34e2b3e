/*
 * Merges the sets from itagLazy4 and itagLazy5 into one HashSet and returns a read-only view; an
 * itag present in both inputs appears once.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$11 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy4.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy5.get());
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
