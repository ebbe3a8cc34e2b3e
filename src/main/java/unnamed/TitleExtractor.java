/*
 * Maps a WatchNextResponseModel to the name of the PlayerStateMessage from getEndScreen. It
 * returns an empty string when there is no such message or its name is null, and
 * PendingTokenSetter ignores that empty result.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

public final class TitleExtractor
implements Scheduler3 {
    public TitleExtractor() {
    }

    @Override
    public final Object apply(Object object) {
        object = Optional.ofNullable(WatchNextHelper.getEndScreen((WatchNextResponseModel)object));
        boolean bl = ((Optional)object).isPresent();
        object = true == bl ? Optional.ofNullable(((PlayerStateMessage)((Optional)object).get()).name) : object;
        return (String)((Optional)object).orElse("");
    }
}
