/*
 * Resolves a selectable audio format to one of the known format streams, reporting an error and
 * returning null when none matches.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableAudioFormat;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.List;
import java.util.function.Function;

public final class FormatStreamMapper implements Function<SelectableFormatsOuterClass$SelectableAudioFormat, FormatStreamModel> {
    public final ValueConsumer errorListener;
    public final List<FormatStreamModel> formats;

    public FormatStreamMapper(List<FormatStreamModel> formats, ValueConsumer errorListener) {
        this.formats = formats;
        this.errorListener = errorListener;
    }

    @Override
    public FormatStreamModel apply(SelectableFormatsOuterClass$SelectableAudioFormat selectableFormat) {
        FormatIdOuterClass$FormatId formatId = selectableFormat.formatId;
        // A missing id becomes the default instance, so both the lookup and the error text always
        // receive a non-null id.
        if (formatId == null) {
            formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
        }
        FormatStreamModel format = FormatUtil.findMatchingFormat(formatId, formats);

        // With an empty format list the error is the fatal kind; otherwise it is non-fatal.
        // Callers still receive null and must handle it.
        if (format == null) {
            errorListener.accept(FormatErrors.createFormatError(formatId, formats.isEmpty()));
        }

        return format;
    }
}
