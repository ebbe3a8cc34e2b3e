/*
 * Keeps its children in an array that starts with 4 slots, of which the first childCount are used,
 * and offers two queries over them. One adds the children to a cluster and walks their dependents;
 * the other finds the first group number already assigned on a chosen axis.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetGroup extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    public void reset() {
    }

    /**
     * Every child is added to the cluster before collectDependents runs for any of them; children
     * already in its widgets are not added twice.
     */
    public final void collectChildren(ArrayList arrayList, int type, WidgetCluster widgetGroup) {
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget child = this.children[i];
            if (!widgetGroup.widgets.contains(child)) {
                widgetGroup.widgets.add(child);
            }
        }
        for (int i2 = 0; i2 < this.childCount; i2++) {
            WidgetGrouping.collectDependents(this.children[i2], type, arrayList, widgetGroup);
        }
    }

    /**
     * A type of 0 reads horizontalGroup and any other value verticalGroup; the first entry that is
     * not -1 wins, so groups -1, 3, 5 give 3, and -1 comes back if none is set.
     */
    public final int findAnchorOffset(int type) {
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget child = this.children[i];
            if (type == 0) {
                int firstAnchor = child.horizontalGroup;
                if (firstAnchor != -1) {
                    return firstAnchor;
                }
            } else {
                int secondAnchor = child.verticalGroup;
                if (secondAnchor != -1) {
                    return secondAnchor;
                }
            }
        }
        return -1;
    }
}
