package unnamed;

import java.util.HashMap;

/** Adapter view-item binder that stamps each bound item with the panel id. */
public final class PanelIdBinder implements ItemBoundListener {

    public final String panelId;

    public PanelIdBinder(String panelId) {
        this.panelId = panelId;
    }

    @Override
    public final void onItemBound(ItemState2 holder, ItemSource item, int position) {
        // A new map for every bind. item and position are ignored, so every item gets the same
        // panel id.
        HashMap extras = new HashMap<>();
        extras.put("engagement_panel_id_key", panelId);
        holder.putExtras(extras);
    }
}
