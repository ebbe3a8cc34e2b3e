package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import unnamed.FormatInfo;
import unnamed.IntPrefixedStrings;

/**
 * Turns a FormatStreamModel into the key built from its stream's itag and xtags ("itag:xtags",
 * or the itag alone when there are no xtags), so that models can be matched on those two fields.
 */
public final class PlaybackControllerWrapper$$ExternalSyntheticLambda13 implements Function {
    public PlaybackControllerWrapper$$ExternalSyntheticLambda13() {
    }

    /**
     * The int argument is ignored.
     */
    public PlaybackControllerWrapper$$ExternalSyntheticLambda13(int i) {
    }

    @Override
    public final Object apply(Object obj) {
        FormatInfo formatStream = ((FormatStreamModel) obj).proto;
        return IntPrefixedStrings.formatWithColon(formatStream.itag, formatStream.xtags);
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
