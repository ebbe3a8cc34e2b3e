package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public abstract class PlayerConfigHandler extends BandwidthPredictorBase
{
    public abstract void applyConfig(final PlaybackStatsLogger p0, final boolean p1, final PlayerConfigModel p2);
    
    public abstract BitrateEstimate getState();
    
    @Override
    public final void setPlayerConfig(final PlayerConfigModel playerConfigModel) {
        this.applyConfig(PlaybackStatsLogger.DEFAULT, false, playerConfigModel);
    }
}
