/*
 * WebView callback set that passes page permission prompts to a permission helper and turns page
 * titles into native commands. A page sends a message by setting its title to a base64
 * WebToNativeMessage, and when that message carries a command key the matching Command from the
 * request's command map goes to the CommandHandler. Hiding a custom view cancels any pending
 * permission request. The remaining callbacks do nothing, return their input unchanged, return
 * empty collections, or return false.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableSet;
import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.DesugarCollections;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class PermissionWebViewDelegate implements WebViewCallbacks {
    private final FragmentActivity activity;
    private final CommandHandler listener;
    /**
     * Holds the command map that title messages look up keys in.
     */
    private final WebRequest request;
    private final PermissionRequestHelper permissionHandler;

    public PermissionWebViewDelegate(FragmentActivity activity, CommandHandler commandHandler, WebRequest webRequest) {
        this.activity = activity;
        this.listener = commandHandler;
        this.request = webRequest;
        // The helper is created once per delegate with a fixed tag string.
        this.permissionHandler = new PermissionRequestHelper(activity, "GenLikenessEnablementWebViewDelegatePermissionRequest");
    }

    @Override
    public final long getTimeoutMillis(long timeoutMillis) {
        // The caller's timeout is used unchanged.
        return timeoutMillis;
    }

    @Override
    public final ImmutableList getRequestState() {
        // No request state or allowed resources are added.
        return ImmutableList.of();
    }

    @Override
    public final ImmutableSet getAllowedResources() {
        return ImmutableSet.of();
    }

    @Override
    public final Command transformResponse(Command action) {
        // Commands pass through unchanged.
        return action;
    }

    @Override
    public final void closeWindow() {
    }

    @Override
    public final void onHideCustomView() {
        // A pending permission request is cancelled when the custom view goes away.
        this.permissionHandler.cancelPending();
    }

    @Override
    public final void onShowCustomView() {
    }

    @Override
    public final void onReceivedTitle(String str) {
        WebToNativeMessage messageLite;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Flag 2 is Base64.NO_WRAP; a title that is not valid base64 throws
            // IllegalArgumentException, and it is ignored like one that fails to parse, so
            // ordinary page titles dispatch nothing.
            byte[] decoded = Base64.decode(str, 2);
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            messageLite = (WebToNativeMessage) WebToNativeMessage.defaultInstance.getParserForType().parseFrom(decoded, registry);
        } catch (InvalidProtocolBufferException | IllegalArgumentException unused) {
            return;
        }
        messageLite.getClass();
        // The value-2 presence bit must be set before commandKey is used.
        if ((messageLite.bitField0 & 2) != 0) {
            // An unknown key yields null and is ignored, so a page can only trigger commands the
            // request already lists.
            Command command = (Command) DesugarCollections.unmodifiableMap(this.request.commands).get(messageLite.commandKey);
            if (command != null) {
                this.listener.handle(command);
            }
        }
    }

    @Override
    public final void onPageStarted(String str) {
    }

    @Override
    public final void onPageFinished() {
    }

    @Override
    public final void handlePermissionRequest(PermissionRequest request, ImmutableList granted, ImmutableList requested) {
        // Both lists must be non-null or getClass throws NullPointerException.
        granted.getClass();
        requested.getClass();
        this.permissionHandler.requestPermissions(request, granted, requested);
    }

    @Override
    public final void onReceivedError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public final void onReceivedHttpError(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public final void onGeolocationHidePrompt() {
    }

    @Override
    public final void onReload() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // URL loads are never intercepted.
        return false;
    }

    @Override
    public final boolean isLoadingFinished() {
        return false;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onSettingsChanged(ActionEventBuilder actionEventBuilder) {
    }

    @Override
    public final void configureSettings(WebSettingsConfig webViewHost, WebSettings webSettings) {
    }
}
