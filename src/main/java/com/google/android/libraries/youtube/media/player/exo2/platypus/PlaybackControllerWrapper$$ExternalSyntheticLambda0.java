/*
 * Maps a TrackType to its value field, so track types can be passed wherever a
 * java.util.function.Function is expected.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import unnamed.TrackType;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda0 implements Function {
    public PlaybackControllerWrapper$$ExternalSyntheticLambda0() {
    }

    /**
     * The int argument is ignored; this builds the same stateless function as the no-argument
     * constructor.
     */
    public PlaybackControllerWrapper$$ExternalSyntheticLambda0(int i) {
    }

    @Override
    public final Object apply(Object obj) {
        return ((TrackType) obj).value;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
