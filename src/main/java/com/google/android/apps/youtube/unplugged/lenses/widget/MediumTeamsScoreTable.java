/*
 * Horizontally scrolling table of score rows held in one horizontal LinearLayout container built
 * by the constructor. getRows treats every container child after the first as a row LinearLayout,
 * and addCell and addSpacer fill a given layout with bound cells and weighted padding.
 * setSelectedIndex recolors rows and then calls updateAccessibility, which reads the shared
 * selectedIndex and hidden fields.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttrIds2;
import unnamed.ScoreEntry;
import unnamed.ThemeColors;
import com.google.common.collect.ImmutableMap;

public class MediumTeamsScoreTable extends HorizontalScrollView {
    public static final ImmutableMap columnWidths = ImmutableMap.of(Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(3), Integer.valueOf(26), Integer.valueOf(4), Integer.valueOf(26), Integer.valueOf(9), Integer.valueOf(14));
    /**
     * Layout resource inflated for each cell by addCell, taken from the first styled attribute or
     * the default when absent.
     */
    private int rowLayoutRes;
    /**
     * Zero-based selected row, or -1 for none once setSelectedIndex has run.
     */
    private int selectedIndex = Integer.MIN_VALUE;
    /**
     * When true, updateAccessibility hides every row from accessibility whatever the selection.
     */
    public boolean hidden = false;
    public LinearLayout container;

    public MediumTeamsScoreTable(Context context) {
        this(context, (AttributeSet) null);
    }

    public MediumTeamsScoreTable(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MediumTeamsScoreTable(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, AttrIds2.textAttrs, i, 0);
            try {
                this.rowLayoutRes = obtainStyledAttributes.getResourceId(0, 2131624569);
            } finally {
                obtainStyledAttributes.recycle();
            }
        } else {
            this.rowLayoutRes = 2131624569;
        }
        setFillViewport(true);
        this.container = new LinearLayout(context);
        this.container.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.container.setOrientation(0);
        addView(this.container);
    }

    public final List getRows() {
        ArrayList arrayList = new ArrayList();
        // Child 0 is skipped, so a row's index here is one less than its container child index.
        for (int i = 1; i < this.container.getChildCount(); i++) {
            arrayList.add((LinearLayout) this.container.getChildAt(i));
        }
        return arrayList;
    }

    public final void addSpacer(LinearLayout linearLayout) {
        int orientation = linearLayout.getOrientation();
        View view = new View(getContext());
        int i = -1;
        int i2 = -2;
        // In a horizontal layout the spacer gets match-parent width and wrap-content height,
        // otherwise the reverse; weight 1 gives it a share of leftover space along the layout's
        // axis.
        if (orientation == 0) {
            i = -2;
            i2 = -1;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i2, i);
        layoutParams.weight = 1.0f;
        view.setLayoutParams(layoutParams);
        linearLayout.addView(view);
    }

    public final void addCell(LinearLayout linearLayout, int i, CharSequence charSequence, ScoreEntry scoreEntry) {
        // Inflating with attachToRoot true returns the parent, so the new cell is read back as the
        // last child; the layout's root must be a LabeledUpdatableTextView or the cast fails.
        LayoutInflater.from(getContext()).inflate(this.rowLayoutRes, linearLayout, true);
        LabeledUpdatableTextView labeledUpdatableTextView = (LabeledUpdatableTextView) linearLayout.getChildAt(linearLayout.getChildCount() - 1);
        labeledUpdatableTextView.getLayoutParams().width = i;
        labeledUpdatableTextView.bind(scoreEntry);
        labeledUpdatableTextView.setLabel(charSequence);
    }

    public final void setSelectedIndex(Integer num) {
        // A value outside 0..rowCount becomes 0 and one is subtracted, so selectedIndex runs from
        // -1 to rowCount-1. With 3 rows, 2 selects the second row, while 0 or 5 gives -1 and no
        // row gets the selected color. A null argument throws on unboxing.
        this.selectedIndex = (Integer.valueOf((num.intValue() < 0 || num.intValue() > getRows().size()) ? 0 : num.intValue()).intValue() - 1);
        List rows = getRows();
        for (int i = 0; i < rows.size(); i++) {
            int i2 = 2130971117;
            if (i == this.selectedIndex) {
                i2 = 2130971115;
            }
            LinearLayout linearLayout = (LinearLayout) rows.get(i);
            // Each row must hold TextViews at child 0 and child 2; only those two are recolored.
            TextView textView = (TextView) linearLayout.getChildAt(0);
            TextView textView2 = (TextView) linearLayout.getChildAt(2);
            textView.setTextColor(ThemeColors.resolveColor(getContext(), i2));
            textView2.setTextColor(ThemeColors.resolveColor(getContext(), i2));
            updateAccessibility(linearLayout, i);
        }
    }

    public final void updateAccessibility(LinearLayout linearLayout, int i) {
        int i2 = 4;
        // Rows up to and including the selection become important (1); later rows, or all rows
        // when hidden, get 4, which also hides descendants. With selectedIndex 1, rows 0 and 1 are
        // exposed and row 2 is not.
        if (!this.hidden && i <= this.selectedIndex) {
            i2 = 1;
        }
        linearLayout.setImportantForAccessibility(i2);
    }
}
