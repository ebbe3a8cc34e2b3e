package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackStartMapper implements bacb {
    public final PlaybackStartResolver controller;

    public PlaybackStartMapper(PlaybackStartResolver controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        return this.controller.resolve((PlaybackStartDescriptor)obj);
    }
}
