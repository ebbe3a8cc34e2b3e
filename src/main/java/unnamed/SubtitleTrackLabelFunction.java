/*
 * Maps a SubtitleTrack to its display name as a String. A null name becomes an empty string, so
 * later mapping steps never receive null.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SubtitleTrackLabelFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object track) {
        CharSequence f = ((SubtitleTrack) track).getDisplayName();
        int i = StartupConstants.VALUE;
        return (f == null ? "" : f).toString();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
