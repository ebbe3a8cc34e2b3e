/*
 * Merges six registry sets, itagLazy2, 3, 4, 7, 12 and 16, into one unmodifiable set.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

    public class Itag$18 extends Lazy
    {

        @Override
        public final Object compute()
        {
            HashSet hashset = new HashSet();
            // Each get() result is cast to Set, so a field yielding anything else throws
            // ClassCastException before any set is returned; overlaps among the six collapse to
            // single entries.
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy2.get());
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy3.get());
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy4.get());
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy7.get());
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy12.get());
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy16.get());
            return DesugarCollections.unmodifiableSet(hashset);
        }
    }
