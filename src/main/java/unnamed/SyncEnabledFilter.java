/*
 * Passes a SyncPlayer only when config bits 0x10, 0x4 and 0x8 are set and getSyncEnabled returns
 * true; getSyncEnabled runs only if 0x10 is set.
 */
package unnamed;

public final class SyncEnabledFilter implements Predicate2 {
    @Override 
    public final boolean test(Object arg)
    {
        SyncPlayer player = (SyncPlayer) arg;
        int defaultProps = PanelSyncParams.DEFAULT_FLAGS;
        SyncPlayerConfig cfg = player.config;
        return (
            (cfg.flags & 0x10) != 0 
            && player.getSyncEnabled() 
            && (cfg.flags & 0x4) != 0 
            && (cfg.flags & 0x8) != 0);
    }
}
