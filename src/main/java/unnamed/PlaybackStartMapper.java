/*
 * Guava Function that resolves each PlaybackStartDescriptor through PlaybackStartResolver.resolve
 * and returns the result; input of any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Function;

public final class PlaybackStartMapper implements Function {
    public final PlaybackStartResolver controller;

    public PlaybackStartMapper(PlaybackStartResolver controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        return this.controller.resolve((PlaybackStartDescriptor)obj);
    }
}
