/*
 * Returns an unmodifiable union of the itagLazy2 and itagLazy19 sets; an itag found in both is
 * stored once because the backing HashSet rejects duplicates.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public class Itag$20 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset = new HashSet();
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy2.get());
        hashset.addAll((Set)unnamed.ItagRegistry.itagLazy19.get());
        return DesugarCollections.unmodifiableSet(hashset);
    }
}
