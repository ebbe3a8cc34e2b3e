package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * One playback's stats session: the ping sender and its config set, the nonces and the player
 * response of one playback, with the services it reports through. PlaybackSessionCreator builds one
 * per createSession call (a shape of its own: the tree's PlaybackSession is the MDX session with an
 * 8-argument constructor). The members are the constructor's arguments, named as that caller names
 * them; no reader appears in the tree.
 */
public final class PlaybackStatsSession {
    public final ScheduledExecutorService executor;
    public final HttpPingSender httpPingSender;
    public final HttpPingConfigSet httpPingConfigSet;
    public final TimeSource clock;
    public final NetworkMonitor networkMonitor;
    public final ConfigManager configManager;
    public final DeviceClassification deviceClassification;
    public final UriMacrosSubstitutor uriMacrosSubstitutor;
    public final StateTracker stateTracker;
    public final IdentityProvider identityProvider;
    public final VisitorDataStore visitorDataStore;
    public final ConfigLoader configLoader;
    public final ConfigFetchRequest configFetchRequest;
    public final AppComponents appComponents;
    public final PlayerViewState playerViewState;
    public final SignalQueue signalQueue;
    /** May be null: the creator passes it on unchecked. */
    public final CaptionTrack captionTrack;
    public final PlaybackIdentity playbackIdentity;
    /** May be null: the creator passes it on unchecked. */
    public final PlaybackStartDescriptor playbackStartDescriptor;
    /** May be null: the creator passes it on unchecked. */
    public final PlaybackRequest playbackRequest;
    public final KeyBundle keyBundle;
    public final Map headerMap;
    /** Handed over unresolved, so the session decides when to call get(). */
    public final Provider playbackMonitorCallback;
    public final ExtraEntries extraEntries;
    public final String playbackNonce;
    public final PlayerResponseModel playerResponse;
    public final String clientPlaybackNonce;
    public final int sessionId;
    /** The three trailing flags; the creator always passes false. */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public PlaybackStatsSession(ScheduledExecutorService executor, HttpPingSender httpPingSender,
            HttpPingConfigSet httpPingConfigSet, TimeSource clock, NetworkMonitor networkMonitor,
            ConfigManager configManager, DeviceClassification deviceClassification,
            UriMacrosSubstitutor uriMacrosSubstitutor, StateTracker stateTracker,
            IdentityProvider identityProvider, VisitorDataStore visitorDataStore, ConfigLoader configLoader,
            ConfigFetchRequest configFetchRequest, AppComponents appComponents,
            PlayerViewState playerViewState, SignalQueue signalQueue, CaptionTrack captionTrack,
            PlaybackIdentity playbackIdentity, PlaybackStartDescriptor playbackStartDescriptor,
            PlaybackRequest playbackRequest, KeyBundle keyBundle, Map headerMap,
            Provider playbackMonitorCallback, ExtraEntries extraEntries, String playbackNonce,
            PlayerResponseModel playerResponse, String clientPlaybackNonce, int sessionId,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.executor = executor;
        this.httpPingSender = httpPingSender;
        this.httpPingConfigSet = httpPingConfigSet;
        this.clock = clock;
        this.networkMonitor = networkMonitor;
        this.configManager = configManager;
        this.deviceClassification = deviceClassification;
        this.uriMacrosSubstitutor = uriMacrosSubstitutor;
        this.stateTracker = stateTracker;
        this.identityProvider = identityProvider;
        this.visitorDataStore = visitorDataStore;
        this.configLoader = configLoader;
        this.configFetchRequest = configFetchRequest;
        this.appComponents = appComponents;
        this.playerViewState = playerViewState;
        this.signalQueue = signalQueue;
        this.captionTrack = captionTrack;
        this.playbackIdentity = playbackIdentity;
        this.playbackStartDescriptor = playbackStartDescriptor;
        this.playbackRequest = playbackRequest;
        this.keyBundle = keyBundle;
        this.headerMap = headerMap;
        this.playbackMonitorCallback = playbackMonitorCallback;
        this.extraEntries = extraEntries;
        this.playbackNonce = playbackNonce;
        this.playerResponse = playerResponse;
        this.clientPlaybackNonce = clientPlaybackNonce;
        this.sessionId = sessionId;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
