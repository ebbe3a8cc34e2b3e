/*
 * Turns a watch-next response into a streaming request. It derives a new descriptor from the
 * response, the stored descriptor and the stored config through PlaybackHelper.createDescriptor.
 * It pairs that descriptor with the stored options and video id and passes the request to the
 * delegate, whose result must be a ListenableFuture.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class WatchNextFunction implements AsyncFunction {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStateValue options;
    public final String videoId;
    public final Function delegate;
    public final ConfigHolder config;

    public WatchNextFunction(PlaybackStartDescriptor descriptor, PlaybackStateValue options, String videoId, Function delegate, ConfigHolder config) {
        this.descriptor = descriptor;
        this.options = options;
        this.videoId = videoId;
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        WatchNextResponseModel wnrm = (WatchNextResponseModel) input;
        PlaybackStartDescriptor descriptor_ = descriptor;
        ConfigHolder config_ = config;
        PlaybackStartDescriptor desc2 = PlaybackHelper.createDescriptor(wnrm, descriptor_, config_);

        PlaybackStateValue options_ = options;
        String videoId_ = videoId;
        // The final argument true matches what WatchNextFutureFunction2 passes, where it is read
        // back as the request's autoplay field.
        StreamingRequest sr = new StreamingRequest(desc2, options_, videoId_, true);

        Function delegate_ = delegate;
        return (ListenableFuture) delegate_.apply(sr);
    }
}
