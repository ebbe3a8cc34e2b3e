/*
 * Attaches debug text to a format. The info's format id is matched against the session's adaptive
 * formats. On a match, its entries are mapped by DebugInfoFormatter, joined with single spaces and
 * stored in formatsByItag under the format's formatKey. Info with no matching format is dropped.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.Collection$_EL;
import j$.util.function.Consumer$_CC;
import j$.util.stream.Collectors;

import java.util.function.Consumer;

public final class FormatDebugInfoConsumer implements Consumer {
    public final SabrPlaybackDelegate session;

    public FormatDebugInfoConsumer(SabrPlaybackDelegate session) {
        this.session = session;
    }

    @Override
    public final void accept(Object debugInfo) {
        PlaybackDebugInfoOuterClass$FormatDebugInfo info = (PlaybackDebugInfoOuterClass$FormatDebugInfo) debugInfo;
        FormatIdOuterClass$FormatId formatId = info.formatId;
        // A missing id falls back to the default instance, which must still match an adaptive
        // format to be recorded.
        if (formatId == null) {
            formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
        }

        SabrPlaybackDelegate session = this.session;
        FormatStreamModel matchingFormat = FormatUtil.findMatchingFormat(formatId, session.playerState.streamingData.adaptiveFormats);
        if (matchingFormat != null) {
            PlaybackContext playbackContext = session.playerState;
            // An empty entries list yields an empty string, which is still stored.
            String joinedStr = (String) Collection$_EL.stream(info.entries).map(new DebugInfoFormatter()).collect(Collectors.joining(" "));
            playbackContext.formatsByItag.put(matchingFormat.formatKey, joinedStr);
        }
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
