/*
 * Full-size overlay view driven by clicks and results. A string result is shown in statusText only
 * when an experiment flag in the client config is on. The reset button clears both color bands,
 * and the dismiss button reports a hide. Its public view fields are never assigned in this class,
 * and appComponents is filled by InjectedViewHost at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class StatsOverlayView extends InjectedViewHost implements View.OnClickListener, StringResultListener {
public static final float[] SPEED_STEPS = {0.0f, 15.0f, 30.0f, 60.0f, 90.0f, 120.0f};
public static final float[] ALPHA_RANGE = {0.0f, 1.31072E8f};
public static final int[] TEXT_COLORS = {-1, -1};
public static final int[] BACKGROUND_COLORS = {-16777216, -151967, -1641064, -10042715, -13465411, -1};
public AppComponents appComponents;
public View container;
public View header;
public View divider;
public View spacer;
public View resetButton;
public View dismissButton;
public TextView titleText;
public TextView subtitleText;
public TextView progressText;
public TextView bufferText;
public TextView speedLabel;
public TextView speedValue;
public TextView stepLabel;
public TextView stepValue;
public TextView timeLabel;
public TextView timeValue;
public TextView leftLabel;
public ImageView leftIcon;
public TextView rightLabel;
public TextView rightValue;
public TextView statusText;
public TextView durationText;
public TextView videoFormatText;
public TextView audioFormatText;
public TextView bitrateText;
public TextView sampleText;
public TextView countText;
public TextView endLabel;
public ImageView rightIcon;
public VisibilityListener visibilityListener;
public ColorBand leftBand;
public ColorBand rightBand;

public StatsOverlayView(final Context context) {
super(context);
}

public static String formatPrefix(final String s) {
String prefix;
// An empty string returns "" without calling StringConcat.concat.
if (s.isEmpty()) {
prefix = "";
}
else {
prefix = StringConcat.concat((byte) 93, s, " [");
}
return prefix;
}

@Override
public final void onResult(final String s) {
final FlagSource flagSource = this.appComponents.storage;
if (flagSource.version + 210 >= 0) {
boolean unusedEnabled = Flags.state.enabled;
}
boolean enabled = Flags.state.enabled;
final ConfigHolder configHolder = flagSource.configHolder;
// When configHolder is null, no flag is checked and nothing is shown.
if (configHolder != null) {
ClientConfig config;
// Without a cached config, the config is read through the observer. A null result falls back to
// ClientConfig.DEFAULT_INSTANCE, and nothing is cached here.
if (configHolder.config == null) {
final bvkf configFuture = configHolder.configFuture;
final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
final BlockingObserver observer = new FirstResultObserver();
try {
final SubscribeHook hook = ErrorReporter6.subscribeHook;
// Only a NullPointerException may leave this subscribe call. An NPE is rethrown as is; any other
// error is checked for fatality, reported, and rethrown wrapped in a new NullPointerException with
// the original as its cause.
configFuture.e(observer);
}
catch (final NullPointerException ex) {
throw ex;
}
catch (final Throwable t) {
Exceptions.throwIfFatal(t);
ErrorReporter6.onError(t);
final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
ex2.initCause(t);
throw ex2;
}
final Object result = observer.blockingGet();
config = (ClientConfig) (result != null ? result : defaultConfig);
}
else {
config = configHolder.config;
}
ExperimentConfig experiments = config.experimentConfig;
if (experiments == null) {
experiments = ExperimentConfig.DEFAULT_INSTANCE;
}
final ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(Long.valueOf(45647164L));
// The text is set only when the flag is present with valueCase 1 and value true; any other result
// leaves statusText unchanged.
if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
this.statusText.setText(s);
}
}
}

@Override
public final ViewGroup.LayoutParams createLayoutParams() {
// -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent in both directions.
return new ViewGroup.LayoutParams(-1, -1);
}

@Override
public final void onClick(final View view) {
// Reset calls onShow, then erases both band bitmaps to one fixed color and sets their positions to
// 0; clicks on other views do nothing.
if (view == this.resetButton) {
this.visibilityListener.onShow();
final ColorBand leftBand = this.leftBand;
leftBand.bitmap.eraseColor(-16777216);
leftBand.position = 0;
final ColorBand rightBand = this.rightBand;
rightBand.bitmap.eraseColor(-16777216);
rightBand.position = 0;
}
else if (view == this.dismissButton) {
this.visibilityListener.onHide();
}
}
}
