/*
 * Maps a format id to the text that IntPrefixedStrings.formatWithColon builds from its fields c
 * and e. AllowedFormatsCompatibilityCheck uses it to list the allowed formats in an error message,
 * joined by underscores.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import unnamed.IntPrefixedStrings;

public final /* synthetic */ class OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda2 implements Function {
    public OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda2() {
    }

    /**
     * The int argument is not used; both constructors build the same stateless function.
     */
    public OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck$$ExternalSyntheticLambda2(int i) {
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) obj;
        return IntPrefixedStrings.formatWithColon(formatId.c, formatId.e);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
