/*
 * Base for handlers that take a player config together with a stats logger and a flag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public abstract class PlayerConfigHandler extends BandwidthPredictorBase
{
    public abstract void applyConfig(final PlaybackStatsLogger p0, final boolean p1, final PlayerConfigModel p2);

    /** applyConfig under the name PlayerContext.setPlayer calls it by. */
    public final void apply(final PlaybackStatsLogger logger, final boolean enabled, final PlayerConfigModel playerConfig) {
        applyConfig(logger, enabled, playerConfig);
    }
    
    public abstract BitrateEstimate getState();
    
    @Override
    public final void setPlayerConfig(final PlayerConfigModel playerConfigModel) {
        // A bare config is routed through applyConfig with PlaybackStatsLogger.DEFAULT and false.
        this.applyConfig(PlaybackStatsLogger.DEFAULT, false, playerConfigModel);
    }
}
