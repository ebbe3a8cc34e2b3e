/*
 * Handles WebView callbacks for a page opened from a click. The constructor reads click settings
 * and two experiment flags to choose the tracking query keys, an optional ClickTracker with its
 * allowed https origins, and the handlers indexed in a UrlRuleIndex. Several lifecycle and page
 * callbacks log one post-click event each through EventLogger, but only when
 * ClickEvents.fromRequest yields an identifier. onPageStarted must see the first navigation before
 * shouldOverrideUrlLoading can compare hosts, because it records initialUri and the tracking
 * parameters that are later appended to URLs opened outside. onReceivedTitle forwards JSON page
 * titles to the handler registered for their action.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;
import j$.util.Optional;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import com.google.protobuf.ByteString;

public final class NavigationWebClient implements WebViewCallbacks {
    private final ClickConfigProto clickConfig;
    private final Activity activity;
    /**
     * Must be a ResumeRunnable whenever settings.retryOnClose is set, because closeWindow casts
     * it.
     */
    private final Runnable retryAction;
    private final EventLogger eventLogger;
    private final UrlHandler urlHandler;
    /**
     * Null unless bit 0x40 of settings.flags is set; when present, shouldOverrideUrlLoading uses
     * the allow-list branch instead of the openExternally branch.
     */
    private final ClickTracker clickTracker;

    /**
     * The only origin set returned by getAllowedResources.
     */
    private static final ImmutableSet GOOGLE_HOSTS = ImmutableSet.of("https://www.google.com");

    private static final ImmutableSet TEST_HOSTS = ImmutableSet.of("https://staging-search.example/");

    private static final ImmutableSet EXTERNAL_SCHEMES;

    static {
        // Combined set of both origins; the built set is not kept.
        ImmutableSet.Builder hostsBuilder = new ImmutableSet.Builder();
        hostsBuilder.addAll(GOOGLE_HOSTS);
        hostsBuilder.addAll(TEST_HOSTS);
        hostsBuilder.build();
        // Six schemes, matched against the request scheme after lowercasing with Locale.US, so
        // "TEL" matches too; the empty array fills the varargs slot of the overload.
        EXTERNAL_SCHEMES = ImmutableSet.of("tel", "mailto", "sms", "mms", "maps", "callto", new String[0]);
    }

    private final ClickSettings settings;
    /**
     * Query parameter names captured from the first page; falls back to three fixed names when the
     * experiment flag lists none.
     */
    private final ImmutableSet queryKeys;
    /**
     * (key, value) pairs gathered once by onPageStarted and appended by shouldOverrideUrlLoading;
     * entries are only ever added, never removed.
     */
    private final List queryParams = new ArrayList();
    /**
     * Null when no handler was added; onReceivedTitle and getRequestState check for null before
     * using it.
     */
    private final UrlRuleIndex clickHandlers;
    private final ImmutableSet allowedHosts;
    /**
     * Set after the first non-null URL reaches onPageStarted, so the capture there runs only once.
     */
    private boolean firstNavigationDone = false;
    /**
     * URI of the first page; shouldOverrideUrlLoading lets navigations to the same host load in
     * the WebView.
     */
    private Uri initialUri;
    /**
     * True for mode types 3 and 4; it lets shouldOverrideUrlLoading take cross-host main-frame
     * navigations out of the WebView.
     */
    private boolean openExternally = false;

    /**
     * Must finish before any callback runs; it may wait on the experiment config future when no
     * config snapshot is cached yet.
     */
    public NavigationWebClient(ClickConfigProto clickConfig, Activity activity, Runnable retryAction, EventLogger eventLogger, ClickConfigHolder configHolder, UrlHandler urlHandler, TimeSource clock) {
        ExperimentFlagProto experimentFlagProto;
        this.clickConfig = clickConfig;
        this.activity = activity;
        this.retryAction = retryAction;
        this.eventLogger = eventLogger;
        this.urlHandler = urlHandler;
        // Settings are taken from the oneof only when its case is 62; otherwise the default
        // settings instance is used.
        this.settings = (clickConfig.settingsCase == 62) ? (ClickSettings) clickConfig.settingsValue : ClickSettings.defaultInstance;
        boolean flagsLoaded = FlagRegistry.instance.loaded;
        ConfigState configState = configHolder.loader;
        // Without a loader, the flag proto is the default parsed from empty bytes.
        if (configState == null) {
            experimentFlagProto = ExperimentFlagProto.defaultInstance;
            try {
                // Parsing empty bytes gives a message with every field at its default value; on
                // failure the catch only logs, and defaultInstance is kept.
                experimentFlagProto = (ExperimentFlagProto) ExperimentFlagProto.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException parseException) {
                Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: " + String.valueOf(parseException.getMessage()), null);
            }
        } else {
            ExperimentSnapshot experimentSnapshot;
            // A cached snapshot is used when present. Otherwise the code subscribes to the future
            // and waits in blockingGet, and a null result falls back to ExperimentSnapshot.empty.
            if (configState.config == null) {
                AsyncValue configFuture = configState.configFuture;
                Object fallback = ExperimentSnapshot.empty;
                BlockingObserver observer = new BlockingGetObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configFuture.subscribe(observer);
                } catch (NullPointerException npe) {
                    // NullPointerExceptions pass through unchanged. Any other non-fatal throwable
                    // is reported to ErrorReporter6 and then rethrown wrapped in an NPE, with the
                    // original kept as its cause.
                    throw npe;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    ErrorReporter6.onError(throwable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(throwable);
                    throw npe;
                }
                Object result = observer.blockingGet();
                experimentSnapshot = (ExperimentSnapshot) (result != null ? result : fallback);
            } else {
                experimentSnapshot = configState.config;
            }
            // A missing experiments message falls back to ExperimentConfig.DEFAULT_INSTANCE, so
            // the map lookup never runs on null.
            ExperimentConfig experimentConfig2 = (experimentSnapshot.experiments != null) ? experimentSnapshot.experiments : ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig2.flags.get(45719301L);
            ByteString flagBytes;
            if (experimentFlag != null) {
                // A present flag whose value case is not 5 yields empty bytes, which parse to
                // defaults. An absent flag gives null, which skips straight to the default parse.
                flagBytes = (experimentFlag.valueCase == 5) ? (ByteString) experimentFlag.value : ByteString.EMPTY;
            } else {
                flagBytes = null;
            }
            ExperimentFlagProto experimentFlagProto1 = ExperimentFlagProto.defaultInstance;
            parseFlag:
            {
                if (flagBytes != null) {
                    try {
                        experimentFlagProto1 = (ExperimentFlagProto) experimentFlagProto1.getParserForType().parseFrom(flagBytes, ExtensionRegistryLite.getEmptyRegistry());
                        // Leaving the labeled block skips the default parse after a successful
                        // decode.
                        break parseFlag;
                    } catch (InvalidProtocolBufferException parseException) {
                        Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: " + String.valueOf(parseException.getMessage()), null);
                    }
                }
                // Fall back to the flag's default value.
                try {
                    experimentFlagProto1 = (ExperimentFlagProto) ExperimentFlagProto.defaultInstance.getParserForType().parseFrom(ByteString.EMPTY, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException parseException) {
                    Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: " + String.valueOf(parseException.getMessage()), null);
                }
            }
            experimentFlagProto = experimentFlagProto1;
        }
        // Example: an empty names list gives the keys gclid, wbraid and gad_campaignid, while a
        // list ["a", "a"] gives the single key "a", because the set drops duplicates.
        List list = experimentFlagProto.names;
        if (list.isEmpty()) {
            this.queryKeys = ImmutableSet.of("gclid", "wbraid", "gad_campaignid");
        } else {
            this.queryKeys = ImmutableSet.copyOf(list);
        }
        // mode is read once here; shouldOverrideUrlLoading derives its type again to choose
        // between the browser and blocking.
        int mode = this.settings.mode;
        // Both mode types 3 and 4 open externally, but shouldOverrideUrlLoading opens the browser
        // only for type 3.
        this.openExternally = ModeUtil.typeOf(mode) == 3 || ModeUtil.typeOf(mode) == 4;
        ArrayList<ClickHandler> arrayList = new ArrayList();
        // The DirectBuyClickHandler is registered only when the ytb setting is on and the click
        // source equals "ytb" exactly.
        if (this.settings.ytbEnabled && clickConfig.source.equals("ytb"))
            arrayList.add(new DirectBuyClickHandler(new ClickContext(eventLogger, clickConfig)));
        // Bit 0x40 of settings.flags creates the ClickTracker and its allowed origins; without it
        // the tracker is null and the origin set is empty.
        if ((settings.flags & 0x40) != 0) {
            Command command;
            // A missing command falls back to Command.defaultInstance, so the tracker never
            // receives null.
            if (settings.command == null) {
                command = Command.defaultInstance;
            } else {
                command = settings.command;
            }
            if (configHolder.offset + 86 >= 0) {
                boolean loaded = FlagRegistry.instance.loaded;
            }
            boolean enabled1 = FlagRegistry.instance.loaded;
            // Stays false when there is no loader, when the flag is absent, or when its value case
            // is not 1.
            boolean trackerFlagEnabled = false;
            ConfigState configState1 = configHolder.loader;
            if (configState1 != null) {
                ExperimentSnapshot experimentSnapshot;
                // Same snapshot lookup as the one above; it waits again if the config is still not
                // cached.
                if (configState1.config == null) {
                    AsyncValue configFuture = configState1.configFuture;
                    Object fallback = ExperimentSnapshot.empty;
                    BlockingObserver observer = new BlockingGetObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configFuture.subscribe(observer);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(throwable);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    experimentSnapshot = (ExperimentSnapshot) (result != null ? result : fallback);
                } else {
                    experimentSnapshot = configState1.config;
                }
                ExperimentConfig experimentConfig = (experimentSnapshot.experiments != null) ? experimentSnapshot.experiments : ExperimentConfig.DEFAULT_INSTANCE;
                ExperimentFlag experimentFlag1 = (ExperimentFlag) experimentConfig.flags.get(45878827L);
                if (experimentFlag1 != null && experimentFlag1.valueCase == 1)
                    trackerFlagEnabled = (Boolean) experimentFlag1.value;
            }
            this.clickTracker = new ClickTracker(command, urlHandler, clock, trackerFlagEnabled);
            ImmutableSet.Builder builder1 = new ImmutableSet.Builder();
            for (String host : (Iterable<String>) clickConfig.hosts) {
                if (!host.isEmpty())
                    builder1.add("https://" + String.valueOf(host));
            }
            String implicitUrl = (clickConfig.urlCase == 14) ? (String) clickConfig.urlValue : "";
            if (!implicitUrl.isEmpty()) {
                Uri uri = Uri.parse((clickConfig.urlCase == 14) ? (String) clickConfig.urlValue : "");
                if ("https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null) {
                    builder1.add(uri.getPort() != -1 ? "https://" + uri.getHost() + ":" + uri.getPort()
                            : "https://" + String.valueOf(uri.getHost()));
                }
            }
            // The set is immutable, so allowedHosts never changes after construction.
            this.allowedHosts = builder1.build();
            // The tracker joins the handler index only for the "ytb" source; for other sources it
            // is used only by shouldOverrideUrlLoading.
            if (clickConfig.source.equals("ytb"))
                arrayList.add(this.clickTracker);
        } else {
            this.clickTracker = null;
            this.allowedHosts = ImmutableSet.of();
        }
        // With no handlers the index is null rather than empty.
        if (!arrayList.isEmpty()) {
            this.clickHandlers = new UrlRuleIndex(arrayList);
        } else {
            this.clickHandlers = null;
        }
    }

    /**
     * Opens the URI with an ACTION_VIEW intent started from the activity; the caller gets no
     * signal whether any app accepted it.
     */
    private final void launchViewIntent(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setFlags(268435456);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // No app can handle the URI; ignore it.
        }
    }

    private static boolean isPlayStoreUri(Uri uri) {
        Intent intent;
        String scheme = uri.getScheme();
        if (scheme == null)
            return false;
        if (scheme.equalsIgnoreCase("market"))
            return true;
        if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            String host = uri.getHost();
            if (host != null && host.equalsIgnoreCase("play.google.com"))
                return true;
        } else {
            if (!scheme.equalsIgnoreCase("intent"))
                return false;
            try {
                // A malformed intent URI counts as not a store link rather than failing the
                // navigation.
                intent = Intent.parseUri(uri.toString(), 1);
            } catch (URISyntaxException uriSyntaxException) {
                return false;
            }
            Uri data = intent.getData();
            String intentScheme = intent.getScheme();
            if (!Objects.equals(intent.getPackage(), "com.android.vending") && (intentScheme == null ||
                !intentScheme.equalsIgnoreCase("market"))) {
                if (data == null)
                    return false;
                String host = data.getHost();
                if (host == null || !host.equalsIgnoreCase("play.google.com"))
                    return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final long getTimeoutMillis(long timeoutMillis) {
        return timeoutMillis;
    }

    @Override
    public final ImmutableList getRequestState() {
        ImmutableList result;
        UrlRuleIndex clickHandlers = this.clickHandlers;
        if (clickHandlers != null) {
            ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
            List list = clickHandlers.allRules;
            int size = list.size();
            for (int k = 0; k < size; k++) {
                Optional optional = ((ClickHandler) list.get(k)).getFallbackResult();
                ConsumerAdapter consumerAdapter = new ConsumerAdapter(listBuilder);
                if (optional.isPresent()) {
                    Object value = optional.get();
                    consumerAdapter.builder.add(value);
                }
            }
            result = listBuilder.build();
        } else {
            result = ImmutableList.of();
        }
        return result;
    }

    @Override
    public final ImmutableSet getAllowedResources() {
        return GOOGLE_HOSTS;
    }

    @Override
    public final Command transformResponse(Command command) {
        return command;
    }

    @Override
    public final void closeWindow() {
        // Dismisses the retry action's host only when retryOnClose is set; the cast throws
        // ClassCastException if retryAction is any other Runnable.
        if (this.settings.retryOnClose)
            ((ResumeRunnable) this.retryAction).host.dismiss();
    }

    @Override
    public final void onHideCustomView() {}

    @Override
    public final void onShowCustomView() {
        ClickConfigProto clickConfigProto = this.clickConfig;
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_WITH_MODEL;
        ClickIdentifier clickIdentifier = ClickEvents.fromRequest(clickConfigProto);
        if (clickIdentifier != null) {
            EventLogger eventLogger = this.eventLogger;
            EventInfoBuilder eventInfoBuilder = (EventInfoBuilder) EventInfo.defaultInstance.newBuilderForType();
            int i = postClickEventType.number;
            // copyOnWrite must come before the direct field writes, so the writes land on a copy
            // owned by this builder rather than on an already built message.
            eventInfoBuilder.copyOnWrite();
            EventInfo eventInfo = (EventInfo) eventInfoBuilder.instance;
            eventInfo.eventType = i;
            eventInfo.bits |= 0x1;
            ClickActionBuilder clickActionBuilder = (ClickActionBuilder) ClickAction.defaultInstance.newBuilderForType();
            ClickEventDetailBuilder clickEventDetailBuilder = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.newBuilderForType();
            EventInfo eventInfo2 = (EventInfo) eventInfoBuilder.build();
            clickEventDetailBuilder.copyOnWrite();
            ClickEventDetail clickEventDetail = (ClickEventDetail) clickEventDetailBuilder.instance;
            // getClass() throws NullPointerException on a null message before it is stored.
            eventInfo2.getClass();
            clickEventDetail.eventInfo = eventInfo2;
            // Every event built inline in this class uses detailType 16 and sets bit 0x400 on the
            // action.
            clickEventDetail.detailType = 16;
            clickActionBuilder.copyOnWrite();
            ClickAction clickAction = (ClickAction) clickActionBuilder.instance;
            ClickEventDetail clickEventDetail2 = (ClickEventDetail) clickEventDetailBuilder.build();
            clickEventDetail2.getClass();
            clickAction.detail = clickEventDetail2;
            clickAction.flags |= 0x400;
            // The action carries the event info nested inside its detail and is logged with the
            // click identifier.
            eventLogger.logEvent(clickIdentifier, (ClickAction) clickActionBuilder.build());
        }
    }

    @Override
    public final void onReceivedTitle(String title) {
        if (this.clickHandlers == null)
            return;
        JSONObject jsonObject = null;
        if (!title.isEmpty())
            try {
                jsonObject = new JSONObject(title);
            } catch (JSONException jsonException) {}
        if (jsonObject == null)
            return;
        String action = jsonObject.optString("action", "");
        if (action.isEmpty())
            return;
        // Actions with no registered handler are dropped.
        ClickHandler clickHandler = (ClickHandler) this.clickHandlers.ruleByParam.get(action);
        if (clickHandler != null)
            clickHandler.handleEvent(action, jsonObject);
    }

    @Override
    public final void onPageStarted(String url) {
        // A null URL skips logging and does not count as the first navigation.
        if (url == null)
            return;
        EventLogger eventLogger = this.eventLogger;
        ClickConfigProto clickConfigProto = this.clickConfig;
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_COMMIT_NAVIGATION;
        ClickIdentifier clickIdentifier = ClickEvents.fromRequest(clickConfigProto);
        if (clickIdentifier != null) {
            EventInfoBuilder eventInfoBuilder = (EventInfoBuilder) EventInfo.defaultInstance.newBuilderForType();
            int i = postClickEventType.number;
            eventInfoBuilder.copyOnWrite();
            EventInfo eventInfo = (EventInfo) eventInfoBuilder.instance;
            eventInfo.eventType = i;
            eventInfo.bits |= 0x1;
            ClickActionBuilder clickActionBuilder = (ClickActionBuilder) ClickAction.defaultInstance.newBuilderForType();
            ClickEventDetailBuilder clickEventDetailBuilder = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.newBuilderForType();
            EventInfo eventInfo2 = (EventInfo) eventInfoBuilder.build();
            clickEventDetailBuilder.copyOnWrite();
            ClickEventDetail clickEventDetail = (ClickEventDetail) clickEventDetailBuilder.instance;
            eventInfo2.getClass();
            clickEventDetail.eventInfo = eventInfo2;
            clickEventDetail.detailType = 16;
            clickActionBuilder.copyOnWrite();
            ClickAction clickAction = (ClickAction) clickActionBuilder.instance;
            ClickEventDetail clickEventDetail2 = (ClickEventDetail) clickEventDetailBuilder.build();
            clickEventDetail2.getClass();
            clickAction.detail = clickEventDetail2;
            clickAction.flags |= 0x400;
            eventLogger.logEvent(clickIdentifier, (ClickAction) clickActionBuilder.build());
        }
        if (!this.firstNavigationDone) {
            if (this.initialUri == null)
                this.initialUri = Uri.parse(url);
            if (!this.settings.historyDisabled) {
                // Remember the tracking parameters of the first page so they can be carried over.
                Uri uri = Uri.parse(url);
                Iterator iterator = this.queryKeys.iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = uri.getQueryParameter(key);
                    if (value != null)
                        this.queryParams.add(new Pair(key, value));
                }
            }
            this.firstNavigationDone = true;
        }
    }

    @Override
    public final void onPageFinished() {
        ClickConfigProto clickConfigProto = this.clickConfig;
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_HIDDEN;
        ClickIdentifier clickIdentifier = ClickEvents.fromRequest(clickConfigProto);
        if (clickIdentifier != null) {
            EventLogger eventLogger = this.eventLogger;
            EventInfoBuilder eventInfoBuilder = (EventInfoBuilder) EventInfo.defaultInstance.newBuilderForType();
            int i = postClickEventType.number;
            eventInfoBuilder.copyOnWrite();
            EventInfo eventInfo = (EventInfo) eventInfoBuilder.instance;
            eventInfo.eventType = i;
            eventInfo.bits |= 0x1;
            ClickActionBuilder clickActionBuilder = (ClickActionBuilder) ClickAction.defaultInstance.newBuilderForType();
            ClickEventDetailBuilder clickEventDetailBuilder = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.newBuilderForType();
            EventInfo eventInfo2 = (EventInfo) eventInfoBuilder.build();
            clickEventDetailBuilder.copyOnWrite();
            ClickEventDetail clickEventDetail = (ClickEventDetail) clickEventDetailBuilder.instance;
            eventInfo2.getClass();
            clickEventDetail.eventInfo = eventInfo2;
            clickEventDetail.detailType = 16;
            clickActionBuilder.copyOnWrite();
            ClickAction clickAction = (ClickAction) clickActionBuilder.instance;
            ClickEventDetail clickEventDetail2 = (ClickEventDetail) clickEventDetailBuilder.build();
            clickEventDetail2.getClass();
            clickAction.detail = clickEventDetail2;
            clickAction.flags |= 0x400;
            eventLogger.logEvent(clickIdentifier, (ClickAction) clickActionBuilder.build());
        }
    }

    @Override
    public final void handlePermissionRequest(PermissionRequest permissionRequest, ImmutableList grantedResources, ImmutableList deniedResources) {
        permissionRequest.deny();
    }

    @Override
    public final void onReceivedError(WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_ERROR;
            Integer integer = Integer.valueOf(error.getErrorCode());
            EventLogger eventLogger = this.eventLogger;
            ClickIdentifier clickIdentifier = ClickEvents.fromRequest(this.clickConfig);
            // A null identifier drops the event.
            if (clickIdentifier != null)
                eventLogger.logEvent(clickIdentifier, ClickEvents.buildEvent(postClickEventType, integer));
        }
    }

    @Override
    public final void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response) {
        if (request.isForMainFrame()) {
            PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_ERROR;
            Integer integer = Integer.valueOf(response.getStatusCode());
            EventLogger eventLogger = this.eventLogger;
            ClickIdentifier clickIdentifier = ClickEvents.fromRequest(this.clickConfig);
            if (clickIdentifier != null)
                eventLogger.logEvent(clickIdentifier, ClickEvents.buildEvent(postClickEventType, integer));
        }
    }

    @Override
    public final void onGeolocationHidePrompt() {}

    @Override
    public final void onReload() {
        ClickConfigProto clickConfigProto = this.clickConfig;
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_SHOWN;
        ClickIdentifier clickIdentifier = ClickEvents.fromRequest(clickConfigProto);
        if (clickIdentifier != null) {
            EventLogger eventLogger = this.eventLogger;
            EventInfoBuilder eventInfoBuilder = (EventInfoBuilder) EventInfo.defaultInstance.newBuilderForType();
            int i = postClickEventType.number;
            eventInfoBuilder.copyOnWrite();
            EventInfo eventInfo = (EventInfo) eventInfoBuilder.instance;
            eventInfo.eventType = i;
            eventInfo.bits |= 0x1;
            ClickActionBuilder clickActionBuilder = (ClickActionBuilder) ClickAction.defaultInstance.newBuilderForType();
            ClickEventDetailBuilder clickEventDetailBuilder = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.newBuilderForType();
            EventInfo eventInfo2 = (EventInfo) eventInfoBuilder.build();
            clickEventDetailBuilder.copyOnWrite();
            ClickEventDetail clickEventDetail = (ClickEventDetail) clickEventDetailBuilder.instance;
            eventInfo2.getClass();
            clickEventDetail.eventInfo = eventInfo2;
            clickEventDetail.detailType = 16;
            clickActionBuilder.copyOnWrite();
            ClickAction clickAction = (ClickAction) clickActionBuilder.instance;
            ClickEventDetail clickEventDetail2 = (ClickEventDetail) clickEventDetailBuilder.build();
            clickEventDetail2.getClass();
            clickAction.detail = clickEventDetail2;
            clickAction.flags |= 0x400;
            eventLogger.logEvent(clickIdentifier, (ClickAction) clickActionBuilder.build());
        }
    }

    @Override
    public final void onStop() {}

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = false;
        // A null request or URL loads normally.
        if (request != null && request.getUrl() != null) {
            Uri uri = request.getUrl();
            ClickTracker clickTracker = this.clickTracker;
            if (clickTracker != null && isPlayStoreUri(uri)) {
                // Only a user gesture notifies the tracker, but the store link is blocked either
                // way.
                if (request.hasGesture())
                    clickTracker.onPlayStoreNavigation();
            } else {
                String scheme = uri.getScheme();
                if (scheme != null && EXTERNAL_SCHEMES.contains(scheme.toLowerCase(Locale.US))) {
                    // Loading stops before the intent is launched; when a tracker exists, the
                    // intent also needs a user gesture.
                    if (view != null)
                        view.stopLoading();
                    if (clickTracker == null || request.hasGesture())
                        launchViewIntent(uri);
                } else if (clickTracker != null) {
                    // about:blank in a subframe may load.
                    if (!request.isForMainFrame() && "about:blank".equalsIgnoreCase(uri.toString()))
                        return handled;
                    // https subframes always load, and an https main frame loads when
                    // AppConstants.matchesHost accepts any allowed origin. Non-https URLs and all
                    // other https main frames fall through and are blocked.
                    if ("https".equalsIgnoreCase(uri.getScheme())) {
                        if (!request.isForMainFrame())
                            return handled;
                        Iterator iterator = this.allowedHosts.iterator();
                        while (iterator.hasNext()) {
                            if (AppConstants.matchesHost(uri, (String) iterator.next()))
                                return handled;
                        }
                    }
                } else {
                    // Subframes, and any navigation when openExternally is false, load in place.
                    if (!this.openExternally || !request.isForMainFrame())
                        return handled;
                    Uri initialUri = this.initialUri;
                    if (initialUri == null)
                        return handled;
                    String initialHost = initialUri.getHost();
                    String host = uri.getHost();
                    // Hosts are compared ignoring case; if either host is null, both must be null
                    // to count as the same. Example: initial "A.example" and new "a.example" load
                    // in place.
                    if ((initialHost != null && host != null) ? initialHost.equalsIgnoreCase(host) : Objects.equals(initialHost, host))
                        return handled;
                    ClickSettings settings = this.settings;
                    // Bit 0x20 runs the navigation command, or the default command when none is
                    // set, before the page is opened outside.
                    if ((settings.flags & 0x20) != 0) {
                        UrlHandler urlHandler = this.urlHandler;
                        Command navigationCommand = settings.navigationCommand;
                        urlHandler.execute(navigationCommand == null ? Command.defaultInstance : navigationCommand);
                    }
                    if (!settings.historyDisabled) {
                        List queryParams = this.queryParams;
                        if (!queryParams.isEmpty()) {
                            // Carry the first page's tracking parameters over to the new URL.
                            Uri.Builder builder = uri.buildUpon();
                            Set<String> queryParameterNames = uri.getQueryParameterNames();
                            boolean appended = false;
                            for (Pair pair : (List<Pair>) queryParams) {
                                if (!queryParameterNames.contains(pair.first)) {
                                    builder.appendQueryParameter((String) pair.first, (String) pair.second);
                                    appended = true;
                                }
                            }
                            // The URI is rebuilt only when something was appended, so URLs that
                            // need nothing keep their original form.
                            if (appended)
                                uri = builder.build();
                        }
                    }
                    // Mode type 4 blocks the navigation without opening anything; the other types
                    // open the URI through AppConstants.openInBrowser.
                    int modeType = ModeUtil.typeOf(settings.mode);
                    if (modeType == 0 || modeType != 4)
                        AppConstants.openInBrowser(uri, this.activity);
                }
            }
            // Every branch that reaches this point blocks the WebView load.
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean isLoadingFinished() {
        return true;
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onPause() {
        ClickConfigProto clickConfigProto = this.clickConfig;
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_FINISHED;
        ClickIdentifier clickIdentifier = ClickEvents.fromRequest(clickConfigProto);
        if (clickIdentifier != null) {
            EventLogger eventLogger = this.eventLogger;
            EventInfoBuilder eventInfoBuilder = (EventInfoBuilder) EventInfo.defaultInstance.newBuilderForType();
            int i = postClickEventType.number;
            eventInfoBuilder.copyOnWrite();
            EventInfo eventInfo = (EventInfo) eventInfoBuilder.instance;
            eventInfo.eventType = i;
            eventInfo.bits |= 0x1;
            ClickActionBuilder clickActionBuilder = (ClickActionBuilder) ClickAction.defaultInstance.newBuilderForType();
            ClickEventDetailBuilder clickEventDetailBuilder = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.newBuilderForType();
            EventInfo eventInfo2 = (EventInfo) eventInfoBuilder.build();
            clickEventDetailBuilder.copyOnWrite();
            ClickEventDetail clickEventDetail = (ClickEventDetail) clickEventDetailBuilder.instance;
            eventInfo2.getClass();
            clickEventDetail.eventInfo = eventInfo2;
            clickEventDetail.detailType = 16;
            clickActionBuilder.copyOnWrite();
            ClickAction clickAction = (ClickAction) clickActionBuilder.instance;
            ClickEventDetail clickEventDetail2 = (ClickEventDetail) clickEventDetailBuilder.build();
            clickEventDetail2.getClass();
            clickAction.detail = clickEventDetail2;
            clickAction.flags |= 0x400;
            eventLogger.logEvent(clickIdentifier, (ClickAction) clickActionBuilder.build());
        }
    }

    @Override
    public final void onDestroy() {
        ClickConfigProto clickConfigProto = this.clickConfig;
        PostClickEventType postClickEventType = PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_STARTED;
        ClickIdentifier clickIdentifier = ClickEvents.fromRequest(clickConfigProto);
        if (clickIdentifier != null) {
            EventLogger eventLogger = this.eventLogger;
            EventInfoBuilder eventInfoBuilder = (EventInfoBuilder) EventInfo.defaultInstance.newBuilderForType();
            int i = postClickEventType.number;
            eventInfoBuilder.copyOnWrite();
            EventInfo eventInfo = (EventInfo) eventInfoBuilder.instance;
            eventInfo.eventType = i;
            eventInfo.bits |= 0x1;
            ClickActionBuilder clickActionBuilder = (ClickActionBuilder) ClickAction.defaultInstance.newBuilderForType();
            ClickEventDetailBuilder clickEventDetailBuilder = (ClickEventDetailBuilder) ClickEventDetail.defaultInstance.newBuilderForType();
            EventInfo eventInfo2 = (EventInfo) eventInfoBuilder.build();
            clickEventDetailBuilder.copyOnWrite();
            ClickEventDetail clickEventDetail = (ClickEventDetail) clickEventDetailBuilder.instance;
            eventInfo2.getClass();
            clickEventDetail.eventInfo = eventInfo2;
            clickEventDetail.detailType = 16;
            clickActionBuilder.copyOnWrite();
            ClickAction clickAction = (ClickAction) clickActionBuilder.instance;
            ClickEventDetail clickEventDetail2 = (ClickEventDetail) clickEventDetailBuilder.build();
            clickEventDetail2.getClass();
            clickAction.detail = clickEventDetail2;
            clickAction.flags |= 0x400;
            eventLogger.logEvent(clickIdentifier, (ClickAction) clickActionBuilder.build());
        }
    }

    @Override
    public final void onRefresh() {}

    @Override
    public final void onSettingsChanged(ActionEventBuilder actionEventBuilder) {}

    @Override
    public final void configureSettings(ViewConfig viewConfig, WebSettings webSettings) {}
}
