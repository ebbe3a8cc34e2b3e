/*
 * Extracts the format id from a selectable audio format; andThen and compose delegate to the j$
 * default helpers.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableAudioFormat;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SelectableAudioFormatId implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        FormatIdOuterClass$FormatId formatId = ((SelectableFormatsOuterClass$SelectableAudioFormat) obj).formatId;
        // The default instance is substituted for a null field, so apply never returns null and
        // later matching always has an id to compare.
        return formatId == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : formatId;
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
