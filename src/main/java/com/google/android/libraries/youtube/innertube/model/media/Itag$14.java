/*
 * Unions the sets returned by itagLazy12 and itagLazy13 and exposes the merged HashSet only
 * through an unmodifiable view, so callers cannot add or remove itags.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

    public class Itag$14 extends Lazy {

        @Override
        public final Object compute()
        {
            HashSet hashset = new HashSet();
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy12.get());
            hashset.addAll((Set)unnamed.ItagRegistry.itagLazy13.get());
            return DesugarCollections.unmodifiableSet(hashset);
        }
    }
