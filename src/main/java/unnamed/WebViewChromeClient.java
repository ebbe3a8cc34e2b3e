/*
 * Handles WebView chrome events for a controller and logs each one through
 * AppConstants.logPermissionEvent, with a flag for whether the page's host is in allowedHosts.
 * Camera and microphone requests are answered by intersecting what the page asks for with what the
 * permission policy grants its origin, then checking the app's own Android permissions. If they
 * are all held, the request is granted directly; otherwise the listener decides, or, without a
 * listener, only the covered resources are granted. Progress updates log one page-load event when
 * a flag in the client config is on, and identity verification pages open files through a lazily
 * built FileChooserRequester.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.content.Context;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.core.content.ContextCompat;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Objects;
import j$.util.Optional;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ListAdapter;

/**
 * A WebChromeClient that logs permission, page-load and file chooser events and decides camera
 * and microphone permission requests based on the permission policy of each origin.
 */
final class WebViewChromeClient extends GenericWebChromeClient {

  public static final int SITE = 0;

  private final Context context;

  /**
   * Created on first need by getOrCreateFileChooserRequester and reused afterwards; stays null
   * while no suitable activity is found.
   */
  public FileChooserRequester fileChooserRequester;
  private final EventLogger eventLogger;
  /**
   * Supplies the client config whose flag gates the page-load event in onProgressChanged.
   */
  private final WebviewClient pageConfig;
  private final WebViewUseCase useCase;
  /**
   * Only tested for membership of a URL's host; the result is passed as a flag with each logged
   * event.
   */
  private final Set<String> allowedHosts;
  /**
   * Holds per-origin grants; onPermissionRequest unions the resources of every grant whose origin
   * pattern matches.
   */
  private final PermissionPolicy permissionPolicy;
  /**
   * The three suppliers are cast to their concrete holders and read directly rather than through
   * get: this one yields sessionEnabled, clientSupplier the controller and its listener, and
   * urlSupplier the current URL.
   */
  private final Supplier settingsSupplier;
  private final Supplier clientSupplier;
  private final Supplier urlSupplier;
  /** True after the first qualifying onProgressChanged call. Prevents logging the event twice. */
  public boolean pageLoadHandled = false;

  public WebViewChromeClient(
      ViewHost owner,
      String className,
      int eventLoggingCategory,
      Context context,
      EventLogger eventLogger,
      WebviewClient pageConfig,
      WebViewUseCase useCase,
      Set<String> allowedHosts,
      Set<String> allowedOrigins,
      PermissionPolicy permissionPolicy,
      Supplier settingsSupplier,
      Supplier clientSupplier,
      Supplier urlSupplier) {
    // allowedOrigins goes only to the superclass; this class uses allowedHosts for its own
    // logging.
    super(owner, className, eventLoggingCategory, allowedOrigins);

    this.context = context;
    this.eventLogger = eventLogger;
    this.pageConfig = pageConfig;
    this.useCase = useCase;
    this.allowedHosts = allowedHosts;
    this.permissionPolicy = permissionPolicy;
    this.settingsSupplier = settingsSupplier;
    this.clientSupplier = clientSupplier;
    this.urlSupplier = urlSupplier;
  }

  @Override
  public void onCloseWindow(WebView window) {
    super.onCloseWindow(window);
    // The listener is read on each call and may be null, in which case the close is not forwarded.
    WebViewCallbacks listener = ((OwnerHolder) clientSupplier).owner.listener;
    if (listener != null) {
      listener.closeWindow();
    }
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(
      String origin, GeolocationPermissions.Callback callback) {
    // Only logs the request; the callback is not invoked here.
    AppConstants.logPermissionEvent(
        36,
        useCase,
        origin,
        allowedHosts.contains(Uri.parse(origin).getHost()),
        true,
        -1,
        Optional.empty(),
        new RecordEventConsumer(eventLogger));
  }

  @Override
  public void onPermissionRequest(PermissionRequest request) {
    // A null request is only logged; with no object to answer, there is nothing to deny.
    if (request == null) {
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
              .j(
                  "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient",
                  "onPermissionRequest",
                  143,
                  "WebViewControllerV2WebChromeClient.java"))
          .q("onPermissionRequest: request is null");
      return;
    }
    if (request.getOrigin() == null || request.getResources() == null) {
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
              .j(
                  "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient",
                  "onPermissionRequest",
                  147,
                  "WebViewControllerV2WebChromeClient.java"))
          .q("onPermissionRequest: Origin or resources are null. Denying request.");
      // Answered at once, because the policy match below needs both the origin and the resource
      // list.
      request.deny();
      return;
    }
    final Uri origin = request.getOrigin();
    final String[] requestedResources = request.getResources();


