package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class NonClickableAccessibilityDelegate extends ave {
    public NonClickableAccessibilityDelegate() {
        super(ave.c);
    }

    /**
     * This must follow the default setup, which marks a clickable view as clickable. The click
     * action is removed and clickable cleared afterwards.
     */
    @Override
    public final void c(View host, azx info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        d.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) azu.a.o);
        nodeInfo.setClickable(false);
    }
}
