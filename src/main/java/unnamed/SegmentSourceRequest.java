/*
 * Deferred request for a player session. It captures a timeline node plus the video id, player
 * response, index and state value, and only inside get() does it resolve the node's session
 * factory and ask it to create a session from those values.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class SegmentSourceRequest implements UntypedValueSupplier {
    public final PlaybackTimeline node;
    public final String videoId;
    public final PlayerResponseModel playerResponse;
    public final int index;
    public final PlaybackStateValue config;

    public SegmentSourceRequest(PlaybackTimeline node, String videoId, PlayerResponseModel playerResponse, int index, PlaybackStateValue config) {
        this.node = node;
        this.videoId = videoId;
        this.playerResponse = playerResponse;
        this.index = index;
        this.config = config;
    }

    @Override
    public final Object get() {
        // When node's reference yields no factory, get() returns null and builds nothing.
        PlayerSessionFactory2 playerSourceFactory = (PlayerSessionFactory2) this.node.sessionFactoryRef.get();
        if (playerSourceFactory != null) {
            PlaybackStateValue config = this.config;
            int index = this.index;
            PlayerResponseModel playerResponse = this.playerResponse;
            // The factory is looked up and createSession is called again on every get(); this
            // object caches nothing.
            return playerSourceFactory.createSession(this.videoId, playerResponse, index, config);
        } else {
            return null;
        }
    }
}
