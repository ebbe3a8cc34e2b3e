/*
 * Central state for linking to a screen by typed code: it holds the code input views, the action
 * control and the services that resolve screens and route to them. TvCodeInputWatcher sends a
 * lookup once the full code is typed. TvCodeRequestCallback stores the found screen id as a tag on
 * statusText or actionButton, depending on featureFlags.config.isEnabled(). routeToScreen later
 * reads the tag from that same view and selects a matching media route. The view fields are public
 * and assigned from outside, so they must be set before these methods run.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;

import androidx.fragment.app.FragmentActivity;
import android.content.ActivityNotFoundException;
import kotlin.ExceptionsKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.libraries.youtube.mdx.smartpairing.TvCodeEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;

public final class TvCodeController {
    public final FragmentActivity activity;
    /**
     * Number of digits, spaces excluded, a full code must have before a lookup is sent.
     */
    public int codeLength;
    public TextInputLayout codeInputLayout;
    public TextView statusText;
    /**
     * May be null; setSubmitEnabled binds button data only when it is set.
     */
    public TextStyleBinder cloudScreenHandle;
    public Button actionButton;
    public TvCodeEditText codeEditText;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public TextStyleBinder auxiliaryTracker;
    public final EventLogger clientLogger;
    public final DeferredActionRunner pendingActions;
    public final MdxService screenRegistry;
    public final PlaybackController2 routerHelper;
    public final ClickTrackerFactory flags;
    public final StyleFlags featureFlags;
    public final TapHandlerFactory timeProvider;
    private final FlagValues configStore;

    public TvCodeController(FragmentActivity activity, EventLogger clientLogger, DeferredActionRunner pendingActions, MdxService screenRegistry, PlaybackController2 routerHelper, ClickTrackerFactory flags, StyleFlags featureFlags, TapHandlerFactory timeProvider, FlagValues configStore) {
        this.activity = activity;
        this.clientLogger = clientLogger;
        this.pendingActions = pendingActions;
        this.screenRegistry = screenRegistry;
        this.routerHelper = routerHelper;
        this.flags = flags;
        this.featureFlags = featureFlags;
        this.timeProvider = timeProvider;
        this.configStore = configStore;
    }

    /**
     * Picks the status message. Boolean flag 45757733, when present and true, selects the
     * alternate network error; otherwise config.isActive() selects the network error, and the cast
     * error is the fallback.
     */
    public final int getCastErrorMessageId() {
        FlagValues store = this.configStore;
        if (store.startOffset + 208 >= 0) {
            boolean loaded = GlobalConfig.state.loaded;
        }
        boolean loaded = GlobalConfig.state.loaded;
        // Without a config snapshot the experiment flag is treated as absent.
        ConfigSource snapshot = store.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig2 = snapshot.getConfig().experimentFlags;
            if (experimentConfig2 == null) {
                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig2.getClass();
            ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45757733L);
            if (experimentValue2 == null) {
                experimentValue2 = null;
            }
            // valueCase 1 carries a Boolean value; any other case, or false, falls through.
            if (experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue()) {
                return R.string.tv_code_network_error_alt;
            }
        }
        if (this.featureFlags.config.isActive()) {
            return R.string.tv_code_network_error;
        }
        return R.string.tv_code_cast_error;
    }

    /**
     * Resolves the stored screen id, then either shows a toast or selects the media route for that
     * screen, and finally notifies the activity if it implements BooleanListener. If getScreen
     * returns null nothing happens; String.valueOf turns a null tag into the text null.
     */
    public final void routeToScreen() {
        Object tag;
        // This must read the same view the response callback wrote the screen id to, and the
        // choice depends on the same flag.
        if (this.featureFlags.config.isEnabled()) {
            tag = this.statusText.getTag(R.id.cloud_screen_id);
        } else {
            tag = this.actionButton.getTag(R.id.cloud_screen_id);
        }
        MdxScreen screen = this.screenRegistry.getScreen(String.valueOf(tag));
        if (screen != null) {
            FlagValues store = this.configStore;
            int i = store.startOffset + 208;
            if (i >= 0) {
                boolean loaded = GlobalConfig.state.loaded;
            }
            GlobalConfigState state = GlobalConfig.state;
            boolean loaded = state.loaded;
            ConfigSource snapshot = store.snapshot;
            ExperimentFlag flagValue = null;
            boolean z = false;
            selectRoute: {
                if (snapshot != null) {
                    ExperimentConfig experimentConfig2 = snapshot.getConfig().experimentFlags;
                    if (experimentConfig2 == null) {
                        experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig2.getClass();
                    ExperimentFlag experimentValue2 = (ExperimentFlag) experimentConfig2.flags.get(45757733L);
                    if (experimentValue2 == null) {
                        experimentValue2 = null;
                    }
                    // With the flag true, routing is skipped and a long toast is shown; the
                    // activity is still notified below.
                    if (experimentValue2 != null && experimentValue2.valueCase == 1 && ((Boolean) experimentValue2.value).booleanValue()) {
                        Context baseContext = this.activity.getBaseContext();
                        if (baseContext != null) {
                            Toast.makeText(baseContext.getApplicationContext(), R.string.tv_code_unable_to_find_cast_route, 1).show();
                        }
                        break selectRoute;
                    }
                }
                PlaybackController2 playbackController2 = this.routerHelper;
                NoOpImageCallback noOpImageCallback = new NoOpImageCallback();
                // Called off the main thread, this throws before any route lookup.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                // Only DIAL and cloud screens are matched against media routes.
                if (screen instanceof MdxDialScreen || screen instanceof MdxCloudScreen) {
                    baso logger = bate.a;
                    MediaRouter router = (MediaRouter) playbackController2.deviceSupplier.get();
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
                    }
                    dzt globalRouter = ecc.a;
                    if (globalRouter == null) {
                        throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
                    }
                    // Look for the first cast route whose screen matches the selected one.
                    Iterator iterator = globalRouter.i.iterator();
                    MediaRouter.RouteInfo route;
                    while (true) {
                        if (!iterator.hasNext()) {
                            route = null;
                            break;
                        }
                        route = (MediaRouter.RouteInfo) iterator.next();
                        // Skips routes that are not cast routes or that have no t value to look a
                        // screen up by.
                        if (!CastRouteFilter.isCastRoute(route) || route.t == null) {
                            continue;
                        }
                        MdxScreen routeScreen = ((MdxService) playbackController2.mdxSupplier.get()).findScreen(route.t);
                        if (routeScreen == null) {
                            continue;
                        }
                        ScreenRef screenRef = screen.getScreenRef();
                        ScreenRef screenRef2 = routeScreen.getScreenRef();
                        // Screens match by ScreenRef id; a null ref on the route's screen counts
                        // as no match.
                        if (screenRef2 instanceof ScreenRef ? screenRef.id.equals(screenRef2.id) : false) {
                            break;
                        }
                    }
                    // With no matching route yet, the screen and callback are parked on the
                    // playback controller instead of selecting a route.
                    if (route == null) {
                        playbackController2.pendingScreen = screen;
                        playbackController2.pendingCallback = noOpImageCallback;
                    } else {
                        playbackController2.selectRoute(route);
                    }
                } else {
                    new IllegalArgumentException("screen must be DIAL or MdxCloudScreen");
                }
            }
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity instanceof BooleanListener) {
                BooleanListener listener = (BooleanListener) fragmentActivity;
                if (i >= 0) {
                    boolean loaded2 = state.loaded;
                }
                boolean loaded2 = state.loaded;
                if (snapshot != null) {
                    ExperimentConfig experimentConfig22 = snapshot.getConfig().experimentFlags;
                    if (experimentConfig22 == null) {
                        experimentConfig22 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig22.getClass();
                    ExperimentFlag experimentValue22 = (ExperimentFlag) experimentConfig22.flags.get(45757733L);
                    if (experimentValue22 != null) {
                        flagValue = experimentValue22;
                    }
                    if (flagValue != null && flagValue.valueCase == 1) {
                        z = (Boolean) flagValue.value;
                    }
                }
                // Passes the negated flag: true when the flag is absent, not Boolean or false, and
                // false only when it is true.
                listener.onChanged(!z);
            }
        }
    }

    /**
     * Opens the help page through a traced copy of a VIEW intent; if no activity can handle it, a
     * long toast is shown instead.
     */
    public final void openHelpPage() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://support.google.com/youtube/answer/3230451"));
        try {
            Context context = this.activity;
            long counter = IntentTraces.counter;
            context.getClass();
            // The copy, not the original intent, is traced and started.
            Intent tracedIntent = new Intent(intent);
            IntentTrace trace = IntentTraces.start(tracedIntent);
            try {
                context.startActivity(tracedIntent);
            } catch (Throwable startError) {
                // The trace is ended after 5 seconds, also when the start fails.
                try {
                    IntentTraceEnd traceEnd = new IntentTraceEnd(trace);
                    SharedHandler.get().postDelayed(traceEnd, 5000L);
                } catch (Throwable endError) {
                    if (startError != endError) {
                        // A failure while scheduling the trace end is attached as suppressed, so
                        // the start failure is the one rethrown.
                        ExceptionsKt.addSuppressed(startError, endError);
                    }
                }
                // A rethrown ActivityNotFoundException still reaches the outer catch and shows the
                // toast; other failures propagate.
                throw startError;
            }
            IntentTraceEnd traceEnd = new IntentTraceEnd(trace);
            SharedHandler.get().postDelayed(traceEnd, 5000L);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this.activity, R.string.cannot_open_url, 1).show();
        }
    }

    /**
     * Passing true binds action data with type 9 (10 minus 1) and submitEnabled true, then
     * disables statusText; passing false gives type 2 (3 minus 1) and enables statusText. The
     * status text is refreshed from getCastErrorMessageId on every call.
     */
    public final void setSubmitEnabled(boolean z) {
        TextStyleBinder textStyleBinder = this.cloudScreenHandle;
        if (textStyleBinder != null) {
            ButtonRendererBuilder builder = (ButtonRendererBuilder) ActionDataProto.DEFAULT_INSTANCE.createBuilder();
            int actionType = z ? 10 : 3;
            builder.copyOnWrite();
            ActionDataProto actionDataProto = (ActionDataProto) builder.instance;
            actionDataProto.actionType = actionType - 1;
            actionDataProto.actionKind = 1;
            builder.copyOnWrite();
            ActionDataProto actionDataProto2 = (ActionDataProto) builder.instance;
            actionDataProto2.bitField |= 8;
            actionDataProto2.submitEnabled = z;
            textStyleBinder.bind((ActionDataProto) builder.build(), null, null, true);
        }
        this.statusText.setText(getCastErrorMessageId());
        this.statusText.setEnabled(!z);
    }
}
