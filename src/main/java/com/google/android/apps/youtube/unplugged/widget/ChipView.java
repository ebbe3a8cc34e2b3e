package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.InjectedChipView;
import unnamed.PlaybackIconMap;
import unnamed.ViewUtils;

/**
 * A chip: a label on a rounded, outlined background that its binders color (ChipBinding,
 * ChipViewBinder). A checkable chip shows its checked state as the view's checked drawable state;
 * a highlighted chip is shown selected. InjectedChipView injects viewUtils and iconResolver while
 * constructing.
 */
public class ChipView extends InjectedChipView {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public ViewUtils viewUtils;
    public PlaybackIconMap iconResolver;
    public TextView textView;
    /** Width of the background's outline, in pixels. */
    public int strokeWidth;
    public boolean checkable;
    public boolean checked;
    public boolean highlighted;
    private GradientDrawable chipBackground;

    public ChipView(Context context) {
        this(context, null);
    }

    public ChipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ChipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        float density = context.getResources().getDisplayMetrics().density;
        this.strokeWidth = Math.max(1, Math.round(density));
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(16 * density);
        this.chipBackground = background;
        setBackground(background);
        TextView label = new TextView(context);
        int horizontalPadding = Math.round(12 * density);
        int verticalPadding = Math.round(6 * density);
        label.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        label.setSingleLine(true);
        this.textView = label;
        addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The chip's background, whose fill and outline the binders set. */
    public GradientDrawable getChipBackground() {
        return this.chipBackground;
    }

    /** Shows the highlighted field: a highlighted chip is drawn in its selected state. */
    public void updateHighlight() {
        setSelected(this.highlighted);
        invalidate();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (!this.checkable || !this.checked) {
            return super.onCreateDrawableState(extraSpace);
        }
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return mergeDrawableStates(state, CHECKED_STATE);
    }
}
