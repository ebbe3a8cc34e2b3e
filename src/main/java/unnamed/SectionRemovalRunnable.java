/*
 * Deferred cleanup that releases and unmounts a LithoView. It acts only if the view still shows
 * the tree it had when scheduled and the binder's cache does not hold it.
 */
package unnamed;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentTree;

public final class SectionRemovalRunnable implements Runnable {
    public final RecyclerBinderHolder owner;
    public final LithoView section;
    public final ComponentTree tree;
    public final TreeItemHolder component;

    public SectionRemovalRunnable(RecyclerBinderHolder owner, LithoView section,
                                  ComponentTree tree, TreeItemHolder component) {
        this.owner = owner;
        this.section = section;
        this.tree = tree;
        this.component = component;
    }

    @Override
    public final void run() {
        LithoView section = this.section;
        // If the view was rebound to another tree or is in the cache, the run does nothing, so a
        // late task cannot tear down a view that has moved on.
        if (section.componentTree == this.tree && !owner.controller.cache.containsKey(section)) {
            TreeItemHolder componentRecord = this.component;
            if (componentRecord != null) {
                componentRecord.release();
                section.unmountAllItems();
                section.mountState.detach();
            } else {
                section.unmountAllItems();
                section.mountState.detach();
            }
            // Clearing the last specs and mount bounds leaves no stale measurement for a later
            // bind.
            section.lastWidthSpec = -1;
            section.lastHeightSpec = -1;
            section.previousMountBounds.setEmpty();
            section.setComponentTree(null, true);
        }
    }
}
