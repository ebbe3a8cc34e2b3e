/*
 * Builds a read-only set that holds everything in itagLazy18 plus the contents of six more
 * registry sets.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$22 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy18.get());
        // The six extra sets are first merged into hashset1 and wrapped as an unmodifiable view;
        // addAll then copies those elements into hashset, so the final result shares no storage
        // with hashset1.
        HashSet hashset1 = new HashSet();
        hashset1.addAll((Set)unnamed.ItagRegistry.itagLazy19.get());
        hashset1.addAll((Set)unnamed.ItagRegistry.itagLazy6.get());
        hashset1.addAll((Set)unnamed.ItagRegistry.itagLazy5.get());
        hashset1.addAll((Set)unnamed.ItagRegistry.itagLazy8.get());
        hashset1.addAll((Set)unnamed.ItagRegistry.itagLazy13.get());
        hashset1.addAll((Set)unnamed.ItagRegistry.itagLazy15.get());
        hashset.addAll(DesugarCollections.unmodifiableSet(hashset1));
        return DesugarCollections.unmodifiableSet(hashset);
    }

}
