package com.google.android.libraries.youtube.innertube.model.media;

import com.google.android.libraries.youtube.common.util.SimpleLazy;

import java.util.regex.Pattern;

public class MimeTypes$1 extends SimpleLazy {
    @Override
    public final Object create() {
        // Group 1 is the quoted codecs value: for `; codecs="a,b"` it is `a,b`. Unquoted values
        // never match.
        return Pattern.compile("; *codecs=\"([^\"]*)\"");
    }
}
