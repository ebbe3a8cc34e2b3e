/*
 * Adapts director creation to PlayerControllerFactory. createController ignores the request
 * options, asks the subclass for a director built from the start descriptor, and calls initialize
 * on it before returning it, so createDirector implementations do not need to initialize the
 * director themselves.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public abstract class MdxDirectorFactory implements PlayerControllerFactory {
    @Override
    public final PlayerController3 createController(PlaybackStartDescriptor playbackStartDescriptor, PlaybackRequestOptions options) {
        MdxDirector createDirector = createDirector(playbackStartDescriptor);
        createDirector.initialize();
        return createDirector;
    }

    public abstract MdxDirector createDirector(PlaybackStartDescriptor playbackStartDescriptor);
}
