package unnamed;

import java.util.Set;

/**
 * Settings of the MDX (second-screen) layer: device store limits, network polling, session
 * retries and timeouts. The MDX service, device store, sessions and screen storage read their
 * values from it.
 */
public interface EmptyFlagList {
    /** Whether the feature reading this config is on. */
    boolean isEnabled();

    /** Same switch as isEnabled, as read by the playback info request. */
    boolean isFlagEnabled();

    /** How long a stored device is kept; zero or less means the store's own default. */
    long deviceMaxAgeMillis();

    /** Hours between refreshes from the server; zero or less means no refresh. */
    long serverRefreshHours();

    /** Most devices the store adds; negative values count as zero. */
    long maxNewDevices();

    /** Smallest activity score a stored device needs; negative values count as zero. */
    double minActivityThreshold();

    /** Whether cloud screens are written to the store. */
    boolean shouldPersistScreens();

    /** Whether a poll rescans even when the network has not changed. */
    boolean skipNetworkChangeCheck();

    /** Whether network state changes are observed. */
    boolean isNetworkStateObservationEnabled();

    /** Whether the polling listener is kept when the listener flag is on. */
    boolean retainPollingListener();

    /** Delay before the first network poll, in seconds. */
    long getPollDelaySeconds();

    /** Delay before the first poll of the poll handler; zero or less means none. */
    long getInitialDelay();

    /** Poll interval the poll handler starts with, in seconds. */
    long getInitialPollInterval();

    /** Poll interval, in seconds. */
    long getPollInterval();

    /** Interval between session timeout checks, in seconds. */
    long getCheckIntervalSeconds();

    /** Time after which a tracked session expires, in milliseconds. */
    long getExpiryMillis();

    /** Connection retries a session makes. */
    int maxRetries();

    /** Whether the MDX feature read by the route controller, route provider or transfer receiver is on. */
    boolean isFeatureEnabled();

    /** Interval between heartbeats, in milliseconds. */
    long getIntervalMillis();

    /** Whether the browser channel params carry the deviceContext entry. */
    boolean isDeviceContextEnabled();

    /** Experiment names sent with the browser channel params; empty when there are none. */
    Set getExperiments();

    /** Maximum age of a stored MDX session, in days; zero or less disables the age check. */
    long getPeriodDays();

    /**
     * Whether DIAL screens are handled (PollHandler keeps a connected DIAL screen for a few more
     * rounds only while this is on). Its id and default appear nowhere, so it reads false.
     */
    default boolean isDialEnabled() {
        return false;
    }
}
