/*
 * Fills a PlayerStatContainer with one inflated stat layout per ListEntry, showing the entry's
 * label and its score value. The stat layouts split the width equally by weight, and every stat
 * except the last gets an end margin. A null or empty array returns early and leaves the existing
 * children in place.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.PlayerStatContainer;
import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

public final class PlayerStatBinder extends ViewBinder {
    public PlayerStatBinder(ListEntry[] defValue) {
        super(2131429290, defValue, false);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        PlayerStatContainer playerStatContainer = (PlayerStatContainer) view;
        ListEntry[] listEntryArr = (ListEntry[]) theData;
        int length;
        if (listEntryArr != null) {
            length = listEntryArr.length;
        } else {
            length = 0;
        }
        if (listEntryArr != null && length > 0) {
            playerStatContainer.removeAllViews();
            playerStatContainer.setWeightSum(1.0f);
            // The count becomes a float for the weight division: 3 entries each get weight 1/3
            // with width 0 against a weight sum of 1.0.
            float f = (float) length;
            for (int i = 0; i < length; i++) {
                ListEntry listEntry = listEntryArr[i];
                // The layout is inflated with no parent, so its layout params are set explicitly
                // below before it is added.
                LinearLayout linearLayout2 = (LinearLayout) PlayerStatContainer.inflate(playerStatContainer.getContext(), 2131624671, null);
                UnpluggedTextView unpluggedTextView = (UnpluggedTextView) linearLayout2.findViewById(2131429732);
                UpdatableTextView updatableTextView = (UpdatableTextView) linearLayout2.findViewById(2131429733);
                TextContent textContent = listEntry.label;
                if (textContent == null) {
                    textContent = TextContent.DEFAULT_INSTANCE;
                }
                unpluggedTextView.accept(textContent);
                ScoreEntry scoreEntry = listEntry.value;
                if (scoreEntry == null) {
                    scoreEntry = ScoreEntry.DEFAULT_INSTANCE;
                }
                float f2 = 1.0f / f;
                updatableTextView.setData(scoreEntry);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
                layoutParams.weight = f2;
                linearLayout2.setLayoutParams(layoutParams);
                // Only the last entry skips the end margin, so spacing appears only between stats;
                // with 3 entries, indices 0 and 1 get it.
                if (i < length - 1) {
                    ((LinearLayout.LayoutParams) linearLayout2.getLayoutParams()).setMarginEnd(playerStatContainer.getResources().getDimensionPixelSize(2131168393));
                }
                playerStatContainer.addView(linearLayout2);
            }
        }
    }
}
