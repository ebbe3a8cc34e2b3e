/*
 * Adds move-up and move-down accessibility actions to list rows and carries them out by asking the
 * fragment's adapter to move the item by one position. When a row's node info is built,
 * isMoveTarget checks that the neighbouring adapter position is in range and currently has a view
 * holder that is a DimensionedView, and only then is the matching action added.
 * performAccessibilityActionForItem maps the two action IDs back to a moveItem call from the row's
 * adapter position to the adjacent one.
 */
package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.youtube.unplugged.widget.logging.QuantizedLoggingLinearLayoutManager;

final class AccessibilityLayoutManager extends QuantizedLoggingLinearLayoutManager {
    final BrowseFragment3 fragment;

    public AccessibilityLayoutManager(
            BrowseFragment3 browseFragment, Context context,
            InteractionLogger interactionLogger, ByteSource3 byteSource) {
        super(context, 1, interactionLogger, byteSource);
        fragment = browseFragment;
    }

    private final boolean isMoveTarget(
            RecyclerView.ViewHolder viewHolder, boolean isUp) {
        // The neighbour is one position before when isUp is true and one after otherwise, so
        // adapter position 3 checks 2 for up and 4 for down.
        int position =
                viewHolder.getAdapterPosition() + (true == isUp ? -1 : 1);
        boolean validTarget = false;
        if (position >= 0) {
            BrowseFragment3 browseFragment = fragment;
            int itemCount = browseFragment.adapter.getItemCount();
            // With 5 items, the valid positions are 0 to 4, so moving down from position 4 is
            // refused.
            if (position <= itemCount - 1) {
                RecyclerView.ViewHolder viewHolder2 =
                        browseFragment.recyclerView.findViewHolderForAdapterPosition(position);

                // findViewHolderForAdapterPosition returns null for a neighbour with no laid-out
                // view, and null fails this instanceof test, so an off-screen neighbour is not a
                // target.
                validTarget = viewHolder2 instanceof DimensionedView;
            }
        }
        return validTarget;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfoForItem(
            RecyclerView.Recycler recycler,
            RecyclerView.State state,
            View view,
            AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfoForItem(recycler, state, view, accessibilityNodeInfo);
        BrowseFragment3 browseFragment = fragment;
        // Only DimensionedView rows get the extra actions; other rows keep the node info the
        // parent built.
        if (browseFragment.recyclerView.getChildViewHolder(view) instanceof DimensionedView) {
            RecyclerView.ViewHolder holder = browseFragment.recyclerView.getChildViewHolder(view);
            boolean canMoveUp = isMoveTarget(holder, true);
            boolean canMoveDown = isMoveTarget(holder, false);
            if (canMoveUp) {
                AccessibilityNodeInfo.AccessibilityAction at =
                        new AccessibilityNodeInfo.AccessibilityAction(2131427376, fragment.getString(2132017592));
                // unwrap exposes the platform node so a framework AccessibilityAction can be
                // added; this ID is the one matched in performAccessibilityActionForItem.
                accessibilityNodeInfo.unwrap().addAction(at);
            }

            if (canMoveDown) {
                AccessibilityNodeInfo.AccessibilityAction at =
                        new AccessibilityNodeInfo.AccessibilityAction(2131427375, fragment.getString(2132017591));
                accessibilityNodeInfo.unwrap().addAction(at);
            }
        }

    }

    @Override
    public final boolean performAccessibilityActionForItem(
            RecyclerView.Recycler recycler,
            RecyclerView.State state,
            View view,
            int action,
            Bundle bundle) {
        // The adapter position comes from the row's RecyclerView.LayoutParams; a null view gives
        // -1.
        int position = view == null ? -1 : ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        boolean handledUp = false;
        if (action == 2131427376) {
            fragment.adapter.moveItem(position, position - 1);
            handledUp = true;
        } else if (action == 2131427375) {
            fragment.adapter.moveItem(position, position + 1);
            handledUp = true;
        }
        // True for either move action; any other action ID returns false without reaching the
        // parent implementation.
        return handledUp;
    }
}
