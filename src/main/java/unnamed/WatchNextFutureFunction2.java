/*
 * Watch-next step that FutureChainFunction runs once its captured future completes. It builds a
 * descriptor from the response using the helper's config and wraps it, with the stored options and
 * video id, in a StreamingRequest. It then fetches through the delegate's playback loader instead
 * of calling the delegate, so the delegate must be a PlaybackRequestFunction.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class WatchNextFutureFunction2 implements AsyncFunction {
    public final PlaybackHelper helper;
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStateValue options;
    public final String videoId;
    public final Function delegate;

    public WatchNextFutureFunction2(PlaybackHelper helper, PlaybackStartDescriptor descriptor,
                                     PlaybackStateValue options, String videoId, Function delegate) {
        this.helper = helper;
        this.descriptor = descriptor;
        this.options = options;
        this.videoId = videoId;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        WatchNextResponseModel wnrm = (WatchNextResponseModel) input;
        PlaybackStartDescriptor desc = PlaybackHelper.createDescriptor(wnrm, descriptor, helper.config);

        PlaybackStateValue opts = options;
        String vid = videoId;
        StreamingRequest sr = new StreamingRequest(desc, opts, vid, true);

        // The request's fields are read back and passed one by one, so the autoplay value true set
        // above reaches fetchWithIndex.
        PlaybackStartDescriptor desc2 = sr.descriptor;
        String vid2 = sr.videoId;
        boolean autoplay = sr.autoplay;
        PlaybackStateValue opts2 = sr.options;

        Object delegate_ = delegate;
        PlaybackRequestFunction reqFunc = (PlaybackRequestFunction) delegate_;
        PlaybackRequesterImpl impl = reqFunc.handler;
        PlaybackLoadProvider loader = impl.playbackLoader;
        // The loader's future is returned as is, so the future returned by FutureChainFunction
        // completes only when this fetch does.
        ListenableFuture result = loader.fetchWithIndex(desc2, vid2, -1, null, null, autoplay, opts2);
        return result;
    }
}
