/*
 * Maps a sequencer stage event to an Optional holding a field of the live player config. It steps
 * from the player response to its player config model and then to the live config. A missing
 * player response or config model yields an empty Optional.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;

import j$.util.Optional;

public final class LivePlayerConfigMapper implements Scheduler3 {
    @Override
    public Object apply(Object value) {
        SequencerStageEvent event = (SequencerStageEvent) value;
        Optional optional = Optional.ofNullable(event.playerResponse);
        if (optional.isPresent()) {
            PlayerResponseModel model = (PlayerResponseModel) optional.get();
            optional = Optional.ofNullable(model.g());
        }
        if (optional.isPresent()) {
            PlayerConfigModel configModel = (PlayerConfigModel) optional.get();
            LivePlayerConfigOuterClass$LivePlayerConfig config = configModel.b.D;
            // A missing live config falls back to its default instance rather than ending the
            // chain, so with a config model present the result is empty only when the field read
            // next is null.
            if (config == null) {
                config = LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance();
            }
            optional = Optional.ofNullable(config.f);
        }
        return optional;
    }
}
