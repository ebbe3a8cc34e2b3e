package unnamed;

import com.google.common.collect.ImmutableSet;
import android.net.Uri;
import android.webkit.PermissionRequest;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A PermissionRequest wrapper that ensures the request is only handled once.
 *
 * <p>The first call to {@link #grant} or {@link #deny} is authoritative; later calls are logged
 * and ignored. Only resources from the allowlist given at construction can be granted.
 */
final class SafePermissionRequest extends android.webkit.PermissionRequest {

  private final PermissionRequest delegate;
  /**
   * Set by both grant() and deny(). compareAndSet lets exactly one call reach the delegate, even
   * when calls race across threads.
   */
  private final AtomicBoolean grantedOnce = new AtomicBoolean(false);
  private final ImmutableSet allowlist;

  /**
   * @param delegate The original PermissionRequest to wrap.
   * @param allowlist The allowlist of resources (e.g. {@code PermissionRequest.RESOURCE_VIDEO_CAPTURE}) that may be granted.
   */
  public SafePermissionRequest(PermissionRequest delegate, Set<String> allowlist) {
    this.delegate = delegate;
    this.allowlist = ImmutableSet.copyOf(allowlist);
  }

  @Override
  public final Uri getOrigin() {
    return delegate.getOrigin();
  }

  @Override
  public final String[] getResources() {
    // Reports the allowlist, not the delegate's resources, so a listener reading this request sees
    // only what can actually be granted.
    return (String[]) allowlist.toArray(new String[0]);
  }

  @Override
  public final void grant(String[] allowedResources) {
    // The request is claimed before its input is checked, so a null or fully filtered grant still
    // counts as the single answer and ends in deny().
    if (!grantedOnce.compareAndSet(false, true)) {
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
              .j(
                  "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient$SafePermissionRequest",
                  "grant",
                  378,
                  "WebViewControllerV2WebChromeClient.java"))
          .q("SafePermissionRequest: grant() called after request was already handled. Ignoring.");
      return;
    }

    // A null array denies the request instead of granting nothing.
    if (allowedResources == null) {
      delegate.deny();
      return;
    }
    // The resources actually granted by this call.
    // SECURITY: This set must only contain resources that are part of the allowlist.
    Set<String> grantedResources = new LinkedHashSet<>();
    for (String resource : allowedResources) {
      // A requested resource must not be null and must exist in the allowlist defined during construction.
      // This ensures the caller can't grant permissions outside of the scope defined at creation.
      if (resource != null && allowlist.contains(resource)) {
        // Nulls and duplicates are dropped too, so the count check below also logs a filter for
        // ["a", "a"] (2 requested, 1 kept).
        grantedResources.add(resource);
      }
    }
    if (grantedResources.isEmpty()) {
      // If none of the requested resources are on the allowlist, deny the request entirely.
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
              .j(
                  "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient$SafePermissionRequest",
                  "grant",
                  393,
                  "WebViewControllerV2WebChromeClient.java"))
          .u(
              "SafePermissionRequest: Attempted to grant %d resources, but none matched allowlist"
                  + " (size %d). Denying.",
              allowedResources.length, allowlist.size());
      delegate.deny();
      return;
    }
    // At this point, 'grantedResources' is a non-empty subset of the original allowlist.
    if (grantedResources.size() < allowedResources.length) {
      // The caller asked for resources outside the allowlist; they were dropped.
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
              .j(
                  "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient$SafePermissionRequest",
                  "grant",
                  400,
                  "WebViewControllerV2WebChromeClient.java"))
          .u(
              "SafePermissionRequest: Filtered granted resources from count %d to allowlisted subset"
                  + " count %d.",
              allowedResources.length, grantedResources.size());
    }
    // The delegate is granted only the validated subset.
    delegate.grant(grantedResources.toArray(new String[0]));
  }

  @Override
  public final void deny() {
    // A deny() after grant() is ignored as well, so an answered request never flips.
    if (!grantedOnce.compareAndSet(false, true)) {
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
              .j(
                  "com/google/android/libraries/youtube/rendering/ui/webview/WebViewControllerV2WebChromeClient$SafePermissionRequest",
                  "deny",
                  412,
                  "WebViewControllerV2WebChromeClient.java"))
          .q("SafePermissionRequest: deny() called after request was already handled. Ignoring.");
      return;
    }
    delegate.deny();
  }
}
