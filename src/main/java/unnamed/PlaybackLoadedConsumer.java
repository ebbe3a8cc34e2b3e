/*
 * Decides whether the feature is on once a playback reaches the loaded stage, and writes the
 * result to the shared DrccState store. It takes the player response's media config first and the
 * experiment flag second. It then combines the result with the optional override that
 * OptionalSettingConsumer keeps in state.value.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

/** A subscriber for playback loaded events. */
public final class PlaybackLoadedConsumer implements ValueConsumer {
  public final DrccState state;

  public PlaybackLoadedConsumer(DrccState state) {
    this.state = state;
  }

  @Override
  public void accept(Object param) {
    ComponentBindingEvent event = (ComponentBindingEvent) param;

    // Events for any other stage leave the store untouched.
    if (!event.stage.equals(PlaybackStage.PLAYBACK_LOADED)) {
      return;
    }

    DrccState state = this.state;
    // The response may be absent, and then only the experiment flag can enable the feature.
    PlayerResponseModel playerResponse = (PlayerResponseModel) event.pair.playerResponse.get();

    boolean enabled;
    resolved: {
      if (playerResponse != null) {
        MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig =
            playerResponse.getPlayerConfigModel().config.mediaCommonConfig;
        // A missing config is treated as the default instance, so featureEnabled is read from the
        // defaults.
        if (mediaCommonConfig == null) {
          mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
        }
        if (mediaCommonConfig.featureEnabled) {
          enabled = true;
          break resolved;
        }
      }
      // Not enabled by the player response; fall back to the experiment flag.
      ExperimentFlags flags = state.logger.flags;
      if (flags.counter + 68 >= 0) {
        boolean defaultValue = Flags.state.enabled;
      }
      boolean defaultValue = Flags.state.enabled;
      ExperimentConfig config = flags.config;
      if (config != null) {
        ExperimentConfig flagGroup = config.getProto().flagGroup;
        if (flagGroup == null) {
          flagGroup = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // The flag is looked up by its numeric id. It counts only if it is present, its valueCase
        // is 1 and its value is true. With no config at all the result is false.
        ExperimentFlag flag = (ExperimentFlag) flagGroup.flags.get(45411738L);
        enabled = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
      } else {
        enabled = false;
      }
    }

    // An empty override counts as true. Example: the config enables the feature but state.value
    // holds false, so the store is set to false.
    state.store.setEnabled(
        enabled && ((Boolean) state.value.orElse(Boolean.TRUE)).booleanValue());
  }
}
