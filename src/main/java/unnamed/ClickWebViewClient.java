/*
 * Steers navigation and logs post-click events for a WebView, using two flags read once from the
 * request's ClickSettings. With Play Store handling on, shouldOverrideUrlLoading turns Play Store
 * links into a dispatched Command and deep-links or launches other links through LinkHandler.
 * Otherwise, with logging on, it appends query parameters captured from the first committed page
 * to later main-frame http(s) links. Lifecycle and error callbacks each log one event through
 * logPostClickEvent when logging is on. Parameters are appended only after onPageStarted has
 * filled the captured list, which starts empty.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;

/**
 * A {@link WebViewCallbacks} that wraps its handling around link behavior, such as deep-link handling and clicks to
 * the Play Store.
 * <p>
 *  This class will first attempt to delegate handling to play store handler, and then subsequently to deep link
 *  handler when necessary. Otherwise, it will fall back to simply loading the URL with that method.
 */
public final class ClickWebViewClient implements WebViewCallbacks {

  /**
   * Source of the ClickSettings and of the log context built for each logged event.
   */
  private final AdRequest adRequest;

  /** Logs interaction events that occur in the view. */
  private final InteractionLogger eventLogger;

  /**
   * When true, lifecycle, error and navigation callbacks log post-click events, and outbound links
   * get captured parameters appended.
   */
  private final boolean logPostClicks;

  /**
   * When true, shouldOverrideUrlLoading takes the Play Store and deep-link path, and the
   * parameter-appending path is never reached.
   */
  private final boolean isPlayStoreEnabled;

  /**
   * Parameter names looked for in the first committed URL; their iteration order sets the order in
   * which pairs are captured and later appended.
   */
  private final ImmutableSet paramNames;

  /** Query parameters taken from the first committed URL, appended to outbound links that lack them. */
  private final List queryParams = new ArrayList<>();

  /**
   * Set after the first capture attempt even when nothing matched, so later pages never refill
   * queryParams.
   */
  private boolean queryParamsCaptured = false;

  /** Link handler responsible for handling link and deep linking navigation. */
  private final LinkHandler linkHandler;

  public ClickWebViewClient(
      AdRequest adRequest,
      InteractionLogger eventLogger,
      CommandHandlerDispatcher commandDispatcher) {
    this.adRequest = adRequest;
    this.eventLogger = eventLogger;
    this.linkHandler = new LinkHandler(adRequest, eventLogger, commandDispatcher);
    // ClickSettings is read from settings only when settingsCase is 48; any other case falls back
    // to the default instance's values.
    this.logPostClicks =
        (adRequest.settingsCase == 48
                ? (ClickSettings) adRequest.settings
                : ClickSettings.defaultInstance)
            .logPostClicks;

    this.isPlayStoreEnabled =
        (adRequest.settingsCase == 48
                ? (ClickSettings) adRequest.settings
                : ClickSettings.defaultInstance)
            .playStoreEnabled;
    ImmutableSet configured = ImmutableSet.of();
    // An empty configured set falls back to the three default parameter names.
    this.paramNames = configured.isEmpty() ? ImmutableSet.of("gclid", "wbraid", "gad_campaignid") : configured;
  }

