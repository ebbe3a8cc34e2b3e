/*
 * Returns a one-element unmodifiable set holding the DASH_FMP4_EAC3_51_HIGH itag, built through a
 * HashSet and the same unmodifiableSet wrapper used by the other lists here.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import j$.util.DesugarCollections;

import java.util.HashSet;

import unnamed.ItagFormat;

public class Itag$29 extends Lazy
{

    @Override
    public final Object compute()
    {
        HashSet hashset1 = new HashSet();
        hashset1.add(ItagFormat.DASH_FMP4_EAC3_51_HIGH.itag);
        return DesugarCollections.unmodifiableSet(hashset1);
    }
}
