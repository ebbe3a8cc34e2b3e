/*
 * WebView callback set that takes commands from the page through its title. onReceivedTitle
 * decodes a base64 WebToNativeMessage, looks up its command id in a CommandRegistry and dispatches
 * any match through the CommandHandlerDispatcher. Permission requests go to a
 * PermissionRequestHelper bound to the activity, and hiding a custom view cancels whatever
 * permission request is pending. The remaining callbacks do nothing, return their input or return
 * a fixed value.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

import j$.util.DesugarCollections;

public final class LikenessIdWebViewDelegate implements WebViewCallbacks
{
    private final FragmentActivity activity;
    private final CommandHandlerDispatcher commandSink;

    private final CommandRegistry commandRegistry;

    private final PermissionRequestHelper permissionHelper;

    public LikenessIdWebViewDelegate(
            final FragmentActivity activity, CommandHandlerDispatcher commandSink, CommandRegistry commandRegistry)
    {
        this.activity = activity;
        this.commandSink = commandSink;
        this.commandRegistry = commandRegistry;
        // The string becomes the registry key under which the permission launcher is registered.
        this.permissionHelper = new PermissionRequestHelper(
                activity, "LikenessIdWebViewDelegatePermissionRequest");
    }

    @Override
    public final long getTimeoutMillis(long timeoutMs)
    {
        return timeoutMs;
    }

    @Override
    public final ImmutableList getRequestState()
    {
        return ImmutableList.of();
    }

    @Override
    public final ImmutableSet getAllowedResources()
    {
        return ImmutableSet.of();
    }

    @Override
    public final Command transformResponse(Command command)
    {
        return command;
    }

    @Override
    public final void closeWindow()
    {
    }

    @Override
    public final void onReceivedTitle(String base64EncodedString)
    {
        // The payload is a base64 encoded WebToNativeMessage; undecodable payloads are ignored.
        WebToNativeMessage message;
        try {
            // Malformed base64 makes Base64.decode throw IllegalArgumentException, and bytes that
            // are not a valid message make parseFrom throw InvalidProtocolBufferException; both
            // are caught below.
            byte[] decodedBytes = Base64.decode(base64EncodedString, Base64.NO_WRAP);
            // With the empty registry, no extensions are recognised while parsing.
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            message = (WebToNativeMessage) WebToNativeMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(decodedBytes, registry);
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            return;
        }

        // Bit 2 of bitField0_ marks commandId_ as set; a message without it dispatches nothing.
        if ((message.bitField0_ & 0x00000002) != 0) {
            // The lookup goes through a read-only view of the registry's map; an id with no entry
            // yields null and is dropped.
            final Command command = (Command) DesugarCollections.unmodifiableMap(commandRegistry.commandMap)
                    .get(message.commandId_);
            if (command != null) {
                commandSink.dispatch(command);
            }
        }
    }

    @Override
    public final void onPageStarted(String url)
    {
    }

    @Override
    public final void onPageFinished()
    {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        // Returning false leaves every URL to the WebView's own loading.
        return false;
    }

    @Override
    public final void handlePermissionRequest(
            PermissionRequest request,
            ImmutableList requiredPermissions,
            ImmutableList optionalPermissions)
    {
        // The lists pass through unchanged; the helper decides whether to deny, grant at once or
        // ask the user.
        permissionHelper.requestPermissions(request, requiredPermissions, optionalPermissions);
    }

    @Override
    public final void onReceivedError(WebResourceRequest request, WebResourceError error)
    {
    }

    @Override
    public final void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response)
    {
    }

    @Override
    public final void onGeolocationHidePrompt()
    {
    }

    @Override
    public final boolean isLoadingFinished()
    {
        // Always reports loading as unfinished.
        return false;
    }

    @Override
    public final void onShowCustomView()
    {
    }

    @Override
    public final void onHideCustomView()
    {
        // Denies and forgets any pending web permission request and unregisters its launcher.
        permissionHelper.cancelPending();
    }

    @Override
    public final void onResume()
    {
    }

    @Override
    public final void onPause()
    {
    }

    @Override
    public final void onDestroy()
    {
    }

    @Override
    public final void onStop()
    {
    }

    @Override
    public final void onReload()
    {
    }

    @Override
    public final void onRefresh()
    {
    }

    @Override
    public final void onSettingsChanged(ActionEventBuilder actionEvent)
    {
    }

    @Override
    public final void configureSettings(SettingsHolder settings, WebSettings webSettings)
    {
    }
}
