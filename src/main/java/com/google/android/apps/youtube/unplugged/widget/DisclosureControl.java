package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DisclosureClickListener;
import unnamed.DisclosureLayoutParams;
import unnamed.Expandable;
import unnamed.ExpansionAnimation;
import unnamed.TextConsumer;
import unnamed.TextContent;
import unnamed.VisibilityListener3;

/**
 * A control that expands its Expandable target when clicked. Children carry an ExpansionAnimation
 * in their DisclosureLayoutParams: UPSIDE_DOWN children rotate, TOGGLE_TEXT children swap between
 * the collapsed and expanded label. The click itself is handled by DisclosureClickListener.
 */
public class DisclosureControl extends FrameLayout {
    /** Extra listener run before the disclosure handling; set through setOnClickListener. */
    public View.OnClickListener clickListener;
    /** The target this control expands; nothing happens on click while it is null. */
    public Expandable expandable;
    /** Animated children by view; NO_ANIMATION children are not kept. */
    public final Map<View, ExpansionAnimation> animationsByView = new HashMap<>();
    /** Views told about the expanded state on each click; may be null. */
    public List<View> expansionViews;
    /** With this set, the control hides itself after the first click. */
    public boolean hideOnClick;
    public TextContent expandedText;
    public TextContent collapsedText;
    private boolean labelExpanded;

    public DisclosureControl(Context context) {
        super(context);
        init();
    }

    public DisclosureControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DisclosureControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnClickListener(new DisclosureClickListener(this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DisclosureLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new DisclosureLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof DisclosureLayoutParams;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof DisclosureLayoutParams) {
            ExpansionAnimation animation = ((DisclosureLayoutParams) params).animation;
            if (animation != ExpansionAnimation.NO_ANIMATION) {
                animationsByView.put(child, animation);
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        animationsByView.remove(child);
    }

    /** Tells the target, when it listens for toggles, the state read before the click. */
    public void notifyToggle(boolean expanded) {
        if (expandable instanceof VisibilityListener3) {
            ((VisibilityListener3) expandable).onToggled(expanded);
        }
    }

    /** Records which label the TOGGLE_TEXT children show. */
    public void setLabelState(boolean expanded) {
        this.labelExpanded = expanded;
    }

    /** Shows the label for the current state on every TOGGLE_TEXT child that takes text. */
    public void refresh() {
        TextContent label = labelExpanded ? expandedText : collapsedText;
        if (label == null) {
            return;
        }
        for (Map.Entry<View, ExpansionAnimation> entry : animationsByView.entrySet()) {
            if (entry.getValue() == ExpansionAnimation.TOGGLE_TEXT && entry.getKey() instanceof TextConsumer) {
                ((TextConsumer) entry.getKey()).accept(label);
            }
        }
    }
}
