/*
 * Builds, for the Lazy wrapper, a pattern whose group 1 captures the quoted codecs value, e.g.
 * avc1.42E01E from '; codecs="avc1.42E01E"'.
 */
package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.Lazy;

import java.util.regex.Pattern;

public class MimeTypes$1 extends Lazy {
    @Override
    public final Object compute() {
        return Pattern.compile("; *codecs=\"([^\"]*)\"");
    }
}
