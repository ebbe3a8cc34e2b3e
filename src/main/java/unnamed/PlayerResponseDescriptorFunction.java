/*
 * Maps a player response to the start descriptor to play. A descriptor without a video id is
 * rebuilt with the response's id. When experiment flag 45794964 is true in the storage snapshot,
 * the response is also merged in through PlaybackHelper.applyResponse. It repeats the descriptor
 * steps of ApplyPlayerResponseFunction but returns the descriptor instead of loading it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlayerResponseDescriptorFunction implements Scheduler3 {
    public final PlaybackHelper helper;
    public final PlaybackStartDescriptor descriptor;

    public PlayerResponseDescriptorFunction(PlaybackHelper helper, PlaybackStartDescriptor descriptor) {
        this.helper = helper;
        this.descriptor = descriptor;
    }

    @Override
    public final Object apply(Object input) {
        PlaybackStartDescriptor desc = descriptor;
        PlayerResponseModel prm = (PlayerResponseModel) input;

        String videoId = desc.videoData.videoId;
        boolean empty = TextUtils.isEmpty(videoId);
        // Example: a descriptor with id "v1" skips the rebuild and keeps "v1", while one with a
        // null or "" id takes the response's id.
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
        // A missing snapshot leaves the merge off. A missing experiment config falls back to the
        // default instance, and the flag lookup in that instance then decides.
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

        return desc;
    }
}
