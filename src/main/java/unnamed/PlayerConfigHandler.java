package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public abstract class PlayerConfigHandler extends PlayerConfigListener
{
    public abstract void applyConfig(final ConfigOrigin p0, final boolean p1, final PlayerConfigModel p2);
    
    public abstract PlayerState getState();
    
    @Override
    public final void setPlayerConfig(final PlayerConfigModel playerConfigModel) {
        this.applyConfig(ConfigOrigin.DEFAULT, false, playerConfigModel);
    }
}