  /** Logs a post-click event of the given type when the request yields a log context. */
  private static void logPostClickEvent(
      InteractionLogger logger, AdRequest request, PostClickEventType eventType) {
    // Without a log context built from the request, nothing is logged.
    ClickLogContext logContext = ClickEventFactory.fromRequest(request);
    if (logContext != null) {
      PostClickEventBuilder eventBuilder =
          (PostClickEventBuilder) PostClickEvent.defaultInstance.createBuilder();
      // copyOnWrite precedes each direct write to builder.instance so the write lands in the
      // builder's own message, and each field write also ORs in its presence bit.
      eventBuilder.copyOnWrite();
      PostClickEvent event = (PostClickEvent) eventBuilder.instance;
      event.eventType = eventType.number;
      event.presenceBits |= 1;
      InteractionEventBuilder interactionBuilder =
          (InteractionEventBuilder) InteractionEvent.defaultInstance.createBuilder();
      InteractionDetailBuilder detailBuilder =
          (InteractionDetailBuilder) InteractionDetail.defaultInstance.createBuilder();
      detailBuilder.copyOnWrite();
      InteractionDetail detail = (InteractionDetail) detailBuilder.instance;
      // Nesting goes PostClickEvent into InteractionDetail into InteractionEvent, each built
      // before it is stored in its parent.
      detail.event = (PostClickEvent) eventBuilder.build();
      detail.eventCase = 16;
      interactionBuilder.copyOnWrite();
      InteractionEvent interaction = (InteractionEvent) interactionBuilder.instance;
      interaction.detail = (InteractionDetail) detailBuilder.build();
      interaction.presenceBits |= 0x400;
      logger.log(logContext, (InteractionEvent) interactionBuilder.build());
    }
  }

  @Override
  public long getTimeoutMillis(long defaultTimeoutMs) {
    return defaultTimeoutMs;
  }

  @Override
  public ImmutableSet getAllowedResources() {
    return ImmutableSet.of();
  }

  @Override
  public Command transformResponse(Command response) {
    return response;
  }

  @Override
  public ImmutableList getRequestState() {
    return bapi.b;
  }

  @Override
  public void configureSettings(WebViewConfig viewConfig, WebSettings settings) {}

  @Override
  public boolean isLoadingFinished() {
    return true;
  }

  @Override
  public void onPageStarted(String uri) {
    // Every started page with a non-null URI logs a commit while logging is on.
    if (logPostClicks && uri != null) {
            logPostClickEvent(eventLogger, adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_COMMIT_NAVIGATION);
            
            // Capture runs once: a first URI whose query is gclid=X&foo=1 yields only the pair
            // (gclid, X), since foo is not a watched name.
            if (!queryParamsCaptured) {
                ImmutableSet paramNames = this.paramNames;
                Uri u = Uri.parse(uri);
                Iterator i = paramNames.iterator();
                while(i.hasNext()) {
                    String paramName = (String) i.next();
                    String value = u.getQueryParameter(paramName);
                    if (value != null) {
                        queryParams.add(new Pair(paramName, value));
                    }
                }
                queryParamsCaptured = true;
            }
        }
  }

  @Override
  public void onPageFinished() {
    // Each lifecycle hook logs its one event type only while logging is on; hooks with empty
    // bodies log nothing.
    if (logPostClicks) {
            logPostClickEvent(eventLogger, adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_HIDDEN);
        }
  }

  @Override
  public void onPause() {
    if (logPostClicks) {
            logPostClickEvent(eventLogger, adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_FINISHED);
        }
  }

  @Override
  public void onResume() {}

  @Override
  public void onRefresh() {}

  @Override
  public void onStop() {}

  @Override
  public void onDestroy() {
    if (logPostClicks) {
            logPostClickEvent(eventLogger, adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_STARTED);
        }
  }

