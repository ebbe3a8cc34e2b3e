/*
 * Returns a read-only union of itagLazy8 and itagLazy7, copying the elements of both sets into a
 * new HashSet so the sources stay untouched.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$9 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy8.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy7.get());
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
