/*
 * Turns an active-setting-changed event into playback-rate notifications for a bound
 * SettingsEventSubscriber, which the constructor makes the receiver of this function reference.
 * invoke takes the single changed setting. When that setting is an active playback rate, it
 * derives format flags from the session's player response and tells every listener in the
 * dispatcher's set. It then publishes a second rate holder on the session's own event publisher.
 * Settings of any other kind pass through with no effect.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ActiveSettingChangedHandler extends FunctionReferenceImpl implements Function1 {
    public ActiveSettingChangedHandler(Object obj) {
        super(1, obj, SettingsEventSubscriber.class, "handleActiveSettingChangedEvent",
                "handleActiveSettingChangedEvent(Lcom/google/android/libraries/youtube/player/settings/control/events/PlayerSettingEvent$ActiveSettingChangedEvent;)V",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        ActiveSettingChangedEvent activeSettingChangedEvent = (ActiveSettingChangedEvent) obj;
        activeSettingChangedEvent.getClass();
        SettingsEventSubscriber settingsEventSubscriber = (SettingsEventSubscriber) this.receiver;
        Objects.toString(activeSettingChangedEvent);
        // changedSettings is cast to SingleElementSet, so each event carries one setting here; the
        // iterator body runs once because it marks itself consumed first.
        Object changedSetting = ((SingleElementSet) activeSettingChangedEvent.changedSettings).element;
        SingleElementIterator settingIterator = new SingleElementIterator(changedSetting);
        while (!settingIterator.consumed) {
            boolean z = true;
            settingIterator.consumed = true;
            ActiveSetting activeSetting = (ActiveSetting) settingIterator.element;
            if (activeSetting instanceof ActivePlaybackRateSettingModel) {
                SettingChangeDispatcher dispatcher = settingsEventSubscriber.settingState;
                SingleVideo session = activeSettingChangedEvent.component;
                ActivePlaybackRateSettingModel rateSetting = (ActivePlaybackRateSettingModel) activeSetting;
                float rateScalar1 = rateSetting.activeRate;
                Float l = rateSetting.requestedRateModel.scalar;
                PlayerResponseModel playerResponseModel = session.getPlayerResponse();
                FormatFlags formatFlags;
                // Without a player response the flags fall back to PlayerHandle.EMPTY_FLAGS;
                // otherwise the engine derives them from the streaming data and player config, and
                // with NullChecks.enabled a missing one of those throws NullPointerException.
                if (playerResponseModel == null) {
                    formatFlags = PlayerHandle.EMPTY_FLAGS;
                } else {
                    PlayerHandle player = dispatcher.accountHolder;
                    VideoStreamingData videoStreamingData = playerResponseModel.getStreamingData();
                    PlayerConfigModel playerConfigModel = playerResponseModel.getPlayerConfig();
                    if (NullChecks.enabled && (videoStreamingData == null || playerConfigModel == null)) {
                        throw null;
                    }
                    int flagValue = ((PlayerImpl) player.impl).engine.computeFormatFlags(videoStreamingData, playerConfigModel);
                    formatFlags = new FormatFlags(flagValue);
                }
                // Bit 2 of the flags decides the first holder's boolean: a value of 3 gives 3 & 2
                // = 2, so z stays true; a value of 1 gives 0, so z becomes false.
                int i = formatFlags.value & 2;
                boolean relayRateChange = false;
                if (i == 0) {
                    z = false;
                }
                PlayerResponseModel playerResponseModel3 = session.getPlayerResponse();
                FloatHolder floatHolder = new FloatHolder(z, playerResponseModel3, rateScalar1, l);
                for (PlaybackRateListener listener : (Set<PlaybackRateListener>) dispatcher.settingIds) {
                    listener.onPlaybackRateChanged(floatHolder, session.getPlaybackKey());
                }
                // The second holder is published only when a player response exists; its boolean
                // is the buffer config's relayRateChange, read from the default buffer config when
                // none is set and left false when the player config is null.
                PlayerResponseModel f2 = session.getPlayerResponse();
                if (f2 != null) {
                    PlayerConfigModel playerConfigModel2 = f2.getPlayerConfig();
                    if (playerConfigModel2 != null) {
                        BufferConfig2 bufferConfig2 = playerConfigModel2.proto.bufferConfig;
                        if (bufferConfig2 == null) {
                            bufferConfig2 = BufferConfig2.DEFAULT_INSTANCE;
                        }
                        relayRateChange = bufferConfig2.relayRateChange;
                    }
                    EventPublisher aL = session.getPlaybackRateEvents();
                    float rateScalar = rateSetting.activeRate;
                    Float l2 = rateSetting.requestedRateModel.scalar;
                    aL.publish(new FloatHolder(relayRateChange, f2, rateScalar, l2));
                }
            }
        }
        // Returns Unit because the Kotlin Function1 contract needs a value.
        return Unit.INSTANCE;
    }
}
