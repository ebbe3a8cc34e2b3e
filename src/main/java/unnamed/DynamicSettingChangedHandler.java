/*
 * Kotlin function reference bound to a PlayerSettingEventBridge that turns a
 * DynamicSettingChangedEvent into requests on the event's component. It runs in two passes. First
 * it keeps each changed setting whose applicability rule accepts the current player, environment
 * and flags. Only then does it walk the kept settings and send skip-silence, video-quality and
 * mute requests through the component's request sinks. A throw in the second pass stops it, so
 * later settings send nothing, while requests already sent stay sent.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

final class DynamicSettingChangedHandler extends FunctionReferenceImpl implements bwqh {
    public DynamicSettingChangedHandler(Object receiver) {
        super(1, receiver, PlayerSettingEventBridge.class, 
            "handleDynamicSettingChangedEvent",
            "handleDynamicSettingChangedEvent(Lcom/google/android/libraries/youtube/player/settings/control/events/PlayerSettingEvent$DynamicSettingChangedEvent;)V",
            0);
    }

    @Override
    public final Object a(Object p1) {
        DynamicSettingChangedEvent event = (DynamicSettingChangedEvent) p1;
        // A null event throws NullPointerException before filtering starts.
        event.getClass();
        PlayerSettingEventBridge bridge = (PlayerSettingEventBridge) this.receiver;
        Objects.toString(event);

        // Keeps only the changes that can be applied to the current player.
        ArrayList appliableSettings = new ArrayList<>();
        // The order of changedSettings is kept in the filtered list, and therefore in the order
        // requests are sent.
        Iterator it2 = event.changedSettings.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            SettingModel change = (SettingModel) element;
            SettingApplicability applicability = bridge.applicability;
            change.getClass();

            // The player is read from the holder again for each change, not once for the whole
            // event.
            PlayerController player = applicability.playerHolder.player;
            boolean isChangeAppliable;
            // With no player attached, every change is dropped without any rule being checked, so
            // even an unknown kind does not throw.
            if (player == null) {
                isChangeAppliable = false;
            } else {
                ApplicabilityRule appliabilityRules;
                if (change instanceof SkipSilenceSettingModel) {
                    appliabilityRules = SkipSilenceRule.INSTANCE;
                } else if (change instanceof VideoQualitySettingModel) {
                    appliabilityRules = VideoQualityRule.INSTANCE;
                } else if (change instanceof PlaybackRateSettingModel) {
                    appliabilityRules = PlaybackRateRule.INSTANCE;
                } else {
                    // Only the four known model kinds have a rule. Any other kind throws NoWhenBranchMatchedException
                    // during filtering, so no request from this event is sent.
                    if (!(change instanceof MuteSettingModel)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    appliabilityRules = MuteRule.INSTANCE;
                }
                SettingsEnvironment environment = applicability.environment;
                FlagProvider flags = applicability.flags;
                // Each rule gets a new input built from the same player, environment and flags, so
                // each setting is judged on its own.
                isChangeAppliable = appliabilityRules.isApplicable(
                    new ApplicabilityInput(player, environment, flags));
            }
            if (isChangeAppliable) {
                appliableSettings.add(element);
            }
        }

        // The second pass dispatches on runtime type, and each branch continues, so a setting
        // yields at most one request.
        for (SettingModel settingModel : (ArrayList<SettingModel>) appliableSettings) {
            if (settingModel != null) {
                if (settingModel instanceof SkipSilenceSettingModel) {
                    event.component.skipSilenceRequests().b(new SkipSilenceState(((SkipSilenceSettingModel) settingModel).enabled));
                    continue;
                }
                if (settingModel instanceof VideoQualitySettingModel) {
                    VideoQualitySettingModel qualitySetting = (VideoQualitySettingModel) settingModel;
                    qualitySetting.getClass();
                    VideoQualityRequest request;
                    // Three quality kinds are handled; any other kind throws
                    // NoWhenBranchMatchedException after requests for earlier settings have
                    // already gone out.
                    if (qualitySetting instanceof FixedVideoQualitySetting) {
                        FixedVideoQualitySetting fixed = (FixedVideoQualitySetting) qualitySetting;
                        int quality = fixed.quality;
                        Set qualities = fixed.qualities;
                        // A fixed quality sends its quality, the set converted by ImmutableSet.j, and its
                        // mode. requireNonNull throws if that conversion returns null.
                        request = new VideoQualityRequest(quality, Objects.requireNonNull(ImmutableSet.copyOf(qualities)), fixed.mode);
                    } else if (qualitySetting instanceof FormatVideoQualitySetting) {
                        VideoQualityFormat format = ((FormatVideoQualitySetting) qualitySetting).format;
                        // A format-based setting sends its format with the flag true.
                        request = new VideoQualityRequest(format, true);
                    } else {
                        if (!(qualitySetting instanceof AutoVideoQualitySetting)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // An auto setting builds no request, so nothing is sent for it.
                        request = null;
                    }
                    if (request != null) {
                        event.component.videoQualityRequests().b(request);
                    }
                    continue;
                }
                // A playback-rate change passes the filter but sends no request from here.
                if (settingModel instanceof PlaybackRateSettingModel) {
                    continue;
                }
                if (settingModel instanceof MuteSettingModel) {
                    // The mute request carries the muted value together with true.
                    event.component.muteRequests().b(new FlaggedState(((MuteSettingModel) settingModel).muted, true));
                    continue;
                }
            }
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

}
