/*
 * Computes a boolean from a wrapped player response. An explicit flag in the response flags is
 * used when bit value 2 is set. Otherwise the player config's audio options decide, together with
 * the dispatcher's view mode, and the result is returned boxed from apply.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AutoplayFlagFunction implements Scheduler3 {
    public final ModalityFlagDispatcher dispatcher;

    public AutoplayFlagFunction(ModalityFlagDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object apply(Object input) {
        PlayerResponseWrapper wrapper = (PlayerResponseWrapper) input;
        ResponseFlags flags = wrapper.flags;
        PlayerResponseModel response = wrapper.response;

        boolean flag;
        // Bit value 2 marks flags.enabled as explicitly set, so it overrides anything in the
        // player config.
        if ((flags.bits & 2) != 0) {
            flag = flags.enabled;
        } else {
            int viewMode = dispatcher.config.viewMode;
            PlayerConfigModel config = response.getPlayerConfig();
            if (config != null) {
                PlayerProto proto = config.proto;
                AudioOptions options = proto.audioOptions;
                // A missing audioOptions message falls back to the default instance, so the read
                // never hits null. Example: forced false, forcedInViewMode true and viewMode 1
                // gives true; the same with viewMode 0 gives false.
                if (!(options == null ? AudioOptions.defaultInstance : options).forced) {
                    AudioOptions modeOptions = proto.audioOptions;
                    flag = (modeOptions == null ? AudioOptions.defaultInstance : modeOptions)
                            .forcedInViewMode && viewMode == 1;
                } else {
                    flag = true;
                }
            } else {
                // Without a player config the result is false.
                flag = false;
            }
        }
        return flag;
    }
}