    // Logs an event for each requested camera or microphone resource, before any grant.
    final String originStr = origin.toString();
    // Duplicates are logged once per occurrence, so a request listing video capture twice produces
    // two events; other resource kinds log nothing.
    for (String resource : requestedResources) {
      final int eventCode;
      if (Objects.equals(resource, PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
        eventCode = 38;
      } else if (Objects.equals(resource, PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
        eventCode = 57;
      } else {
        continue; // skip resources with no system permission equivalent
      }
      AppConstants.logPermissionEvent(
          eventCode,
          useCase,
          originStr,
          allowedHosts.contains(Uri.parse(origin.toString()).getHost()),
          true,
          -1,
          Optional.empty(),
          new RecordEventConsumer(eventLogger));
    }

    // List view of the request, used to keep only those policy resources the page actually asked
    // for.
    final List<String> requestedResourceList = Arrays.asList(requestedResources);
    ImmutableSet.Builder allowedResources = new ImmutableSet.Builder();
    // Every matching grant contributes and the set builder drops repeats: if grants for audio and
    // for audio plus video both match and the page asks only for video, grantable becomes just
    // video.
    for (PermissionGrant g : (Iterable<PermissionGrant>) permissionPolicy.permissionGrants) {
      if (AppConstants.isOriginMatch(origin, g.originPattern)) {
        // Presents g.resources as PermissionResource values, converting each stored element
        // through PermissionGrant.defaultResources.
        final ListAdapter resOrDefault = new ListAdapter(g.resources, PermissionGrant.defaultResources);
        for (PermissionResource res : (Iterable<PermissionResource>) resOrDefault) {
          String r = null;
          // Only audio and video capture map to web resources; any other policy value leaves r
          // null and is skipped.
          if (res == PermissionResource.WEB_VIEW_PERMISSION_AUDIO_CAPTURE) {
            r = PermissionRequest.RESOURCE_AUDIO_CAPTURE;
          } else if (res == PermissionResource.WEB_VIEW_PERMISSION_VIDEO_CAPTURE) {
            r = PermissionRequest.RESOURCE_VIDEO_CAPTURE;
          }
          if (r != null && requestedResourceList.contains(r)) {
            allowedResources.add(r); // add w3c resource permission granted by policy (per origin)
          }
        }
      }
    }
    ImmutableSet grantable = allowedResources.build();
    // An empty result means no matching grant covered anything requested, and the request is
    // denied in the final branch.
    if (!grantable.isEmpty()) {
      // Collects the Android permissions that have not been granted to the app yet.
      ImmutableSet.Builder missingOsPerms = new ImmutableSet.Builder();
      for (final String resource : (Iterable<String>) grantable) {
        // Maps each web resource to the Android permission the app must hold for it.
        String permission =
            Objects.equals(resource, PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                ? android.Manifest.permission.RECORD_AUDIO
                : Objects.equals(resource, PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                    ? android.Manifest.permission.CAMERA
                    : null;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the app holds the permission, so
        // any other value marks it missing.
        if (permission != null && ContextCompat.checkSelfPermission(context, permission) != 0) {
          missingOsPerms.add(permission);
        }
      }
      ImmutableSet osPermissionToRequestList = missingOsPerms.build();
      boolean allOsPermissionsGranted = osPermissionToRequestList.isEmpty();
      WebViewCallbacks listener = ((OwnerHolder) clientSupplier).owner.listener;
      // With every needed permission held, the whole policy-approved subset is granted directly;
      // otherwise the listener gets a wrapper whose allowlist is grantable, so whatever it grants
      // is cut down to that subset.
      if (allOsPermissionsGranted) {
        request.grant((String[]) grantable.toArray(new String[0]));
      } else if (listener != null) {
        // The listener handles the request; the wrapper ensures it is answered only once.
        listener.handlePermissionRequest(
            new SafePermissionRequest(request, grantable),
            ImmutableList.copyOf(grantable),
            ImmutableList.copyOf(osPermissionToRequestList));
      } else {
        // Without a listener, only resources whose Android permission is held are granted.
        Set<String> finalW3cResources = new LinkedHashSet<>(grantable);
        // Example: grantable holds video and audio and only CAMERA is missing, so video is removed
        // and audio alone is granted; if both permissions are missing, the set empties and the
        // request is denied.
        if (osPermissionToRequestList.contains(android.Manifest.permission.CAMERA)) {
          finalW3cResources.remove(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        }
        if (osPermissionToRequestList.contains(android.Manifest.permission.RECORD_AUDIO)) {
          finalW3cResources.remove(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        }
        if (!finalW3cResources.isEmpty()) {
          request.grant(finalW3cResources.toArray(new String[0]));
        } else {
          ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                  .j(
                      "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient",
                      "handlePermissionDecision",
                      280,
                      "WebViewControllerV2WebChromeClient.java"))
              .q("onPermissionRequest: No grantable resources. Denying.");
          request.deny();
        }
      }
    } else {
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
              .j(
                  "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient",
                  "onPermissionRequest",
                  161,
                  "WebViewControllerV2WebChromeClient.java"))
          .q("onPermissionRequest: No allowed resources for origin. Denying request.");
      request.deny();
    }
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    if (view == null) return;

    final WebViewComponentController owner = ((OwnerHolder) clientSupplier).owner;
    // WebView progress runs from 0 to 100; from 70 on, each update re-runs these checks until the
    // event has been logged, so a flag that is off or a missing URL lets a later update try again.
    if (!pageLoadHandled && newProgress >= 70) {
      LoadingConfigSource configSource = pageConfig.configSource;
      if (configSource != null) {
        ClientConfig clientConfig;
        if (configSource.config == null) {
          // Blocks until the config stream delivers its first value.
          bvkf configStream = configSource.configFuture;
          Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver subscriber = new FirstValueObserver();
          try {
            // Subscribing may throw: a NullPointerException passes through unchanged, fatal errors
            // are rethrown by throwIfFatal, and anything else is reported, then rethrown wrapped
            // in a NullPointerException whose cause is the original.
            configStream.e(subscriber);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = subscriber.blockingGet();
          // A null first value falls back to ClientConfig.DEFAULT_INSTANCE.
          clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
          clientConfig = configSource.config;
        }
        ExperimentConfig flags = clientConfig.flags;
        if (flags == null) {
          flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag pageLoadFlag = (ExperimentFlag) flags.flags.get(45774356L);
        // The flag counts as on only when it is present, its value case is 1 and the boxed value
        // is true; otherwise nothing is logged.
        if (pageLoadFlag != null && pageLoadFlag.valueCase == 1 && (Boolean) pageLoadFlag.value) {
          String url = view.getUrl();
          // pageLoadHandled is set only once a non-empty URL is available to log, so an update
          // without a URL does not use up the single event.
          if (url != null && !url.isEmpty()) {
            pageLoadHandled = true;
            // Unlike the other events, this one takes its second flag from the session setting
            // instead of passing true.
            AppConstants.logPermissionEvent(
                22,
                useCase,
                url,
                allowedHosts.contains(Uri.parse(url).getHost()),
                ((SessionIdSupplier) settingsSupplier).owner.sessionEnabled,
                -1,
                Optional.empty(),
                new RecordEventConsumer(eventLogger));
          }
        }
      }
    }
  }

  /**
   * Logs the file chooser request and, for identity verification, opens the chooser through a
   * {@link FileChooserRequester}. Falls back to the default behavior otherwise or when no
   * requester is available.
   */
  @Override
  public boolean onShowFileChooser(
      WebView view,
      ValueCallback<Uri[]> filePathCallback,
      WebChromeClient.FileChooserParams fileChooserParams) {

    // A null current URL is logged as an empty origin, and the same empty string is parsed for the
    // host check.
    final String currentUrl = ((CurrentUrlSupplier) urlSupplier).owner.currentUrl;
    final String originStr = currentUrl != null ? currentUrl : "";

    AppConstants.logPermissionEvent(
        39,
        useCase,
        originStr,
        allowedHosts.contains(Uri.parse(currentUrl != null ? currentUrl : "").getHost()),
        true,
        -1,
        Optional.empty(),
        new RecordEventConsumer(eventLogger));

    // Only identity verification pages get the custom chooser; every other use case keeps the
    // superclass behavior after the event is logged.
    if (useCase != WebViewUseCase.WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION) {
      return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }

    FileChooserRequester requester = getOrCreateFileChooserRequester();
    // Without a suitable activity, the superclass handles the chooser instead.
    if (requester == null) {
      return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }
    requester.openChooser(filePathCallback, fileChooserParams);
    // Returning true tells WebView that this code now owns filePathCallback and will answer it
    // through the requester.
    return true;
  }

  /**
   * Returns (creating on first call) the cached {@link FileChooserRequester}, or null when the
   * context does not wrap a suitable activity.
   */
  FileChooserRequester getOrCreateFileChooserRequester() {
    // Only a successful creation is cached; a failed lookup logs and returns null, so the next
    // call tries again.
    if (fileChooserRequester == null) {
      Object activity = ContextResolver.resolve(context).getActivity();
      wk host = activity instanceof wk ? (wk) activity : null;
      if (host == null) {
        ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                .j(
                    "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient",
                    "getOrCreateFileChooserRequester",
                    321,
                    "WebViewControllerV2WebChromeClient.java"))
            .q(
                "onShowFileChooser: context does not wrap a ComponentActivity; file chooser"
                    + " unavailable.");
        return null;
      }
      fileChooserRequester = new FileChooserRequester(host);
    }
    return fileChooserRequester;
  }
}
