/*
 * Rebuilds a NamedValuesLinearLayout from a NamedValuesConfig, with one inflated value layout per
 * named value. Each layout gets an optional label and its score data, and each value view is
 * recorded in the layout's values list. Weighted configs share the space equally by layout weight.
 * Unweighted configs give each value view a fixed width, looked up by value count and converted
 * from dp to pixels.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.NamedValuesLinearLayout;
import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.List;

public final class NamedValuesBinder extends ViewBinder {
    public NamedValuesBinder(NamedValuesConfig defValue) {
        super(2131429247, defValue, false);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        NamedValuesLinearLayout namedValuesLinearLayout = (NamedValuesLinearLayout) view;
        NamedValuesConfig namedValuesConfig = (NamedValuesConfig) theData;
        if (namedValuesLinearLayout != null) {
            namedValuesLinearLayout.removeAllViews();
            List values = namedValuesLinearLayout.values;
            values.clear();
            // An empty list leaves the layout cleared with no children and an empty values list.
            if (!namedValuesConfig.getNamedValues().isEmpty()) {
                // The count is a float so that 1 divided by it is float division; for example, 4
                // values get a weight of 0.25 each against a weight sum of 1.0.
                float namedValuesSize2 = namedValuesConfig.getNamedValues().size();
                namedValuesLinearLayout.setWeightSum(1.0f);
                for (int namedValuesSize = 0; namedValuesSize < namedValuesConfig.getNamedValues().size(); namedValuesSize++) {
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(namedValuesLinearLayout.getContext()).inflate(namedValuesLinearLayout.valueLayoutRes, namedValuesLinearLayout, false);
                    UnpluggedTextView unpluggedTextView = (UnpluggedTextView) linearLayout.findViewById(2131429031);
                    // Labels are optional, but when present they are indexed alongside the values,
                    // so the label list must be at least as long.
                    if (!(namedValuesConfig.getLabels() == null || unpluggedTextView == null)) {
                        unpluggedTextView.setText((CharSequence) namedValuesConfig.getLabels().get(namedValuesSize));
                    }
                    UpdatableTextView updatableTextView = (UpdatableTextView) linearLayout.findViewById(2131429030);
                    if (updatableTextView != null) {
                        updatableTextView.setData((ScoreEntry) namedValuesConfig.getNamedValues().get(namedValuesSize));
                        values.add(updatableTextView);
                    }
                    if (!namedValuesConfig.isWeighted()) {
                        // The count is capped at 9 for the width lookup; with 12 values the width
                        // entry for 9 is used.
                        int min = Math.min(9, namedValuesConfig.getNamedValues().size());
                        // Value width in dp is looked up by value count, falling back to the entry for 4.
                        ValueTable valueTable = (ValueTable) NamedValuesLinearLayout.columnWidths;
                        Object keys = valueTable.keys;
                        Object[] objArr = valueTable.values;
                        int offset = valueTable.offset;
                        int valueWidthDp = (Integer) ValueTable.lookup(keys, objArr, offset, 0, 4);
                        Integer valueCount = min;
                        if (ValueTable.lookup(keys, objArr, offset, 0, valueCount) != null) {
                            valueWidthDp = (Integer) ValueTable.lookup(keys, objArr, offset, 0, valueCount);
                        }
                        if (linearLayout.getLayoutParams() == null) {
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        }
                        int interpolateDp = Math.round(valueWidthDp * namedValuesLinearLayout.getContext().getResources().getDisplayMetrics().density);
                        // The pixel width goes on the value view itself, not on its container,
                        // whose params default to wrap content.
                        updatableTextView.getLayoutParams().width = interpolateDp;
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        }
                        layoutParams.weight = 1.0f / namedValuesSize2;
                        // A zero width lets the weight alone decide each container's share of the
                        // layout.
                        layoutParams.width = 0;
                        linearLayout.setLayoutParams(layoutParams);
                    }
                    namedValuesLinearLayout.addView(linearLayout);
                }
            }
        }
    }
}
