package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// SUMMARY:
// View holder for a ViewTreeHost.
public final class RenderConfigRecyclerAdapter extends RecyclerView.ViewHolder {
    // The ViewTreeHost held by this view holder.
    public final ViewTreeHost renderConfig;

    public RenderConfigRecyclerAdapter(ViewTreeHost config) {
        // The same host object is passed to the base class and kept here.
        super(config);
        this.renderConfig = config;
    }
}
