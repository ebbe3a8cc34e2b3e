/*
 * Formats a playback debug-info proto as text for any java.util.function.Function caller, while
 * andThen and compose come from the desugared library's static default-method helpers.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$DebugInfo;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DebugInfoFormatter implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        PlaybackDebugInfoOuterClass$DebugInfo info = (PlaybackDebugInfoOuterClass$DebugInfo) obj;
        // Joins b and c with a colon between them; an argument that is not a DebugInfo fails the
        // cast with ClassCastException.
        return ((Object) info.b) + ":" + info.c;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
