/*
 * Lazy subclass holding a public DEFAULT_VALUE constant of zero next to a final compute override.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

    public class Itag$21 extends Lazy
{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Object compute()
    {
        throw null;
    }
}
