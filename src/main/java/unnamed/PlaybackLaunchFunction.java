/*
 * Launches a playback fetch for a descriptor delivered by a future. It pairs the descriptor with
 * the stored options and asks the launcher's handler's fallback handler to fetch into a fresh
 * ServiceFuture, which it returns at once. The launcher must be a PlaybackServiceLauncher.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class PlaybackLaunchFunction implements AsyncFunction {
    public final Function launcher;
    public final PlaybackStateValue options;

    public PlaybackLaunchFunction(Function launcher, PlaybackStateValue options) {
        this.launcher = launcher;
        this.options = options;
    }

    @Override
    public final ListenableFuture apply(Object descriptor) {
        PlaybackStartDescriptor desc = (PlaybackStartDescriptor) descriptor;
        PlaybackRequest req = new PlaybackRequest(desc, options);
        PlaybackStartDescriptor descriptor_ = req.descriptor;
        PlaybackStateValue opts = req.options;
        
        PlaybackServiceLauncher launcher_ = (PlaybackServiceLauncher) launcher;
        PlaybackRequesterImpl handler = launcher_.handler;
        
        // The logger passed to fetch is whatever the options' getDescriptor call returns.
        LatencyActionLogger logger = opts.getDescriptor();
        ServiceFuture future = ServiceFuture.create();
        
        handler.fallbackHandler.fetch(descriptor_, future, logger);
        // The future is returned before fetch necessarily fills it, so callers must wait on it
        // rather than read it directly.
        return future;
    }
}
