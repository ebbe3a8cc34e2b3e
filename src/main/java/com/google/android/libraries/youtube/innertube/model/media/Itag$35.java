/*
 * Returns Collections.singleton of the DASH_WEBM_OPUS_AMBISONICS itag, an immutable one-element
 * set made without an intermediate HashSet.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import java.util.Collections;

import unnamed.ItagFormat;

public class Itag$35 extends Lazy
{

    @Override
    public final Object compute()
    {
        return Collections.singleton(ItagFormat.DASH_WEBM_OPUS_AMBISONICS.itag);
    }
}
