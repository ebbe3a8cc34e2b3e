/*
 * Unwraps a present Optional holding a PageDelegate and returns true only when the layout type of
 * its page content maps to 4 or 5. Missing content gives false, and a mapped 0 is treated as 1.
 */
package unnamed;

import com.google.common.base.Optional;

public final class IsDraggingFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        EngagementPanelRenderer pageContent = ((PageDelegate) ((Optional) obj).get()).getPageContent();
        int type;
        if (pageContent != null) {
            type = PanelLayoutType.fromNumber(pageContent.layoutType);
            if (type == 0) {
                type = 1;
            }
        } else {
            type = 0;
        }
        if (type == 0) {
            return false;
        }
        type--;
        return type == 3 || type == 4;
    }
}