  @Override
  public void onSettingsChanged(ActionEventBuilder actionEventBuilder) {}

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Play Store mode decides every override by itself; false lets the WebView load the URL, true
    // means it was handled here.
    if (isPlayStoreEnabled) {
      // Subframe navigations are never intercepted.
      if (!request.isForMainFrame()) {
        return false;
      }
      Uri url = request.getUrl();
      if (url == null) {
        return false;
      }
      // appId is read before classification; a Play Store link without a non-empty id falls
      // through to the generic scheme handling below.
      String appId = LinkHandler.findParameter(url, null, "id");
      boolean playStoreLink = false;
      // A link counts as Play Store only when interception is on and it is a market URL, an
      // http(s) URL on play.google.com, or an intent URL whose parsed Intent targets the store
      // package, uses the market scheme or has play.google.com as its data host.
      if (linkHandler.interceptPlayStoreLinks) {
        String scheme = url.getScheme();
        String host = url.getHost();
        if (scheme != null
            && (scheme.equalsIgnoreCase("market")
                || ((scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                    && host != null
                    && host.equalsIgnoreCase("play.google.com")))) {
          playStoreLink = true;
        } else if (scheme != null && scheme.equalsIgnoreCase("intent")) {
          Intent intent = LinkHandler.parseIntent(url);
          if (intent != null) {
            String targetPackage = intent.getPackage();
            if (targetPackage != null && targetPackage.equals("com.android.vending")) {
              playStoreLink = true;
            } else {
              String intentScheme = intent.getScheme();
              if (intentScheme != null && intentScheme.equalsIgnoreCase("market")) {
                playStoreLink = true;
              } else {
                String dataHost = null;
                Uri data = intent.getData();
                if (data != null) {
                  dataHost = data.getHost();
                }
                playStoreLink = dataHost != null && dataHost.equalsIgnoreCase("play.google.com");
              }
            }
          }
        }
      }
      if (playStoreLink && appId != null && appId.length() != 0) {
        CommandHandlerDispatcher commandDispatcher = linkHandler.commandDispatcher;
        // The referrer may come from the URL itself or from its parsed Intent.
        String referrer = LinkHandler.findParameter(url, LinkHandler.parseIntent(url), "referrer");
        Uri detailsBase = Uri.parse("https://play.google.com/d");
        // Example: appId com.example and referrer r give the fixed details base with query
        // id=com.example&inline=true&lft=1&referrer=r; a null or empty referrer is left off.
        Uri.Builder builder = detailsBase.buildUpon().appendQueryParameter("id", appId)
            .appendQueryParameter("inline", "true").appendQueryParameter("lft", "1");
        if (referrer != null && referrer.length() != 0) {
          builder.appendQueryParameter("referrer", referrer);
        }
        Uri detailsUri = builder.build();
        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
        bdhp detailsExtension = PlayStoreExtensions.playStoreDetails;
        PlayStoreDetailsBuilder detailsBuilder =
            (PlayStoreDetailsBuilder) PlayStoreDetails.defaultInstance.createBuilder();
        detailsBuilder.copyOnWrite();
        PlayStoreDetails details = (PlayStoreDetails) detailsBuilder.instance;
        // The details carry appId, inline true, autoLaunch false, the built details URL and, when
        // present, the referrer.
        details.presenceBits |= 1;
        details.appId = appId;
        detailsBuilder.copyOnWrite();
        details = (PlayStoreDetails) detailsBuilder.instance;
        details.presenceBits |= 0x100;
        details.inline = true;
        detailsBuilder.copyOnWrite();
        details = (PlayStoreDetails) detailsBuilder.instance;
        details.presenceBits |= 0x800;
        details.autoLaunch = false;
        String detailsUrl = detailsUri.toString();
        detailsBuilder.copyOnWrite();
        details = (PlayStoreDetails) detailsBuilder.instance;
        details.presenceBits |= 0x10;
        details.detailsUrl = detailsUrl;
        if (referrer != null && referrer.length() != 0) {
          detailsBuilder.copyOnWrite();
          details = (PlayStoreDetails) detailsBuilder.instance;
          details.presenceBits |= 8;
          details.referrer = referrer;
        }
        PlayStoreDetails playStoreDetails = (PlayStoreDetails) detailsBuilder.build();
        bdhp extension = GeneratedMessageLite.checkIsLite(detailsExtension);
        // The extension must belong to the Command message type, or IllegalArgumentException is
        // thrown before anything is dispatched.
        if (extension.a != commandBuilder.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        commandBuilder.copyOnWrite();
        commandBuilder.a().l(extension.d, extension.c(playStoreDetails));
        // After dispatch and logging, returning true stops the WebView from loading the link
        // itself.
        commandDispatcher.dispatch((Command) commandBuilder.build());
        logPostClickEvent(linkHandler.eventLogger, linkHandler.adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_PLAYSTORE_LINK_CLICKED);
        return true;
      }
      String scheme = url.getScheme();
      if (scheme == null) {
        return false;
      }
      // Non-web schemes always go to launchExternal and count as handled; web links count as
      // handled only when openDeepLink succeeds, otherwise the WebView loads them.
      if (!scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
        Context context = view.getContext();
        linkHandler.launchExternal(context, url);
      } else {
        Context context = view.getContext();
        if (!LinkHandler.openDeepLink(context, url)) {
          return false;
        }
        logPostClickEvent(linkHandler.eventLogger, linkHandler.adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_DEEP_LINK_SUCCESS);
      }
      return true;
    }
    // Without Play Store mode, only main-frame navigations are considered, and only while logging
    // is on.
    if (logPostClicks && request.isForMainFrame()) {
            Uri u = request.getUrl();
            if (u == null) {
                return false;
            }
            String scheme = u.getScheme();
            // Non-http(s) main-frame links return true, so the WebView does not load them.
            if (!Objects.equals(scheme, "http") && !Objects.equals(scheme, "https")) {
                return true;
            } else {
                boolean shouldAppend = false;
                Uri.Builder builder = u.buildUpon();
                Set<String> existingParams = u.getQueryParameterNames();
                Iterator i = queryParams.iterator();

                while(i.hasNext()) {
                    Pair param = (Pair) i.next();
                    // Only captured names absent from the link are appended, so an existing value
                    // is never replaced.
                    if (!existingParams.contains(param.first)) {
                        shouldAppend = true;
                        String key = (String) param.first;
                        String value = (String) param.second;
                        builder.appendQueryParameter(key, value);
                    }
                }

                // Example: captured (gclid, X) and a link with query a=1 give a=1&gclid=X, which
                // differs, so the event is logged and true returned; when nothing was appended the
                // URIs are equal and false lets the original load.
                if (!u.equals(shouldAppend ? builder.build() : u)) {
                    logPostClickEvent(eventLogger, adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_OUTBOUND_CLICKED);
                    view.getContext();
                    // The link with the appended pairs is loaded in place of the original one.
                    view.loadUrl(builder.build().toString());
                    return true;
                }

                return false;
            }
        } else {
            return false;
        }
  }

  @Override
  public void onReceivedError(WebResourceRequest request, WebResourceError error) {
    // Only main-frame failures are logged, carrying the WebView error code; subresource errors are
    // ignored.
    if (logPostClicks && request.isForMainFrame()) {
            Integer errorCode = error.getErrorCode();
            ClickLogContext logContext = ClickEventFactory.fromRequest(adRequest);
            if (logContext != null) {
                eventLogger.log(logContext, ClickEventFactory.buildEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_ERROR, errorCode));
            }
        }
  }

