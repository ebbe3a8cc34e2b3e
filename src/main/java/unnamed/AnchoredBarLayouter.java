/*
 * Sizes and places a bottom bar RelativeLayout from several live inputs. The constructor settles
 * the fixed facts once: start alignment, overlay mode, whether the screen counts as a tablet, and
 * five dp sizes turned into pixels. bind() builds one stream per input: state delegates, view
 * changes, a value stream seeded with 17, window insets, tablet flag and margins. It feeds them to
 * bvqj through bvmo and gates the result with CardOptionPredicate. It then subscribes a
 * BarLayoutConsumer, which reads this object's public fields to size the bar. getCachedPadding
 * records the layout's starting padding so that every later update starts from it.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import com.google.common.base.Optional;

public final class AnchoredBarLayouter implements LayoutBinder {
    private final Scheduler2 scheduler;
    private final SyncStateHolder stateSource;
    private final bvkf visibilityFlow;
    public final InsetsSource scrollState;
    /**
     * Turned on only when overlaySource holds true and then either the switch state is true or the
     * experiment flag holds a boolean true; BarLayoutConsumer then leaves the bottom inset at
     * zero.
     */
    public final boolean isOverlay;
    public final boolean isStartAligned;
    /**
     * Seeds the tablet stream in bind before any configuration arrives.
     */
    private final boolean isTablet;
    /**
     * The five sizes below are dp values times density, rounded half up by adding 0.5 and
     * truncating. At density 2.0: 400 gives 800, 768 gives 1536, 360 gives 720, 528 gives 1056 and
     * 24 gives 48 pixels.
     */
    public final int narrowWidth;
    public final int wideWidth;
    public final int compactWidth;
    public final int maxPanelWidth;
    public final int edgeInset;

    public AnchoredBarLayouter(Context context, Scheduler2 scheduler, SyncStateHolder stateSource, InsetsSource scrollState, bvkf visibilityFlow, Optional startAligned, Optional overlaySource, Optional overlayProvider, FlagConfig config) {
        boolean overlay;
        this.scheduler = scheduler;
        this.stateSource = stateSource;
        this.scrollState = scrollState;
        this.visibilityFlow = visibilityFlow;
        // An absent value means not start aligned.
        this.isStartAligned = ((Boolean) startAligned.or(false)).booleanValue();
        // An absent provider, or one whose mapped value is absent, counts as switched off.
        boolean state = ((Boolean) overlayProvider.transform(new SwitchStateFunction()).or(false)).booleanValue();
        boolean tablet = true;
        // Optional.get throws if overlaySource is absent, so this argument must always be present
        // and hold a Boolean.
        if ((Boolean) ((Optional) overlaySource).get()) {
            if (!state) {
                boolean enabled = Flags.state.enabled;
                FlagSource source = config.source;
                // With no flag source, overlay mode stays off.
                if (source == null) {
                    overlay = false;
                } else {
                    ExperimentConfig flags = source.getConfig().flags;
                    if (flags == null) {
                        // A missing flag map falls back to the default instance, so the lookup
                        // below never reads a null map.
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    ExperimentFlag value = (ExperimentFlag) flags.flags.get(45870849L);
                    // The entry counts only when it exists, its valueCase is 1 and its value is
                    // boolean true; any other case leaves overlay off.
                    overlay = value != null && value.valueCase == 1 && (Boolean) value.value;
                }
            } else {
                overlay = true;
            }
        } else {
            overlay = false;
        }
        this.isOverlay = overlay;
        int i = ScreenUtils.UNSET;
        Activity activity = WindowUtils.findActivity(context);
        // Tablet becomes false only when the activity is missing or ActivityUtil.matches rejects
        // it, and the smallest width is under 600dp. A 411dp phone with no matching activity gives
        // false; any screen of 600dp or more stays true.
        if ((activity == null || !ActivityUtil.matches(WindowModes.current, activity)) && context.getResources().getConfiguration().smallestScreenWidthDp < 600) {
            tablet = false;
        }
        this.isTablet = tablet;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.getClass();
        this.narrowWidth = (int) ((400.0f * displayMetrics.density) + 0.5d);
        DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
        displayMetrics2.getClass();
        this.wideWidth = (int) ((768.0f * displayMetrics2.density) + 0.5d);
        DisplayMetrics displayMetrics3 = context.getResources().getDisplayMetrics();
        displayMetrics3.getClass();
        this.compactWidth = (int) ((360.0f * displayMetrics3.density) + 0.5d);
        DisplayMetrics displayMetrics4 = context.getResources().getDisplayMetrics();
        displayMetrics4.getClass();
        this.maxPanelWidth = (int) ((528.0f * displayMetrics4.density) + 0.5d);
        DisplayMetrics displayMetrics5 = context.getResources().getDisplayMetrics();
        displayMetrics5.getClass();
        this.edgeInset = (int) ((displayMetrics5.density * 24.0f) + 0.5d);
    }

    /**
     * Reads the layout's padding once and stores it as a view tag, so later calls return the first
     * padding even after setPaddingRelative has changed it. All-zero padding is stored as
     * Insets.NONE. The start and end values go into the left and right slots, so callers read left
     * as start.
     */
    public static Insets getCachedPadding(RelativeLayout view) {
        Insets cachedPadding = (Insets) view.getTag(2131429167);
        if (cachedPadding == null) {
            int cachedPaddingStart = view.getPaddingStart();
            int cachedPaddingTop = view.getPaddingTop();
            int cachedPaddingEnd = view.getPaddingEnd();
            int cachedPaddingBottom = view.getPaddingBottom();
            cachedPadding = (cachedPaddingStart == 0 && cachedPaddingTop == 0 && cachedPaddingEnd == 0 && cachedPaddingBottom == 0) ? Insets.NONE : Insets.of(cachedPaddingStart, cachedPaddingTop, cachedPaddingEnd, cachedPaddingBottom);
            view.setTag(2131429167, cachedPadding);
        }
        return cachedPadding;
    }

    @Override
    public final Disposable[] bind(RelativeLayout layout, View view, bvkf marginSource) {
        view.getClass();
        // View changes are moved onto the scheduler, passed through bvza with the equality
        // predicate, and converted with f(LATEST).
        ViewChangeSource viewSource = new ViewChangeSource(view);
        bvyp viewCreate = new bvyp(viewSource);
        Scheduler3 hook = ErrorReporter6.l;
        Scheduler2 scheduler = this.scheduler;
        scheduler.getClass();
        bwcj viewOnScheduler = new bwcj(viewCreate, scheduler);
        hook = ErrorReporter6.l;
        Scheduler3 identity = bvnb.a;
        bvlu equalsPredicate = bvnd.a;
        bvkf distinctView = new bvza(viewOnScheduler, equalsPredicate);
        hook = ErrorReporter6.l;
        bvjq latest = bvjq.LATEST;
        Observable2 viewFlow = distinctView.f(latest);
        LandscapeFunction landscapeFunction = new LandscapeFunction();
        bvkf visibilityFlow = this.visibilityFlow;
        // Each configuration from visibilityFlow becomes a landscape flag, which goes through the
        // same bvza and f(LATEST) steps.
        bwaq landscapeMap = new bwaq(visibilityFlow, landscapeFunction);
        hook = ErrorReporter6.l;
        bvkf distinctLandscape = new bvza(landscapeMap, equalsPredicate);
        hook = ErrorReporter6.l;
        Observable2 landscapeFlow = distinctLandscape.f(latest);
        HasValuePredicate hasValuePredicate = new HasValuePredicate();
        SyncStateHolder stateSource = this.stateSource;
        Observable2 delegates;
        // Delegates are kept only when present and then unwrapped, so UnwrapValueFunction never
        // calls get() on an absent Optional.
        bvrj presentDelegates = new bvrj(delegates = stateSource.delegates, hasValuePredicate);
        hook = ErrorReporter6.j;
        UnwrapValueFunction unwrapValueFunction = new UnwrapValueFunction();
        bvsn delegateFlow = new bvsn(presentDelegates, unwrapValueFunction);
        hook = ErrorReporter6.j;
        ApplyBooleanFunction applyBooleanFunction = new ApplyBooleanFunction();
        bvmk pairCombiner = new bvmk(applyBooleanFunction);
        bygr[] gravitySources = {landscapeFlow, delegateFlow};
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        // Pairs the landscape flag with the delegate, and ApplyBooleanFunction asks that delegate
        // for its peek height for that flag.
        bvqj gravityCombined = new bvqj(gravitySources, pairCombiner, bufferSize);
        hook = ErrorReporter6.j;
        Integer defaultGravity = 17;
        bygr[] gravityParts = new bygr[2];
        bvsk defaultGravityFlow = new bvsk(defaultGravity);
        hook = ErrorReporter6.j;
        gravityParts[0] = defaultGravityFlow;
        gravityParts[1] = gravityCombined;
        // bvql receives the constant 17 first and the combined peek-height values second, in array
        // order.
        bvql gravityConcat = new bvql(gravityParts);
        hook = ErrorReporter6.j;
        bvqu gravityFlow = new bvqu(gravityConcat, identity);
        hook = ErrorReporter6.j;
        // A start-aligned bar takes insets from its own layout; otherwise they come from the
        // shared scrollState.
        Observable2 insetsFlow = isStartAligned ? ViewInsetsFlows.observeInsets(layout, false) : scrollState.observeInsets();
        boolean isTablet = this.isTablet;
        TabletConfigFunction tabletConfigFunction = new TabletConfigFunction();
        bwaq tabletMap = new bwaq(visibilityFlow, tabletConfigFunction);
        hook = ErrorReporter6.l;
        Boolean initialTablet = isTablet;
        bvkj[] tabletSources = new bvkj[2];
        bwan initialTabletFlow = new bwan(initialTablet);
        hook = ErrorReporter6.l;
        tabletSources[0] = initialTabletFlow;
        tabletSources[1] = tabletMap;
        bwaa tabletArray = new bwaa(tabletSources);
        hook = ErrorReporter6.l;
        // The stream begins with the constructor's tablet flag, then adds one flag per
        // configuration: at least 600dp of smallest width means true.
        bvyk tabletMerged = new bvyk(tabletArray, identity, bufferSize, 2);
        hook = ErrorReporter6.l;
        bvkf distinctTablet = new bvza(tabletMerged, equalsPredicate);
        hook = ErrorReporter6.l;
        Observable2 tabletFlow = distinctTablet.f(latest);
        // Margins passed to bind go through the same bvza and f(LATEST) steps as the other inputs.
        bvkf distinctMargins = new bvza(marginSource, equalsPredicate);
        hook = ErrorReporter6.l;
        Observable2 marginFlow = distinctMargins.f(latest);
        // getClass throws NullPointerException if the state holder has no delegates stream, before
        // it is used as an input.
        delegates.getClass();
        bvmo inputCombiner = new bvmo();
        // bvmo receives the six sources in this order, so any added source must match bvmo's own
        // order.
        bygr[] inputSources = {delegates, viewFlow, gravityFlow, insetsFlow, tabletFlow, marginFlow};
        bvnd.a(bufferSize, "bufferSize");
        bvqj inputCombined = new bvqj(inputSources, inputCombiner, bufferSize);
        hook = ErrorReporter6.j;
        // Caches the original padding before any update changes it.
        getCachedPadding(layout);
        Disposable[] disposables = new Disposable[1];
        CardOptionPredicate cardOptionPredicate = new CardOptionPredicate();
        bvrj inputsWithCard = new bvrj(inputCombined, cardOptionPredicate);
        hook = ErrorReporter6.j;
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        // The gated inputs are wrapped with the scheduler and buffer size before the consumer sees
        // them.
        Observable2 observedInputs = new bvss(inputsWithCard, scheduler, bufferSize);
        hook = ErrorReporter6.j;
        BarLayoutConsumer consumer = new BarLayoutConsumer(this, layout);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        // Errors go to bvnb.e and completion to bvnb.c; only values reach BarLayoutConsumer.
        bwhv subscriber = new bwhv(consumer, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            observedInputs.subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The subscriber itself is the one disposable returned to the caller.
        disposables[0] = subscriber;
        return disposables;
    }
}
