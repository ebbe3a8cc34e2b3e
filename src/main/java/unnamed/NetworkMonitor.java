/*
 * Tracks the device's network through a status source and reports it in several forms: numeric
 * type and rank codes, a rate figure, single flags and full status snapshots. Its constructor
 * subscribes ConnectedStateConsumer to the component's connectedSubject and, on SDK 29 and later,
 * registers NetworkChangeCallback as the default-network callback. Both paths end in
 * publishStatus, which builds a ConnectivityStatus from the flags plus getType and getRank and
 * posts a NetworkState when the connected flag changes. The settings object is shared with
 * ConnectedStateConsumer and is refreshed before dataSaver is read.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class NetworkMonitor implements NetworkStatus {
    /**
     * Starts as a completed future so the first blocked-status change schedules at once;
     * NetworkChangeCallback replaces it with each newly scheduled task.
     */
    public Future pendingTask = Futures.immediateFuture(null);
    public final NetworkStatusProvider source;
    private final Provider componentProvider;
    public final ConnectivitySettings settings;

    /**
     * Stays null below SDK 29.
     */
    private ConnectivityManager.NetworkCallback callback;

    public NetworkMonitor(NetworkStatusProvider networkStatusProvider, ConnectivityManager connectivityManager,
                          Provider provider, ConnectivitySettings connectivitySettings,
                          ScheduledExecutorService scheduledExecutorService, Scheduler2 scheduler) {
        this.source = networkStatusProvider;
        this.componentProvider = provider;
        this.settings = connectivitySettings;
        // The component provider must be a DelegatingProvider whose delegate is already set;
        // otherwise the constructor throws IllegalStateException and registers nothing.
        InjectProvider networkChecker = ((DelegatingProvider) provider).delegate;
        if (networkChecker != null) {
            // Every emission of the connected subject refreshes settings and caches on the given scheduler.
            bvtc observable = new bvtc(((NetworkComponent) networkChecker.get()).connectedSubject);
            Scheduler3 scheduler3 = ErrorReporter6.defaultScheduler;
            int bufferSize = Observable2.BUFFER_SIZE;
            // getClass makes a null scheduler fail with NullPointerException before the chain is
            // built.
            scheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            // The subscription attaches to this wrapper, built from the subject, the given
            // scheduler and the buffer size, not to connectedSubject itself.
            Observable2 flowableInputBuffer = new bvss(observable, scheduler, bufferSize);
            Scheduler3 scheduler2 = ErrorReporter6.defaultScheduler;
            // The consumer gets this monitor as its target, so its refreshes and publishStatus
            // calls act on the same settings and source.
            ConnectedStateConsumer connectedConsumer = new ConnectedStateConsumer(this);
            ValueConsumer onError = bvnb.d;
            Action5 onComplete = bvnb.c;
            bwhv observer = new bwhv(connectedConsumer, onError, onComplete);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.registry;
                flowableInputBuffer.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }

            // The callback is created and registered only on SDK 29 and later.
            if (Build.VERSION.SDK_INT >= 29) {
                this.callback = new NetworkChangeCallback(this, scheduledExecutorService, networkStatusProvider);
                try {
                    // A SecurityException is swallowed, leaving the monitor built and subscribed
                    // but without callback updates.
                    connectivityManager.registerDefaultNetworkCallback(this.callback);
                } catch (SecurityException e) {
                }
            }
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns a numeric network class. No active network, or one neither connected nor connecting,
     * gives 2. Type 6 gives 6 and types other than 0, 1 and 6 give 1. Type 1 gives 10 when the
     * source reports it metered and 3 otherwise.
     */
    @Override
    public final int getType() {
        NetworkInfo info = this.source.getActiveNetworkInfo();
        if (info == null) {
            return 2;
        }

        NetworkInfo currentNetworkInfo = this.source.getActiveNetworkInfo();
        if (currentNetworkInfo != null && currentNetworkInfo.isConnectedOrConnecting()) {
            int typeName = info.getType();
            if (typeName != 0) {
                if (typeName != 1) {
                    return typeName != 6 ? 1 : 6;
                }

                NetworkInfo currentWifi = this.source.getActiveNetworkInfo();
                if (currentWifi != null && currentWifi.isConnectedOrConnecting() &&
                    this.source.isActiveNetworkMetered()) {
                    return 10;
                }
                return 3;
            }

            // Type 0 goes by subtype: 1 and 2 give 4; 3 to 12, 14 and 15 give 5; 13 gives 12 with
            // carrier aggregation or else 6; 20 gives 7 below SDK 29; any other subtype, such as
            // 0, gives 7.
            int networkType = info.getSubtype();
            switch (networkType) {
                case 1:
                case 2:
                    return 4;

                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                    return 5;

                case 13:
                    return this.settings.estimator.isCarrierAggregation() ? 12 : 6;

                case 20:
                    if (Build.VERSION.SDK_INT < 29) {
                        return 7;
                    }
                    // On SDK 29 and later settings are refreshed before dataSaver is read, giving
                    // 11 when it is true and 9 otherwise.
                    this.settings.refresh();
                    return (Boolean) this.settings.dataSaver.get() ? 11 : 9;

                default:
                    break;
            }
            return 7;
        }
        return 2;
    }

    /**
     * Returns a fixed rate figure per network kind: 0 for a null or unconnected network and -1
     * when nothing matches. Type 9 gives 480,000,000, type 6 gives 3,000,000, and other non-mobile
     * types except 1 give -1.
     */
    @Override
    public final long getLatency(NetworkInfo networkInfo) {
        long bandwidth;
        if (networkInfo == null || !networkInfo.isConnected()) {
            return 0L;
        }
        bandwidth = -1L;
        int typeName = networkInfo.getType();
        if (typeName != 0) {
            if (typeName != 1) {
                if (typeName != 6) {
                    if (typeName == 9) {
                        bandwidth = 480000000L;
                    }
                } else {
                    bandwidth = 3000000L;
                }
            }
            else {
                // For type 1 the figure is the Wi-Fi link speed, which WifiInfo reports in Mbps,
                // scaled by 1,000,000, so 72 Mbps gives 72,000,000; without WifiInfo it stays -1.
                WifiInfo wifiInfo = this.source.getWifiInfo();
                if (wifiInfo != null) {
                    double d = wifiInfo.getLinkSpeed();
                    bandwidth = (long)((double)1000000 * d);
                }
            }
        }
        else {
            // Mobile networks use a table by subtype, for example 13 gives 5,000,000 and 7 gives
            // 70,000; subtypes not listed, including 20, give -1.
            switch (networkInfo.getSubtype()) {
                case 2:
                    bandwidth = 135000L;
                    break;
                case 0xD: 
                    bandwidth = 5000000L;
                    break;
                case 6: 
                case 0xE: 
                    bandwidth = 900000L;
                    break;
                case 3: 
                    bandwidth = 384000L;
                    break;
                case 0xB: 
                    bandwidth = 13000L;
                    break;
                case 9: 
                case 0xA: 
                    bandwidth = 1000000L;
                    break;
                case 8: 
                    bandwidth = 1800000L;
                    break;
                case 0xF: 
                    bandwidth = 5000000L;
                    break;
                case 0xC: 
                    bandwidth = 5000000L;
                    break;
                case 5: 
                    bandwidth = 700000L;
                    break;
                case 4: 
                    bandwidth = 115000L;
                    break;
                case 1: 
                    bandwidth = 114000L;
                    break;
                default:
                    bandwidth = -1L;
                    break;
                case 7: 
                    bandwidth = 70000L;
                    break;
            }
        }
        return bandwidth;
    }

    @Override // NetworkQuery
    public final NetworkInfo getActiveNetwork() {
        return this.source.getActiveNetworkInfo();
    }

    /**
     * Absent when the source has no WifiInfo.
     */
    @Override // NetworkQuery
    public final Optional getTracker() {
        WifiInfo wifiInfo = this.source.getWifiInfo();
        Optional tracker;
        if (wifiInfo == null) {
            tracker = Optional.absent();
        } else {
            tracker = Optional.of(wifiInfo);
        }
        return tracker;
    }

    @Override // NetworkQuery
    public final List getAll() {
        return this.source.getNetworkInterfaces();
    }

    /** Publishes the current connectivity snapshot and posts a state event when connectivity flips. */
    public final void publishStatus() {
        // The component is resolved first; an unset delegate throws before any state is read.
        InjectProvider delegate = ((DelegatingProvider) this.componentProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NetworkComponent component = (NetworkComponent) delegate.get();
        NetworkStatusProvider statusSource = this.source;
        // Each flag reads the active network separately; metered is true only when the network is
        // also connected or connecting.
        NetworkInfo info = statusSource.getActiveNetworkInfo();
        boolean connectedOrConnecting;
        if (info != null && info.isConnectedOrConnecting()) {
            connectedOrConnecting = true;
        } else {
            connectedOrConnecting = false;
        }
        NetworkInfo info1 = statusSource.getActiveNetworkInfo();
        boolean connected = info1 != null && info1.isConnected();
        boolean notMetered = statusSource.isTemporarilyNotMetered();
        NetworkInfo info2 = statusSource.getActiveNetworkInfo();
        boolean metered = info2 != null && info2.isConnectedOrConnecting() && statusSource.isActiveNetworkMetered();
        boolean networkBlocked = statusSource.isBackgroundDataRestricted();
        // getType and getRank refresh settings for subtype 20 on newer SDKs, so publishing can
        // trigger settings refreshes.
        int type = getType();
        int rank = getRank(statusSource.getActiveNetworkInfo());
        NetworkState state = component.networkState;
        // A NetworkState is posted on the first call and whenever connectedOrConnecting differs
        // from the last posted value: connected to connected posts nothing, connected to
        // disconnected posts false.
        if (state == null || connectedOrConnecting != state.connected) {
            component.networkState = new NetworkState(connectedOrConnecting);
            // The event sink is resolved at each post, not when the component was built.
            EventBus dispatcher = (EventBus) component.eventSink.get();
            NetworkState newState = component.networkState;
            Object channel = EventBus.defaultKey;
            newState.getClass().getSimpleName();
            dispatcher.prepareEvent(newState);
            EmptyHolder queue = dispatcher.holder;
            dispatcher.post(TaskWrapper.wrap(new EventDispatcher(dispatcher, channel, newState)), true);
        }
        // Unlike the NetworkState, a new ConnectivityStatus goes to statusSubject on each call
        // that gets this far, even when nothing changed.
        component.statusSubject.b(new ConnectivityStatus(connectedOrConnecting, connected, notMetered, metered,
                networkBlocked, type, rank));
    }

    /**
     * Requires a connected or connecting network as well as the source's metered flag.
     */
    @Override // NetworkQuery
    public final boolean isMetered() {
        NetworkInfo activeNetwork = this.source.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting() && this.source.isActiveNetworkMetered();
    }

    /**
     * True only when the active network's type is 9.
     */
    @Override // NetworkQuery
    public final boolean isConnected() {
        NetworkInfo activeNetwork = this.source.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.getType() == 9;
    }

    @Override // NetworkQuery
    public final boolean isRoaming() {
        // True only when the active network's type is 0.
        NetworkInfo activeNetwork = this.source.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.getType() == 0;
    }

    @Override // NetworkQuery
    public final boolean isIdle() {
        // Depends only on whether the source returns mobile network info, not on the active
        // network.
        return this.source.getMobileNetworkInfo() != null;
    }

    @Override // NetworkQuery
    public final boolean isLegacy() {
        // False when there is no active network; otherwise the network's connected-or-connecting
        // state.
        boolean b = false;
        NetworkInfo networkInfo = this.source.getActiveNetworkInfo();
        if (networkInfo != null) {
            b = networkInfo.isConnectedOrConnecting();
        }
        return b;
    }

    @Override // NetworkQuery
    public final boolean isSuspended() {
        NetworkInfo networkInfo = this.source.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override // NetworkQuery
    public final boolean isWifi() {
        // Passes through the source's temporarily-not-metered flag.
        return this.source.isTemporarilyNotMetered();
    }

    @Override // NetworkQuery
    public final boolean isCellular() {
        // True only when the active network's type is 1.
        NetworkInfo networkInfo = this.source.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == 1;
    }

    /**
     * Always three entries, each starting empty: type name and subtype name when connected, plus
     * the SSID for type 1 when WifiInfo exists; a connected type 0 network gives type name,
     * subtype name and an empty string.
     */
    @Override // NetworkQuery
    public final String[] getAddresses() {
        String[] addresses = new String[3];
        addresses[0] = "";
        addresses[1] = "";
        addresses[2] = "";

        NetworkInfo networkInfo = this.source.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            addresses[0] = networkInfo.getTypeName();
            addresses[1] = networkInfo.getSubtypeName();
            if (networkInfo.getType() == 1) {
                WifiInfo wifiInfo = this.source.getWifiInfo();
                if (wifiInfo != null) {
                    addresses[2] = wifiInfo.getSSID();
                }
            }
        }

        return addresses;
    }

    /**
     * Same code as getRank for the current active network.
     */
    @Override // NetworkQuery
    public final int getPriority() {
        return getRank(this.source.getActiveNetworkInfo());
    }

    /**
     * Ranks the network with codes from 102 to 127. A null or unconnected network gives 123; types
     * 1, 6, 7 and 9 give 117, 120, 118 and 119; other non-mobile types give 122. Type 0 goes by
     * subtype: subtype 8 gives 108, 13 gives 127 with carrier aggregation or 116 otherwise, and
     * unknown subtypes give 121.
     */
    @Override // NetworkQuery
    public final int getRank(NetworkInfo networkInfo) {
        int result;
        if (networkInfo == null || !networkInfo.isConnected()) {
            result = 123;
        }
        else {
            int typeName = networkInfo.getType();
            switch (typeName) {
                case 0:
                    int subtypeName = networkInfo.getSubtype();
                    switch (subtypeName) {
                        case 1:
                            result = 103;
                            break;
                        case 2:
                            result = 102;
                            break;
                        case 3:
                            result = 112;
                            break;
                        case 4:
                            result = 105;
                            break;
                        case 5:
                            result = 106;
                            break;
                        case 6:
                            result = 107;
                            break;
                        case 7:
                            result = 104;
                            break;
                        case 8:
                            result = 108;
                            break;
                        case 9:
                            result = 110;
                            break;
                        case 10:
                            result = 109;
                            break;
                        case 11:
                            result = 111;
                            break;
                        case 12:
                            result = 113;
                            break;
                        case 13:
                            result = this.settings.estimator.isCarrierAggregation() ? 127 : 116;
                            break;
                        case 14:
                            result = 114;
                            break;
                        case 15:
                            result = 115;
                            break;
                        case 20:
                            // Settings are refreshed before dataSaver is read, so subtype 20 gives
                            // 126 when it is true and 121 otherwise.
                            this.settings.refresh();
                            result = (Boolean) this.settings.dataSaver.get() ? 126 : 121;
                            break;
                        default:
                            result = 121;
                            break;
                    }
                    break;
                case 1:
                    result = 117;
                    break;
                case 6:
                    result = 120;
                    break;
                case 7:
                    result = 118;
                    break;
                case 9:
                    result = 119;
                    break;
                default:
                    result = 122;
                    break;
            }
        }
        return result;
    }
}
