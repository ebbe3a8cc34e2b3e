/*
 * Applies a changed panel layout's command list to the host. The host's RecyclerView layout
 * manager takes its reverse-layout and fast-scroll settings from two optional enum fields, and
 * then the host applies the whole command list. A notification with changed false does nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;

final class LayoutSyncListener extends SectionObserver {
    final EngagementPanelContentView host;

    public LayoutSyncListener(EngagementPanelContentView host) {
        this.host = host;
    }

    @Override
    public final void onLayoutChanged(LayoutChange change, boolean changed) {
        if (changed) {
            CommandList commandList = change.commandList;
            EngagementPanelContentView host = this.host;
            RecyclerView recyclerView = host.recyclerView;
            // Without a view or a layout manager only the scroll settings are skipped;
            // applyPanelConfig still runs.
            if (recyclerView != null) {
                LinearScrollToItemLayoutManager layoutManager = (LinearScrollToItemLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Enum values are mapped from their wire number before comparing
                    boolean reverseLayout;
                    if ((commandList.bits & 262144) != 0) {
                        // Wire values 0, 1 and 2 become 1, 2 and 3, and anything else becomes 0.
                        // Only wire value 2, mapped to 3, reverses the layout: direction 2 gives
                        // true, direction 0 gives false, and an absent field (bit 262144 clear)
                        // gives false.
                        int direction = commandList.direction;

                        int directionValue;
                        if (direction == 0) {
                            directionValue = 1;
                        } else if (direction == 1) {
                            directionValue = 2;
                        } else {
                            directionValue = direction == 2 ? 3 : 0;
                        }

                        reverseLayout = directionValue != 0 && directionValue == 3;
                    } else {
                        reverseLayout = false;
                    }

                    layoutManager.setReverseLayout(reverseLayout);
                    boolean fastScroll;
                    if ((commandList.bits & 2097152) != 0) {
                        // Mode follows the same mapping, so only wire value 2 turns fast scrolling
                        // on; with bit 2097152 clear it stays off.
                        int mode = commandList.mode;

                        int modeValue;
                        if (mode == 0) {
                            modeValue = 1;
                        } else if (mode == 1) {
                            modeValue = 2;
                        } else {
                            modeValue = mode == 2 ? 3 : 0;
                        }

                        fastScroll = modeValue != 0 && modeValue == 3;
                    } else {
                        fastScroll = false;
                    }

                    // Both the layout manager and its smooth scroller receive the flag, so the two
                    // agree on fast scrolling.
                    layoutManager.fastScrollEnabled = fastScroll;
                    FastScrollSmoothScroller smoothScroller = layoutManager.smoothScroller;
                    smoothScroller.fastScrollEnabled = fastScroll;
                }
            }

            host.applyPanelConfig(commandList);
        }
    }
}
