/*
 * Binds an expandable section that has a toggle bar: tapping the toggle view expands or collapses
 * an Expandable found in the bound view, and a label switches between collapsed and expanded text.
 * The label is indented by the anchor view's width only while collapsed. onBind sets up the label,
 * ActionLayoutListener repeats that setup after layout, and LineWrapListener pads the label when a
 * single character wraps. ToggleClickListener2 and FadeAnimatorListener use the public fields and
 * methods here during the fade. animateViews fades the views the model lists, and onUnbind
 * collapses the section.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ToggleBarPresenter extends ViewBinder {
    /**
     * onBind, updateLabel, onUnbind and the click listener all do nothing while this is null.
     */
    public Expandable controller;
    public TextContent collapsedText;
    public View anchorView;
    /**
     * Read from resources in onBind; while it is empty, updateContentDescription leaves the
     * description unchanged.
     */
    private CharSequence description;
    public TextContent expandedText;
    public UnpluggedTextView label;
    /**
     * Indent in pixels for the collapsed label: the anchor's width, or 0 when the anchor is not
     * VISIBLE.
     */
    public int offsetWidth;

    public ToggleBarPresenter(ToggleBarModel model) {
        super(0, model, false);
    }

    @Override
    protected final void onBind(View view, Object model) {
        ToggleBarModel toggleBarModel = (ToggleBarModel) model;
        toggleBarModel.expandableId();
        Expandable controller2 = (Expandable) view.findViewById(2131428768);
        controller = controller2;
        if (controller2 != null) {
            Resources res = view.getResources();
            toggleBarModel.descriptionResId();
            description = res.getString(2132017596);
            toggleBarModel.toggleViewId();
            View toggleView = view.findViewById(2131428118);
            toggleBarModel.labelId();
            label = (UnpluggedTextView) view.findViewById(2131429935);
            ToggleClickListener2 clickListener = new ToggleClickListener2(this, toggleView, toggleBarModel, view);
            toggleView.setOnClickListener(clickListener);
            updateContentDescription(toggleView, true);
            toggleBarModel.anchorViewId();
            View actionView = view.findViewById(2131427634);
            anchorView = actionView;
            TextContent collapsed = toggleBarModel.getCollapsedText();
            TextContent expanded = toggleBarModel.getExpandedText();
            // getWidth is 0 until the anchor has been laid out, which is why ActionLayoutListener
            // reads the width again after the next layout pass.
            int width = 0;
            if (actionView.getVisibility() == 0) {
                width = actionView.getWidth();
            }
            collapsedText = collapsed;
            expandedText = expanded;
            offsetWidth = width;
            updateLabel();
            anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ActionLayoutListener(this, toggleBarModel));
            // LineWrapListener checks the label's wrapping once it has been laid out with this
            // text and indent.
            label.getViewTreeObserver().addOnGlobalLayoutListener(new LineWrapListener(this));
        }
    }

    @Override
    public final void onUnbind() {
        Expandable controller2 = controller;
        // Unbinding an expanded section collapses it and restores the collapsed label, so the next
        // bind finds the controller collapsed.
        if (controller2 != null && controller2.isExpanded()) {
            controller.setExpanded(false);
            updateLabel();
        }
    }

    /**
     * Fades each view the model lists by id to alpha 1 when expanded is true, or to 0 otherwise.
     * Ids not found under the bound view are skipped, and nothing happens once the bound view is
     * gone.
     */
    public final void animateViews(boolean expanded) {
        WeakReference boundView = this.boundView;
        View rootTarget = null;
        if ((boundView != null ? (View) boundView.get() : null) != null) {
            WeakReference boundView1 = this.boundView;
            if (boundView1 != null) {
                rootTarget = (View) boundView1.get();
            }
            ToggleBarModel toggleBarModel = (ToggleBarModel) data;
            View rootView = rootTarget;
            List viewIds = toggleBarModel.getViewIds();
            ImmutableList idList = (ImmutableList) viewIds;
            // The loop bound comes from the list's size, so the list must be an ImmutableList.
            int size = idList.size();
            for (int i = 0; i < size; i++) {
                int id = (Integer) viewIds.get(i);
                View target = rootView.findViewById(id);
                if (target != null) {
                    ViewPropertyAnimator animator;
                    if (expanded) {
                        animator = target.animate().alpha(1.0f);
                    } else {
                        animator = target.animate().alpha(0.0f);
                    }
                    animator.start();
                }
            }
        }
    }

    /**
     * Sets the toggle's content description from one of two format strings, chosen by visible,
     * with description as the argument. Nothing is set when the bound view is gone or description
     * is empty.
     */
    public final void updateContentDescription(View toggleView, boolean visible) {
        WeakReference boundView = this.boundView;
        if ((boundView != null ? (View) boundView.get() : null) != null) {
            View containerView;
            int resId;
            if (!visible) {
                resId = 2132018705;
            } else {
                resId = 2132018707;
            }
            if (!TextUtils.isEmpty(description)) {
                containerView = boundView != null ? (View) boundView.get() : null;
                CharSequence text = containerView.getResources().getString(resId, description);
                toggleView.setContentDescription(text);
            }
        }
    }

    /**
     * Shows the text for the controller's current state: expanded text with no indent, or
     * collapsed text indented by offsetWidth. For example, an anchor 48 px wide gives an indent of
     * 48 only while collapsed.
     */
    public final void updateLabel() {
        Expandable controller2 = controller;
        if (controller2 != null) {
            boolean expanded = controller2.isExpanded();
            int offset = expanded ? 0 : offsetWidth;
            label.setTextIndent(offset);
            label.accept(expanded ? expandedText : collapsedText);
        }
    }
}
