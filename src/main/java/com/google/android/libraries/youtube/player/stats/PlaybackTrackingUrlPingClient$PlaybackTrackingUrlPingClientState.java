package com.google.android.libraries.youtube.player.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.PlaybackTrackingUrlPingClientStateCreator;

/**
 * Saved state of a PlaybackTrackingUrlPingClient: the tracking URLs and logging payloads still
 * waiting to be sent, and the client playback nonce they belong to. The lists keep the order of
 * the queues they were copied from; a restored client puts them back into its priority queues.
 */
public class PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaybackTrackingUrlPingClientStateCreator();
    public final List pendingUrls;
    public final List pendingLogs;
    public final String cpn;

    public PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState(
            Collection pendingUrls, Collection pendingLogs, String cpn) {
        // Copies, so later changes to the client's queues do not reach the saved state.
        this.pendingUrls = new ArrayList(pendingUrls);
        this.pendingLogs = new ArrayList(pendingLogs);
        this.cpn = cpn;
    }

    /**
     * Reads must follow the order writeToParcel writes: pending URLs, pending logs, then the cpn.
     */
    public PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.pendingUrls = new ArrayList();
        parcel.readList(this.pendingUrls, classLoader);
        this.pendingLogs = new ArrayList();
        parcel.readList(this.pendingLogs, classLoader);
        this.cpn = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.pendingUrls);
        parcel.writeList(this.pendingLogs);
        parcel.writeString(this.cpn);
    }
}
