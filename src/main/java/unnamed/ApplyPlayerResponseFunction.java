/*
 * Turns a player response into a playback load. It records a latency tick and fills a missing
 * video id on the stored descriptor from the response. When experiment flag 45794964 is true in
 * the storage snapshot, it also merges the response into the descriptor. It then passes the
 * descriptor with the stored options to the delegate's handler. StreamingWatchFunction chains one
 * after its source observable, with errorFallback as the delegate. The delegate must be a
 * PlaybackLoadFunction and the tick runnable a TickLogRunnable2, or the casts throw
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class ApplyPlayerResponseFunction implements Scheduler3 {
    public final PlaybackHelper helper;
    public final Runnable tickRunnable;
    public final Function delegate;
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStateValue options;

    public ApplyPlayerResponseFunction(PlaybackHelper helper, Runnable tickRunnable, Function delegate,
                                        PlaybackStartDescriptor descriptor, PlaybackStateValue options) {
        this.helper = helper;
        this.tickRunnable = tickRunnable;
        this.delegate = delegate;
        this.descriptor = descriptor;
        this.options = options;
    }

    @Override
    public final Object apply(Object input) {
        Runnable runnable = tickRunnable;
        PlayerResponseModel prm = (PlayerResponseModel) input;
        // The tick is logged straight from the runnable's fields rather than by calling run, and a
        // null logger skips logging.
        TickLogRunnable2 t = (TickLogRunnable2) runnable;
        LatencyActionLogger logger = t.logger;
        if (logger != null) {
            logger.logTick(t.tick);
        }

        PlaybackStartDescriptor desc = descriptor;
        String videoId = desc.videoData.videoId;
        boolean empty = TextUtils.isEmpty(videoId);
        // Only a null or empty id is replaced, so a descriptor that already names a video keeps
        // it. Example: a descriptor id of "" and a response id of "abc" give a rebuilt descriptor
        // with "abc".
        if (empty) {
            PlaybackStartBuilder builder = desc.buildRequest();
            String responseVideoId = prm.getVideoId();
            builder.videoId = responseVideoId;
            desc = builder.buildDescriptor();
        }

        PlaybackHelper helper_ = helper;
        AppComponents components = helper_.components;
        FlagValues flags = components.storage;
        int ci = flags.startOffset;
        if (ci + 331 >= 0) {
            boolean b1 = FlagHolder.state.loaded;
        }

        boolean b2 = FlagHolder.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        // The descriptor goes on without the response merged in when there is no snapshot. The
        // same happens when the flag is absent, has a value case other than 1, or is false.
        if (snapshot != null) {
            ExperimentConfig exp = snapshot.getConfig().experimentConfig;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            exp.getClass();
            ExperimentFlag flag = (ExperimentFlag) exp.flags.get(45794964L);
            ExperimentFlag result = flag != null ? flag : null;
            boolean enabled = (result != null && result.valueCase == 1) && (Boolean) result.value;
            if (enabled) {
                desc = PlaybackHelper.applyResponse(desc, prm);
            }
        }

        PlaybackStateValue opts = options;
        Function delegate_ = delegate;
        PlaybackRequest pr = new PlaybackRequest(desc, opts);
        PlaybackStartDescriptor desc2 = pr.descriptor;
        PlaybackStateValue opts2 = pr.options;

        PlaybackLoadFunction loadFunc = (PlaybackLoadFunction) delegate_;
        // The handler's result is returned as is and becomes this function's output.
        Object resultObj = loadFunc.handler.load(desc2, opts2);

        return resultObj;
    }
}
