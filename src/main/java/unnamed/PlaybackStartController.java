/*
 * Declares two ways to start playback for a descriptor, one returning a ListenableFuture and one
 * returning a bvkf.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public interface PlaybackStartController {
    ListenableFuture startFuture(PlaybackStartDescriptor descriptor, boolean wait);

    bvkf start(PlaybackStartDescriptor descriptor);
}
