/*
 * Builds the union of the sets returned by four registry fields, itagLazy3, itagLazy6, itagLazy7
 * and itagLazy8, and returns it as an unmodifiable view.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$10 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy3.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy6.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy7.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy8.get());
        // The local HashSet leaves this method only through this wrapper, so callers cannot add or
        // remove itags.
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
