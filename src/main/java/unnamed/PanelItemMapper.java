/*
 * Turns a SyncPlayer into a PanelItem of its panel id, active item index and, only when config
 * flag bit 0x80 is set, its active sync id.
 */
package unnamed;

import j$.util.Optional;

public final class PanelItemMapper implements Scheduler3 {
    @Override
    public final Object apply(Object arg)
    {
        SyncPlayer player = (SyncPlayer) arg;
        int defaultProps = PanelSyncParams.DEFAULT_FLAGS;
        Optional.empty();
        Optional syncId = Optional.empty();
        String panelId = player.getPanelId();
        // A null panel id fails before the item index or sync id is read.
        if (panelId == null)
        {
            throw new NullPointerException("Null panelId");
        }
        int value = player.getActiveItemIndex();
        SyncPlayerConfig cfg = player.config;
        if ((cfg.flags & 0x80) != 0)
        {
            String activeSyncId = player.getActiveSyncId();
            syncId = Optional.of(activeSyncId);
        }
        return new PanelItem(panelId, value, syncId);
    }
}
