/*
 * Produces the union of itagLazy16 and itagLazy15 by copying the first set through the HashSet
 * copy constructor and then adding the second, and returns a read-only view.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

    public class Itag$17 extends Lazy
    {
        @Override
        public final Object compute()
        {
            HashSet hashset = new HashSet((Set)unnamed.ItagRegistry.itagLazy16.get());
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy15.get());
            return DesugarCollections.unmodifiableSet(hashset);
        }
    }
