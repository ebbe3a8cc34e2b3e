/*
 * Tracks the system HTTP proxy and reports it as a host and port to the fetch object held in a
 * NetFetchHolder. The proxy is resolved once at construction and again on each PROXY_CHANGE
 * broadcast. A constructor flag chooses between the default ProxySelector and ConnectivityManager.
 * Resolution failures become client error payloads sent through the ClientErrorReporter instead of
 * propagating. The result is delivered directly if the current thread holds the CommandLock class
 * monitor, and otherwise on the executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import j$.util.Objects;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import com.google.protobuf.GeneratedMessageLite;

final class ProxySettingsReceiver extends BroadcastReceiver {
    private final NetFetchHolder listener;
    private final Executor executor;
    private final ConnectivityManager connectivityManager;
    private final ClientErrorReporter clientLogger;
    private final boolean useProxySelector;

    public ProxySettingsReceiver(Context context, NetFetchHolder listener, Executor executor, ClientErrorReporter clientLogger, boolean useProxySelector) {
        this.listener = listener;
        this.executor = executor;
        connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.clientLogger = clientLogger;
        this.useProxySelector = useProxySelector;

        try {
            // The first resolution has no intent, so a PAC-configured proxy resolves to no proxy
            // until a broadcast arrives.
            resolveProxy(null, listener, executor, connectivityManager, useProxySelector);
        } catch (Exception exception) {
            GeneratedMessageLite.Builder errorBuilder = ClientErrorFactory.createClientError(exception, 16, ErrorLevel.ERROR_LEVEL_ERROR, "Platypus Proxy Setting Resolution error");
            // With relay enabled, the error is queued on the relay's network logger controller,
            // stamped with its getTimeoutMs value. Otherwise it is wrapped in a LogPayload and
            // sent directly.
            if (clientLogger.relayEnabled) {
                ClientErrorRelay clientErrorPayloadRelay = clientLogger.createRelay(errorBuilder, PayloadKind.CLIENT_ERROR);
                NetworkLoggerController networkLoggerController = clientErrorPayloadRelay.request.controller;
                clientErrorPayloadRelay.timestamp = networkLoggerController.getTimeoutMs();
                networkLoggerController.addEvent(clientErrorPayloadRelay);
            } else {
                LogPayloadBuilder clientErrorPayload = (LogPayloadBuilder) LogPayload.defaultInstance.createBuilder();
                clientErrorPayload.copyOnWrite();
                LogPayload builtClientErrorPayload = (LogPayload) clientErrorPayload.instance;
                ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) errorBuilder.build();
                clientError.getClass();
                builtClientErrorPayload.clientError = clientError;
                builtClientErrorPayload.payloadCase = 163;
                clientLogger.send((LogPayload) clientErrorPayload.build());
            }
        }

        // Registration comes after the first resolution, so the receiver handles only later
        // changes.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PROXY_CHANGE");
        ContextCompat.registerReceiver(context, this, filter, null, null, 2);
    }

    private static void resolveProxy(Intent intent, NetFetchHolder listener, Executor executor, ConnectivityManager connectivityManager, boolean useProxySelector) throws URISyntaxException {
        ProxyInfo proxyInfo = null;
        if (useProxySelector) {
            // The selector is asked about a fixed HTTPS URI. Non-HTTP entries are skipped, and the
            // loop stops at the first HTTP one, yielding no proxy if its address is not an
            // InetSocketAddress.
            URI uri = new URI("https://foo.googlevideo.com");

            for (Proxy proxy : ProxySelector.getDefault().select(uri)) {
                if (proxy.type() != Proxy.Type.HTTP) continue;
                SocketAddress address = proxy.address();
                if (address instanceof InetSocketAddress) {
                    InetSocketAddress socketAddress = (InetSocketAddress) address;
                    proxyInfo = ProxyInfo.buildDirectProxy(socketAddress.getHostString(), socketAddress.getPort());
                }
                // Only the first HTTP proxy is considered.
                break;
            }
        } else {
            if (connectivityManager != null) {
                proxyInfo = connectivityManager.getDefaultProxy();
            }

            if (proxyInfo != null) {
                // Without an intent, as in the constructor call, or without the extra, a PAC proxy
                // becomes null.
                if (!proxyInfo.getPacFileUrl().equals(Uri.EMPTY)) {
                    // A PAC-based proxy is only taken from the broadcast's extras.
                    Bundle extras = intent != null ? intent.getExtras() : null;
                    proxyInfo = extras != null ? (ProxyInfo) extras.get("android.intent.extra.PROXY_INFO") : null;
                }
            }
        }

        // No proxy, or a proxy with a null or empty host, is reported as an empty host with port
        // 0. For example, a proxy with host "" and port 8080 still sends ("", 0).
        String host = "";
        int port = 0;
        if (proxyInfo != null) {
            host = proxyInfo.getHost();
        }
        if (proxyInfo != null && host != null && !host.isEmpty()) {
            port = proxyInfo.getPort();
        } else {
            host = "";
        }
        // Inside the CommandLock monitor the listener is called on this thread. Elsewhere the
        // change is handed to the executor as a ProxyChangeTask.
        if (Thread.holdsLock(CommandLock.class)) {
            listener.fetch.onProxySettingsChange(host, port);
        } else {
            executor.schedule(new ProxyChangeTask(listener, host, port));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the proxy-change action is handled, and any other intent is ignored.
        if (Objects.equals(intent.getAction(), "android.intent.action.PROXY_CHANGE")) {
            try {
                resolveProxy(intent, listener, executor, connectivityManager, useProxySelector);
            } catch (Exception exception) {
                // Errors are reported the same way as in the constructor, only with a different
                // message.
                GeneratedMessageLite.Builder errorBuilder = ClientErrorFactory.createClientError(exception, 16, ErrorLevel.ERROR_LEVEL_ERROR, "Platypus Proxy Setting OnReceive error");
                ClientErrorReporter clientLogger = this.clientLogger;
                if (clientLogger.relayEnabled) {
                    ClientErrorRelay clientErrorPayloadRelay = clientLogger.createRelay(errorBuilder, PayloadKind.CLIENT_ERROR);
                    NetworkLoggerController networkLoggerController = clientErrorPayloadRelay.request.controller;
                    clientErrorPayloadRelay.timestamp = networkLoggerController.getTimeoutMs();
                    networkLoggerController.addEvent(clientErrorPayloadRelay);
                } else {
                    LogPayloadBuilder clientErrorPayload = (LogPayloadBuilder) LogPayload.defaultInstance.createBuilder();
                    clientErrorPayload.copyOnWrite();
                    LogPayload builtClientErrorPayload = (LogPayload) clientErrorPayload.instance;
                    ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) errorBuilder.build();
                    clientError.getClass();
                    builtClientErrorPayload.clientError = clientError;
                    builtClientErrorPayload.payloadCase = 163;
                    clientLogger.send((LogPayload) clientErrorPayload.build());
                }
            }
        }
    }
}
