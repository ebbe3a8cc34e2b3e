/*
 * Applies a set of player setting models to a PlayerController, one by one in the set's iteration
 * order. Each model is dispatched by its runtime type to skip-silence, video quality, playback
 * rate or volume handling. The playback rate and volume paths take the player config from the
 * PlayerResponseModel when there is one, else from PlayerConfigModel.defaultInstance. Volume is
 * applied only behind two experiment flags read through the AppComponents' flag reader, and the
 * level chosen also depends on the PlaybackModality's view mode and the config's volume settings.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Objects;
import java.util.Set;

public final class MedialibPlayerSettingsApplier implements SettingsApplier {
    private final PlayerController playerController;
    private final PlaybackModality settings;
    private final AppComponents playerState;

    static {
        // Runs once at class load, passing the tag built from "YT" and the class name to
        // VideoLayoutUtils.truncateTag.
        VideoLayoutUtils.truncateTag(String.format("%s.%s", "YT", "MedialibPlayerSettingsApplier"), true);
    }

    public MedialibPlayerSettingsApplier(PlayerController playerController, PlaybackModality settings, AppComponents playerState) {
        // Each getClass call throws NullPointerException on a null argument, so a bad dependency
        // fails at construction rather than at the first apply.
        playerController.getClass();
        settings.getClass();
        playerState.getClass();
        this.playerController = playerController;
        this.settings = settings;
        this.playerState = playerState;
    }

    /**
     * playerResponseModel may be null. A model of an unrecognized type throws
     * NoWhenBranchMatchedException, so models already visited stay applied while the rest of the
     * set is never reached.
     */
    @Override
    public final void apply(String videoId, PlayerResponseModel playerResponseModel, Set settingModels) {
        Objects.toString(settingModels);
        settingModels.toString();
        // Each element is cast to SettingModel as the loop reaches it; any other element type
        // throws ClassCastException at that point.
        for (SettingModel settingModel : (Set<SettingModel>) settingModels) {
            PlayerConfigModel playerConfigModel;
            // Skip-silence goes straight to the controller's player, which must be a
            // MedialibPlayer or the cast throws ClassCastException.
            if (settingModel instanceof SkipSilenceSettingModel) {
                ((MedialibPlayer) this.playerController.player).skipSilenceProcessor.setEnabled(((SkipSilenceSettingModel) settingModel).enabled);
            } else if (settingModel instanceof VideoQualityModel) {
                VideoQualityModel videoQualityModel = (VideoQualityModel) settingModel;
                Objects.toString(videoQualityModel);
                if (videoQualityModel instanceof VideoQualityPresetModel) {
                    PlayerController playerController = this.playerController;
                    VideoQualityPresetModel videoQualityPresetModel = (VideoQualityPresetModel) videoQualityModel;
                    // ImmutableList.copyOf hands the controller a list that cannot be changed
                    // later through the model's own collection.
                    playerController.applyVideoQuality(videoQualityPresetModel.resolution, videoQualityPresetModel.preset, ImmutableList.copyOf(videoQualityPresetModel.availableItags), videoId);
                } else if (videoQualityModel instanceof VideoQualityAutoModel) {
                    // Auto quality passes the fixed resolution -2 and an empty itag list, so only
                    // the preset differs between auto models.
                    this.playerController.applyVideoQuality(-2, ((VideoQualityAutoModel) videoQualityModel).preset, RegularImmutableList.EMPTY, videoId);
                } else if (videoQualityModel instanceof UnsetVideoQuality) {
                    // An unset video quality leaves the player as it is.
                } else {
                    // Any other VideoQualityModel subtype ends the whole apply call here.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (settingModel instanceof PlaybackRateSettingModel) {
                PlaybackRateSettingModel playbackRateSettingModel = (PlaybackRateSettingModel) settingModel;
                // With no response, or a response without a config, the default config is used, so
                // setPlaybackRate always receives a non-null config.
                if (playerResponseModel != null) {
                    playerConfigModel = playerResponseModel.getPlayerConfig();
                } else {
                    playerConfigModel = null;
                }
                if (playerConfigModel == null) {
                    playerConfigModel = PlayerConfigModel.defaultInstance;
                }
                Objects.toString(playbackRateSettingModel);
                this.playerController.setPlaybackRate(playbackRateSettingModel.effectiveRate, playerConfigModel);
            } else if (settingModel instanceof AudioSettingModel) {
                AudioSettingModel mutedSettingModel = (AudioSettingModel) settingModel;
                ExperimentFlagReader flagReader = this.playerState.experimentFlags;
                int counter = flagReader.counter;
                if (counter + 235 >= 0) {
                    boolean ignored = Flags.state.enabled;
                }
                FlagLoadState status = Flags.state;
                boolean statusEnabled = status.enabled;
                // A null config store leaves both experiment flags false, so the audio setting is
                // dropped without changing the volume.
                ConfigSource configStore = flagReader.configStore;
                // The muted state is applied only when both experiment flags are on.
                boolean experimentEnabled = false;
                if (configStore != null) {
                    ExperimentFlagsProto flags = configStore.getConfig().experimentConfig;
                    if (flags == null) {
                        flags = ExperimentFlagsProto.defaultInstance;
                    }
                    // A flag counts as on only when its entry exists, has valueCase 1 and holds
                    // Boolean true; a missing entry or any other case leaves it off.
                    ExperimentFlagValue flagValue = (ExperimentFlagValue) flags.values.get(45712116L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        experimentEnabled = (Boolean) flagValue.value;
                    }
                }
                // The second flag is read only when the first is on; if either is off, nothing is
                // set for this model.
                if (experimentEnabled) {
                    counter += 376;
                    if (counter >= 0) {
                        boolean ignored = status.enabled;
                    }
                    boolean statusEnabledAgain = status.enabled;
                    boolean followUpEnabled = false;
                    if (configStore != null) {
                        ExperimentFlagsProto flags = configStore.getConfig().experimentConfig;
                        if (flags == null) {
                            flags = ExperimentFlagsProto.defaultInstance;
                        }
                        ExperimentFlagValue flagValue = (ExperimentFlagValue) flags.values.get(45778360L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            followUpEnabled = (Boolean) flagValue.value;
                        }
                    }
                    if (followUpEnabled) {
                        Objects.toString(mutedSettingModel);
                        if (playerResponseModel != null) {
                            playerConfigModel = playerResponseModel.getPlayerConfig();
                        } else {
                            playerConfigModel = null;
                        }
                        if (playerConfigModel == null) {
                            playerConfigModel = PlayerConfigModel.defaultInstance;
                        }
                        PlaybackModality layoutSet = this.settings;
                        // Volume starts at 0.0 and stays there if the setting is muted or the view
                        // mode is 2. Example: unmuted in view mode 1 with noVolumeScaling false
                        // and noVolumeInPrimary true gives 0.0; the same config in view mode 0
                        // gives layoutSet.getVolume().
                        float volume = 0.0F;
                        if (!mutedSettingModel.muted && layoutSet.viewMode != 2) {
                            if (playerConfigModel != null) {
                                PlayerConfigProto config = playerConfigModel.config;
                                VolumeConfig volumeConfig = config.volumeConfig;
                                // A missing volume config is replaced by
                                // VolumeConfig.defaultInstance before its two flags are checked.
                                if (volumeConfig == null) {
                                    volumeConfig = VolumeConfig.defaultInstance;
                                }
                                // noVolumeScaling forces 0.0 in every view mode, while
                                // noVolumeInPrimary forces it only in view mode 1.
                                if (!volumeConfig.noVolumeScaling) {
                                    if (!volumeConfig.noVolumeInPrimary || layoutSet.viewMode != 1) {
                                        volume = layoutSet.getVolume();
                                    }
                                }
                            } else {
                                volume = layoutSet.getVolume();
                            }
                        }
                        // setVolume runs even with 0.0, so a muted setting actively silences the
                        // player rather than keeping the previous level.
                        this.playerController.setVolume(volume);
                    }
                }
            } else {
                // A SettingModel of any other type stops the loop with this exception.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
