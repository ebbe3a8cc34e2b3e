package com.google.android.libraries.youtube.media.interfaces;

/**
 * Starts network fetch tasks for the media layer and hears about network changes.
 */
public abstract class NetFetch {
    public abstract NetFetchTask startFetchTask(HttpRequest httpRequest, NetFetchCallbacks fetchCallbacks);

    public abstract void onDefaultNetworkChange(int network);

    public abstract void onDefaultNetworkAvailable();

    public abstract void onDefaultNetworkUnavailable();

    public abstract void onProxySettingsChange(String proxyHost, int proxyPort);
}
