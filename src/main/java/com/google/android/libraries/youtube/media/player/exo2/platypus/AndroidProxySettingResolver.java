/*
 * BroadcastReceiver that passes the current proxy host and port to a MediaFetchController. The
 * constructor resolves the settings once right away, then registers for PROXY_CHANGE broadcasts so
 * onReceive repeats the work with each broadcast intent. Both paths go through applyProxySettings,
 * which reads the proxy either from the JVM ProxySelector or from ConnectivityManager and reports
 * it under a class-wide lock. Any exception is caught and logged as a client error rather than
 * propagated.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import j$.util.Objects;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;

import unnamed.ClientErrorBuilder;
import unnamed.ClientErrors;
import unnamed.ErrorEventType;
import unnamed.ErrorLevel;
import unnamed.EventSink;
import unnamed.LoggedEvent;
import unnamed.PlayerErrorReport;
import unnamed.PlayerErrorReportBuilder;
import unnamed.PlayerLogger;
import unnamed.ProxySettingsLock;
import unnamed.ReceiverCompat;

final class AndroidProxySettingResolver extends BroadcastReceiver {
    private final ConnectivityManager connectivityManager;
    private final PlayerLogger errorLogger;
    private final MediaFetchController fetchController;
    private final boolean useExplicitProxy;

    public AndroidProxySettingResolver(Context context, MediaFetchController fetchController, PlayerLogger playerLogger, boolean useExplicitProxy) {
        this.fetchController = fetchController;
        // getSystemService may return null. applyProxySettings accepts a null manager and then
        // reports no proxy.
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.errorLogger = playerLogger;
        this.useExplicitProxy = useExplicitProxy;
        try {
            // No intent is available yet, so a PAC-configured system proxy resolves to no proxy
            // until a broadcast arrives.
            applyProxySettings(null, fetchController, this.connectivityManager, useExplicitProxy);
        } catch (Exception exception) {
            ErrorLevel playerErrorSeverity = ErrorLevel.ERROR_LEVEL_ERROR;
            ClientErrorBuilder clientError = ClientErrors.create(exception, 16, playerErrorSeverity, "Platypus Proxy Setting Resolution error");
            // When event logging is on, the error is sent as an event. Otherwise it is wrapped in
            // a PlayerErrorReport.
            if (playerLogger.eventLoggingEnabled) {
                LoggedEvent event = playerLogger.createErrorEvent(clientError, ErrorEventType.CLIENT_ERROR);
                EventSink sink = event.logger.sink;
                // The sequence number is drawn from the same sink just before the event is
                // submitted to it.
                event.sequence = sink.nextSequence();
                sink.submit(event);
            } else {
                PlayerErrorReportBuilder clientError2 = (PlayerErrorReportBuilder) PlayerErrorReport.DEFAULT_INSTANCE.createBuilder();
                // copyOnWrite gives the builder a mutable instance of its own before its fields
                // are written directly.
                clientError2.copyOnWrite();
                PlayerErrorReport message = (PlayerErrorReport) clientError2.instance;
                ClientErrorOuterClass$ClientError buildResult = (ClientErrorOuterClass$ClientError) clientError.build();
                // getClass() serves as a null check and throws if build returned null.
                buildResult.getClass();
                message.payload = buildResult;
                message.payloadCase = 163;
                playerLogger.logReport((PlayerErrorReport) clientError2.build());
            }
        }
        android.content.IntentFilter intentFilter = new android.content.IntentFilter();
        intentFilter.addAction("android.intent.action.PROXY_CHANGE");
        // Registration runs even when the first resolution threw, so later proxy changes still
        // reach onReceive.
        ReceiverCompat.registerReceiver(context, this, intentFilter, null, 2);
    }

    private static void applyProxySettings(Intent intent, MediaFetchController mediaFetchController, ConnectivityManager connectivityManager, boolean useExplicitProxy) throws URISyntaxException {
        ProxyInfo proxyInfo = null;
        if (useExplicitProxy) {
            // ProxySelector.select needs a destination, so a fixed https URI is used as the probe
            // target.
            java.net.URI uri = new java.net.URI("https://foo.googlevideo.com");
            Iterator it = ProxySelector.getDefault().select(uri).iterator();
            // Only the first HTTP proxy offered by the selector is considered
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Proxy proxy = (Proxy) it.next();
                // Entries that are not HTTP, such as DIRECT, are skipped. For [DIRECT, HTTP
                // a:8080, HTTP b:3128] the result is a:8080. The first HTTP entry ends the loop
                // even if its address is not an InetSocketAddress, and proxyInfo then stays null.
                if (proxy.type() == Proxy.Type.HTTP) {
                    java.net.SocketAddress address = proxy.address();
                    if (address instanceof InetSocketAddress) {
                        InetSocketAddress inetSocketAddress = (InetSocketAddress) address;
                        // getHostString returns the host as given, without a reverse DNS lookup.
                        proxyInfo = ProxyInfo.buildDirectProxy(inetSocketAddress.getHostString(), inetSocketAddress.getPort());
                    }
                    break;
                }
            }
        } else {
            ProxyInfo defaultProxy;
            if (connectivityManager != null) {
                defaultProxy = connectivityManager.getDefaultProxy();
            } else {
                defaultProxy = null;
            }
            if (defaultProxy != null) {
                // An empty PAC URL means a plain host/port proxy that can be used as is. Otherwise
                // the resolved proxy comes only from the broadcast's PROXY_INFO extra.
                if (defaultProxy.getPacFileUrl().equals(Uri.EMPTY)) {
                    proxyInfo = defaultProxy;
                } else if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        proxyInfo = (ProxyInfo) extras.get("android.intent.extra.PROXY_INFO");
                    }
                }
            }
        }
        // Serializes onProxySettingsChange calls with any other code that synchronizes on the same
        // class.
        synchronized (ProxySettingsLock.class) {
            if (proxyInfo == null) {
                mediaFetchController.onProxySettingsChange("", 0);
            } else {
                String host = proxyInfo.getHost();
                // An empty host with port 0 means no proxy. A ProxyInfo whose host is null or
                // empty is reported the same way.
                if (host == null || host.isEmpty()) {
                    mediaFetchController.onProxySettingsChange("", 0);
                } else {
                    mediaFetchController.onProxySettingsChange(host, proxyInfo.getPort());
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Objects.equals tolerates a null action.
        if (Objects.equals(intent.getAction(), "android.intent.action.PROXY_CHANGE")) {
            try {
                applyProxySettings(intent, this.fetchController, this.connectivityManager, this.useExplicitProxy);
            } catch (Exception exception) {
                ErrorLevel playerErrorSeverity = ErrorLevel.ERROR_LEVEL_ERROR;
                ClientErrorBuilder clientError = ClientErrors.create(exception, 16, playerErrorSeverity, "Platypus Proxy Setting OnReceive error");
                PlayerLogger playerLogger = this.errorLogger;
                if (playerLogger.eventLoggingEnabled) {
                    LoggedEvent event = playerLogger.createErrorEvent(clientError, ErrorEventType.CLIENT_ERROR);
                    EventSink sink = event.logger.sink;
                    event.sequence = sink.nextSequence();
                    sink.submit(event);
                    // Returns so the report path below runs only when event logging is off.
                    return;
                }
                PlayerErrorReportBuilder clientError2 = (PlayerErrorReportBuilder) PlayerErrorReport.DEFAULT_INSTANCE.createBuilder();
                clientError2.copyOnWrite();
                PlayerErrorReport message = (PlayerErrorReport) clientError2.instance;
                ClientErrorOuterClass$ClientError buildResult = (ClientErrorOuterClass$ClientError) clientError.build();
                buildResult.getClass();
                message.payload = buildResult;
                message.payloadCase = 163;
                playerLogger.logReport((PlayerErrorReport) clientError2.build());
            }
        }
    }
}
