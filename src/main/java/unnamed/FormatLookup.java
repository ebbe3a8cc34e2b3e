/*
 * Maps a selectable video format to the matching stream model from a fixed list and reports a
 * format error to a handler when there is no match. A missing format id is replaced by the default
 * instance before the search. On a miss apply returns null, so callers receive nulls in their
 * results.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableVideoFormat;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.function.Function;

public final class FormatLookup implements Function {
    /**
     * Searched on every apply; whether it is empty is passed into the error, so a miss on an empty
     * list can be told apart.
     */
    public final List formats;
    public final ValueConsumer missingFormatHandler;

    public FormatLookup(List formats, ValueConsumer missingFormatHandler) {
        this.formats = formats;
        this.missingFormatHandler = missingFormatHandler;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        FormatIdOuterClass$FormatId formatId = ((SelectableFormatsOuterClass$SelectableVideoFormat) obj).formatId;
        if (formatId == null) {
            formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
        }
        FormatStreamModel findMatchingFormat = FormatUtil.findMatchingFormat(formatId, this.formats);
        if (findMatchingFormat == null) {
            // The handler is called before null is returned, once for each miss.
            this.missingFormatHandler.accept(FormatErrors.createFormatError(formatId, this.formats.isEmpty()));
        }
        return findMatchingFormat;
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
