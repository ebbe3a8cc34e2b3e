/*
 * Resolves a command carrying a URL endpoint extension either to an outside viewer or to an in-app
 * web destination. handleWith reads the endpoint and rewrites its URL. For target 2 it either
 * shows a confirmation dialog for watch links on the checked video hosts, starts a VIEW intent for
 * a result when follow-up commands are attached, or opens the URI directly. Any other target
 * navigates in-app to the WEB destination, with the URL in a bundle. ActivityResultForwarder2
 * later reads resultHandler to dispatch the follow-up commands, and WebLinkDialogListener reads
 * context and navigator.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;

public final class WebEndpointCommandResolver implements CommandHandler {
    public final Context context;
    private final ResultIntentLauncher intentLauncher;
    private final MainActivityController linkHelper;
    /**
     * Must be a DelegatingProvider; handleWith casts it and reads its delegate, throwing
     * IllegalStateException when the delegate is unset.
     */
    private final Provider destinationRouterProvider;
    public final ClientSettingsStore navigator;
    /**
     * Receives each follow-up command after the VIEW activity returns, through
     * ActivityResultForwarder2.
     */
    public final CommandHandlerDispatcher resultHandler;

    public WebEndpointCommandResolver(Context context, ClientSettingsStore clientSettingsStore, Provider provider, MainActivityController mainActivityController, ResultIntentLauncher resultIntentLauncher, CommandHandlerDispatcher commandDispatcher) {
        this.context = context;
        this.navigator = clientSettingsStore;
        this.destinationRouterProvider = provider;
        this.linkHelper = mainActivityController;
        this.intentLauncher = resultIntentLauncher;
        this.resultHandler = commandDispatcher;
    }

    @Override // unnamed.CommandResolver
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandResolver
    public final void handleWith(Command command, Map map) throws CommandResolutionException {
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(UrlEndpointExtension.extension);
        // A message-type mismatch throws IllegalArgumentException, and a missing extension throws
        // CommandResolutionException ("Missing URL endpoint.").
        if (extension.containingDefaultInstance == command.getDefaultInstanceForType()) {
            if (command.extensions.hasField(extension.descriptor)) {
                ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(UrlEndpointExtension.extension);
                if (extension2.containingDefaultInstance == command.getDefaultInstanceForType()) {
                    ExtensionSet extensionSet = command.extensions;
                    ExtensionDescriptor extensionDescriptor = extension2.descriptor;
                    FieldSet fieldSet = extensionSet.fields;
                    if (!fieldSet.frozen && !fieldSet.prepared) {
                        fieldSet.prepare();
                    }
                    // With no entry, obj stays null and the default UrlEndpoint is used.
                    int index = fieldSet.indexOf(extensionDescriptor);
                    Object obj = null;
                    if (index >= 0) {
                        obj = ((FieldEntry) fieldSet.entries[index]).value;
                    }
                    // Unwraps a lazily parsed extension value.
                    if (obj instanceof LazyValue) {
                        LazyValue lazyValue = (LazyValue) obj;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            obj = lazyValue.parsedValue;
                        } catch (InvalidProtocolBufferException e) {
                            byte sourceTag = lazyValue.source.tag;
                            obj = lazyValue.fallbackValue;
                        }
                    }
                    UrlEndpoint urlEndpoint = (UrlEndpoint) (obj == null ? extension2.defaultValue : extension2.fromFieldSetType(obj));
                    // Every occurrence of "web-green-qa" in the URL becomes "www" before the URL
                    // is parsed or passed on, on both the outside and the in-app path.
                    String url = urlEndpoint.url.replace("web-green-qa", "www");
                    int target = UrlTarget.forNumber(urlEndpoint.target);
                    // Only target value 2 takes the outside path; 0 and every other value fall
                    // through to in-app navigation.
                    if (target != 0 && target == 2) {
                        Uri uri = Uri.parse(url);
                        boolean isYouTubeLink = false;
                        // Hosts are lower-cased in Locale.US before the subdomain and bare-domain
                        // checks, so upper-case hosts still match; a URI without a host never
                        // counts as a video link.
                        if (uri != null && uri.getHost() != null) {
                            String host = uri.getHost().toLowerCase(Locale.US);
                            if (host.endsWith(".youtube.com") || host.equals("youtube.com")) {
                                isYouTubeLink = true;
                            }
                        }
                        if (!isYouTubeLink && uri != null && uri.getHost() != null && uri.getHost().toLowerCase(Locale.US).equals("youtu.be")) {
                            isYouTubeLink = true;
                        }
                        // Watch links on YouTube hosts show a dialog first unless it is suppressed.
                        if (isYouTubeLink && uri.getPathSegments().contains("watch") && !this.navigator.isWatchDialogSuppressed()) {
                            new AlertDialog.Builder(this.context).setMessage(2132018805).setNegativeButton(2132018803, null)
                                    .setPositiveButton(2132018804, new WebLinkDialogListener(this, uri)).create().show();
                            return;
                        }
                        // With follow-up commands, the VIEW intent is started for a result under
                        // request code 101, which ActivityResultForwarder2 checks for; without
                        // them, UriOpener opens the URI.
                        if (urlEndpoint.commands.size() > 0) {
                            ProtobufList commands = urlEndpoint.commands;
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(uri);
                            this.intentLauncher.startForResult(intent, 101, new ActivityResultForwarder2(this, commands));
                        } else {
                            UriOpener.open(this.context, uri);
                        }
                        return;
                    }
                    this.linkHelper.prepareNavigation();
                    Object tag = null;
                    // A null map is allowed. The endpoint tag is used only when it is a Bundle,
                    // and it is copied so that the keys added below do not change the caller's
                    // bundle.
                    if (map != null) {
                        tag = map.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
                    }
                    Bundle bundle;
                    if (tag instanceof Bundle) {
                        bundle = new Bundle((Bundle) tag);
                    } else {
                        bundle = new Bundle();
                    }
                    // This is the rewritten URL from above, not the raw endpoint URL.
                    bundle.putString("com.google.android.apps.youtube.unplugged.WEB_DESTINATION", url);
                    DelegatingProvider delegateProvider = (DelegatingProvider) this.destinationRouterProvider;
                    InjectProvider routerProvider = delegateProvider.delegate;
                    // The router delegate is read twice, once to ask about dialog mode and once to
                    // navigate; a null delegate at either point throws IllegalStateException.
                    if (routerProvider == null) {
                        throw new IllegalStateException();
                    }
                    // openWebViewAsDialog is put only when true; otherwise the key is left out of
                    // the bundle.
                    if (((DestinationRouter) routerProvider.get()).shouldOpenWebViewAsDialog()) {
                        bundle.putBoolean("openWebViewAsDialog", true);
                    }
                    InjectProvider routerProvider2 = delegateProvider.delegate;
                    if (routerProvider2 == null) {
                        throw new IllegalStateException();
                    }
                    ((DestinationRouter) routerProvider2.get()).navigateTo(Destination.WEB, bundle);
                    return;
                }
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            throw new CommandResolutionException("Missing URL endpoint.");
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
