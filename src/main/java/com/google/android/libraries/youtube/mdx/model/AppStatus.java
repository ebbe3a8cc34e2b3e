package com.google.android.libraries.youtube.mdx.model;

import android.net.Uri;

import java.util.Map;

import unnamed.LoungeDeviceId;
import unnamed.ScreenIdentity;

/**
 * Status a DIAL app on a screen reports: its state, whether it may be stopped, its ids and the
 * extra data of the response. AutoValue_AppStatus holds the values.
 */
public abstract class AppStatus {
    public abstract int status();

    public abstract boolean stopAllowed();

    public abstract boolean inAppDial();

    public abstract boolean castSupported();

    public abstract Uri installUrl();

    public abstract ScreenIdentity screenId();

    public abstract LoungeDeviceId loungeDeviceId();

    public abstract String runningPathSegment();

    public abstract Map additionalData();

    public abstract String theme();
}