  @Override
  public void onReceivedTitle(String title) {}

  @Override
  public void onHideCustomView() {}

  @Override
  public void onShowCustomView() {
    if (logPostClicks) {
            logPostClickEvent(eventLogger, adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_LOAD_WITH_MODEL);
        }
  }

  @Override
  public void onGeolocationHidePrompt() {}

  @Override
  public void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
    // HTTP errors use the same ERROR event type but carry the response status code.
    if (logPostClicks && request.isForMainFrame()) {
            Integer statusCode = errorResponse.getStatusCode();
            ClickLogContext logContext = ClickEventFactory.fromRequest(adRequest);
            if (logContext != null) {
                eventLogger.log(logContext, ClickEventFactory.buildEvent(PostClickEventType.POST_CLICK_EVENT_TYPE_ERROR, statusCode));
            }
        }
  }

  @Override
  public void closeWindow() {}

  @Override
  public void onReload() {
    if (logPostClicks) {
            logPostClickEvent(eventLogger, adRequest, PostClickEventType.POST_CLICK_EVENT_TYPE_PAGE_SHOWN);
        }
  }

  @Override
  public void handlePermissionRequest(
      PermissionRequest request, ImmutableList currentState, ImmutableList oldState) {
    // Every permission request from the page is denied.
    request.deny();
  }
}
