/*
 * Event-bus subscriber that keeps the shared PlayerState current. Format changes store the new
 * formats and, while the state is attached, redraw the stats overlay's format lines and pass on
 * the label. Video stage events record the response, cpn and stream info, plus an interstitial
 * title behind experiment flags. They then copy the format and media indexes from the current
 * playback session on the main thread and refresh attached state. Each stage event runs inside a
 * trace section that is closed on every exit.
 */
package unnamed;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.MediaPlayerInternalModule$$ExternalSyntheticLambda0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PlaybackEventHandler implements EventBinder {
final PlayerState state;

public PlaybackEventHandler(PlayerState playerState) {
this.state = playerState;
}

@Override
public final BindingHandle[] bind(BindingTarget holder) {
throw null;
}

@Subscribe
public void onFormatStreamChange(FormatStreamEvent formatStreamEvent) {
// Events whose streamKey fails StreamValidator.isValid leave the state untouched.
if (StreamValidator.isValid(formatStreamEvent.streamKey)) {
PlayerState playerState = this.state;
playerState.videoFormat = formatStreamEvent.videoFormat;
playerState.audioFormat = formatStreamEvent.audioFormat;
playerState.formatLabel = formatStreamEvent.formatLabel;
if (playerState.attached) {
StringResultListener resultListener = playerState.listener;
PlayerState playerState2 = this.state;
FormatStreamModel formatStreamModel = playerState2.videoFormat;
// The listener is cast to StatsOverlayView, so any other StringResultListener fails here; a null
// text view is skipped.
StatsOverlayView statsOverlayView = (StatsOverlayView) resultListener;
TextView textView = statsOverlayView.videoFormatText;
if (textView != null) {
textView.setText(FormatLabels.describe(formatStreamModel));
}
FormatStreamModel formatStreamModel2 = playerState2.audioFormat;
TextView textView2 = statsOverlayView.audioFormatText;
if (textView2 != null) {
textView2.setText(FormatLabels.describe(formatStreamModel2));
}
resultListener.onResult(playerState2.formatLabel);
}
}
}

@Subscribe
public void onVideoStage(VideoStageChangedEvent videoStageChangedEvent) {
WatchTraceEvent eventKind = WatchTraceEvent.EVENT_BUS_HANDLE_VIDEO_STAGE_EVENT;
// The null guard covers only the trace name. The stage is read from the event below, so a null
// event still throws, and the catch closes the trace first.
String videoCpn = videoStageChangedEvent != null ? videoStageChangedEvent.videoCpn : null;
int traceLevel = TraceNames.level;
TraceCloseable traceCloseable = TraceSections.startSection(eventKind, TraceNames.create(new TraceName("NSOP"), videoCpn));
try {
VideoStage stage = videoStageChangedEvent.stage;
// Only ordinals 4 and 7 update state; every other stage just opens and closes the trace.
switch (stage.ordinal()) {
case 4:
case 7: {
PlayerResponseModel playerResponseModel = videoStageChangedEvent.interstitialResponse;
// The interstitial response wins when present. If both responses are null, response is cleared but
// cpn and cpnType keep their previous values.
if (playerResponseModel != null) {
PlayerState playerState = this.state;
playerState.response = playerResponseModel.H();
playerState.cpn = videoStageChangedEvent.interstitialCpn;
playerState.cpnType = PlayerState.classify(playerState.cpn);
} else {
PlayerResponseModel playerResponseModel2 = videoStageChangedEvent.videoResponse;
PlayerState playerState2 = this.state;
if (playerResponseModel2 != null) {
playerState2.response = playerResponseModel2.H();
playerState2.cpn = videoStageChangedEvent.videoCpn;
playerState2.cpnType = PlayerState.classify(playerState2.cpn);
} else {
playerState2.response = null;
}
}
// Interstitial stages keep the interstitial response; other stages read the video response.
boolean interstitialStage = false;
for (VideoStage videoStage : new VideoStage[]{VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING}) {
if (stage == videoStage) {
interstitialStage = true;
break;
}
}
// For other stages the local switches to the video response, so stream info can come from the
// video even while response holds the interstitial.
if (!interstitialStage) {
playerResponseModel = videoStageChangedEvent.videoResponse;
}
VideoStreamingData videoStreamingData = playerResponseModel == null ? null : playerResponseModel.h();
PlayerState playerState3 = this.state;
playerState3.streamInfo = videoStreamingData == null ? null : videoStreamingData.f();
BindingTarget holder = playerState3.holder;
FlagSource flagSource = holder.getState().flags;
if (flagSource.version + 167 >= 0) {
boolean unusedEnabled = Flags.state.enabled;
}
FlagLoadState flagState = Flags.state;
boolean enabled = flagState.enabled;
RequestConfigAccessor configProvider = flagSource.configProvider;
// interstitialTitle changes only when a config provider exists and the flag below holds a boolean
// true (valueCase 1); otherwise the previous title stays.
if (configProvider != null) {
ExperimentConfig experimentConfig = configProvider.getConfig().experiments;
if (experimentConfig == null) {
experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
}
ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45673427L));
if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
boolean z2 = videoStageChangedEvent.live;
Title title;
resolveTitle:
{
// The labelled block lets each branch pick exactly one title and jump to the single store after
// the block.
if (videoStreamingData == null) {
title = Titles.NONE;
break resolveTitle;
}
int i2 = videoStreamingData.J;
FlagSource flagSource2 = holder.getState().flags;
if (flagSource2.version + 428 >= 0) {
boolean unusedEnabled2 = flagState.enabled;
}
boolean enabled2 = flagState.enabled;
RequestConfigAccessor configProvider2 = flagSource2.configProvider;
if (configProvider2 != null) {
ExperimentConfig experimentConfig2 = configProvider2.getConfig().experiments;
if (experimentConfig2 == null) {
experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
}
ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(Long.valueOf(45806133L));
// With the second flag on, a stream that is neither live nor Z() gets no title. Otherwise the
// labels are joined with spaces: live, m 10 and Q() true give "Windowed <timing> Live DAI".
if (experimentFlag2 != null && experimentFlag2.valueCase == 1 && (Boolean) experimentFlag2.value) {
boolean z = playerResponseModel.Z();
if (!z2 && !z) {
title = Titles.NONE;
break resolveTitle;
}
ArrayList<String> labels = new ArrayList<>();
if (videoStreamingData.m == 10) {
labels.add("Windowed");
}
labels.add(PlayerState.describeTiming(i2));
if (z2) {
labels.add("Live");
} else {
labels.add("Post-Live");
}
if (playerResponseModel.Q()) {
labels.add("DAI");
}
if (labels.isEmpty()) {
title = Titles.NONE;
break resolveTitle;
}
SeparatorJoiner joiner = new SeparatorJoiner(" ");
Iterator<String> iterator = labels.iterator();
StringBuilder builder = new StringBuilder();
try {
// appendTo declares IOException; here it is turned into an AssertionError instead of a checked
// exception.
joiner.appendTo(builder, iterator);
} catch (IOException e) {
throw new AssertionError(e);
}
title = new TitleText(builder.toString());
break resolveTitle;
}
}
// Without the second flag, or without its config, live streams show only the timing text and other
// streams get no title.
if (!z2) {
title = Titles.NONE;
} else {
title = new TitleText(PlayerState.describeTiming(i2));
}
}
playerState3.interstitialTitle = title;
}
}
PlayerState playerState4 = this.state;
PlayerComponents playerComponents = ((MediaPlayerInternalModule$$ExternalSyntheticLambda0) playerState4.playerModule).a;
// currentSession() is read only on the main thread. Elsewhere this throws IllegalStateException
// after the stream info and title have already been stored.
if (Looper.myLooper() != Looper.getMainLooper()) {
throw new IllegalStateException("Not in application's main thread");
}
PlaybackSessionInfo playbackSessionInfo = ((ConnectionState) playerComponents.connection).sessionManager.currentSession();
playerState4.formatIndex = playbackSessionInfo.formatIndex;
playerState4.mediaIndex = playbackSessionInfo.mediaIndex;
// The indexes are always copied, but the state is refreshed only while attached.
if (playerState4.attached) {
playerState4.refresh();
}
break;
}
}
} catch (Throwable th) {
// A failure while closing is attached as suppressed, so the original exception still propagates,
// as with try-with-resources.
try {
traceCloseable.close();
} catch (Throwable th2) {
th.addSuppressed(th2);
}
throw th;
}
traceCloseable.close();
}
}
