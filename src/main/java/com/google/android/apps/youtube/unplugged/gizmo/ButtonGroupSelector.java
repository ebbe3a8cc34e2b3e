/*
 * Horizontal row of equally weighted option views in which the child at selectedIndex is drawn as
 * selected. setItems inflates one child per DisplayItem, wraps it in a view holder stored as a
 * tag, and styles it through the chosen ItemStyler. onClick updates selectedIndex, restyles every
 * child through refreshItemStates and forwards the position to the owning DefaultOptionsSelector
 * via its SelectionNotifier. setSelectionColor lets a parent push a new highlight color, which is
 * applied to all children at once. viewHolderFactory and interactionLogger must be assigned before
 * setItems runs.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.R;

import java.util.List;

import unnamed.ButtonGroupSelectorBase;
import unnamed.ColorUtils;
import unnamed.DisplayItem;
import unnamed.EdgeBackgroundStyler;
import unnamed.IntCallback;
import unnamed.InteractionLogger;
import unnamed.ItemStyler;
import unnamed.SelectionColorReceiver;
import unnamed.SelectionNotifier;
import unnamed.StartMarginStyler;
import unnamed.ThemeColors;
import unnamed.UnpluggedToolbarAttrs;
import unnamed.ViewHolderBase;
import unnamed.ViewHolderCreator;
import unnamed.ViewHolderFactoryConfigBuilderImpl;

/** Row of buttons from which one option can be selected. */
public class ButtonGroupSelector
        extends ButtonGroupSelectorBase
        implements View.OnClickListener, SelectionColorReceiver {

    public ViewHolderCreator viewHolderFactory;
    public InteractionLogger interactionLogger;
    public IntCallback optionSelectedListener;
    private int selectedColor;
    private int unselectedColor;
    /**
     * Starts at 0, so the first item added is drawn selected until a click changes it; when it
     * lies outside the range of children, no child is drawn as selected.
     */
    private int selectedIndex = 0;
    /**
     * Used when no attributes are given; readStyleAttributes may replace it.
     */
    private ItemStyler itemLayoutStrategy = new StartMarginStyler();
    private int selectedIconRes;
    private int unselectedIconRes;
    /**
     * When false, setSelectionColor ignores pushed colors, and the attribute or theme color stays
     * in use.
     */
    private boolean selectionEnabled = true;

    public ButtonGroupSelector(Context context) {
        super(context);
        readStyleAttributes(null);
    }

    public ButtonGroupSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(attrs);
    }

    public ButtonGroupSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(attrs);
    }

    /**
     * Reverses setItemSelected: it clears the selected state, lets the strategy restore the
     * unselected background, removes any tint and gives the label the unselected color.
     */
    private void setItemUnselected(ViewHolderBase viewHolder) {
        View view = viewHolder.itemView;
        view.setSelected(false);
        itemLayoutStrategy.applyUnselectedBackground(view);
        if (view.getBackground() != null) {
            // refreshItemStates restyles existing children, so without clearing the filter a
            // formerly selected child would keep the selected tint.
            view.getBackground().clearColorFilter();
        }
        TextView tv = (TextView) view.findViewById(2131429338);
        if (tv != null) {
            tv.setTextColor(unselectedColor);
        }
    }

    /**
     * SRC_ATOP tints only the drawn pixels of the background. The label color comes from one of
     * two theme overlays, chosen by whether selectedColor is light, so the text contrasts with the
     * tint.
     */
    private void setItemSelected(ViewHolderBase viewHolder) {
        View view = viewHolder.itemView;
        view.setSelected(true);
        itemLayoutStrategy.applySelectedBackground(view);
        if (view.getBackground() != null) {
            view.getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        }

        TextView tv = (TextView) view.findViewById(2131429338);
        if (tv != null) {
            tv.setAlpha(1);
            TextView textView = (TextView) view.findViewById(2131429338);
            Context context =
                    new ContextThemeWrapper(
                            getContext(),
                            ColorUtils.isLightColor(selectedColor) ? 2132084717 : 2132084709);
            int textColor = ThemeColors.resolveColor(context, 2130971115);
            textView.setTextColor(textColor);
        }
    }

    /**
     * Also forces horizontal orientation. Without attributes only the orientation is set, which
     * leaves both colors and both icon resources at 0.
     */
    private void readStyleAttributes(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        int defaultUnselectedColor = ThemeColors.resolveColor(getContext(), 2130971115);
        if (attrs != null) {
            TypedArray a =
                    getContext()
                            .obtainStyledAttributes(
                                    attrs,
                                    UnpluggedToolbarAttrs.styleableAttrs);
            selectionEnabled = a.getBoolean(0, selectionEnabled);
            selectedColor =
                    a.getColor(
                            5,
                            ThemeColors.resolveColor(getContext(), 2130971094));
            unselectedColor =
                    a.getColor(
                            2,
                            defaultUnselectedColor);
            // An int value of 1 at attribute index 1 selects EdgeBackgroundStyler; any other
            // value, including an absent attribute, selects StartMarginStyler.
            itemLayoutStrategy =
                    a.getInt(1, 0) == 1
                            ? new EdgeBackgroundStyler()
                            : new StartMarginStyler();
            selectedIconRes =
                    a.getResourceId(
                            3,
                            2131232754);
            unselectedIconRes =
                    a.getResourceId(
                            4,
                            2131232755);
            // The TypedArray must not be read after it is recycled.
            a.recycle();
        }
    }

    /**
     * Every child must have been added by setItems, because the view holder is read from the
     * button_zone tag.
     */
    private void refreshItemStates() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewHolderBase viewHolder = (ViewHolderBase) child.getTag(R.id.button_zone);
            if (i == selectedIndex) {
                setItemSelected(viewHolder);
            } else {
                setItemUnselected(viewHolder);
            }
        }
    }

    @Override
    public void setSelectionColor(int color) {
        if (!selectionEnabled) {
            return;
        }
        selectedColor = color;
        refreshItemStates();
    }

    /**
     * Replaces all children with one inflated view per item. Each view gets its holder from
     * viewHolderFactory, is bound to its item, is tagged with its position and holder, and is
     * styled by the strategy.
     */
    public void setItems(List<DisplayItem> items) {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            DisplayItem displayItem = items.get(i);
            int numItems = items.size();

            int itemLayoutRes =
                    displayItem.getRowCount();
            View containerView = LayoutInflater.from(getContext()).inflate(itemLayoutRes, this, false);
            ViewHolderCreator viewHolderFactory = this.viewHolderFactory;
            ViewHolderFactoryConfigBuilderImpl configBuilder = new ViewHolderFactoryConfigBuilderImpl();
            configBuilder.layout = 0;
            configBuilder.compound = false;
            configBuilder.attachToRoot = false;
            configBuilder.initBits = 7;
            InteractionLogger interactionLogger = this.interactionLogger;
            if (interactionLogger == null) {
                // The exception leaves the row holding only the children added so far, because
                // removeAllViews has already run.
                throw new NullPointerException("Null interactionLogger");
            }
            configBuilder.interactionLogger = interactionLogger;
            ViewHolderBase viewHolder = viewHolderFactory.wrapViewHolder(
                    containerView,
                    configBuilder.build());
            viewHolder.bindItem(displayItem);

            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) containerView.getLayoutParams();
            // A zero width with weight 1 makes the LinearLayout split the row evenly; for example,
            // three items each get a third.
            layoutParams.width = 0;
            layoutParams.weight = 1.0f;
            containerView.setOnClickListener(this);
            // Read before addView, so it equals i. onClick recovers the index from this tag.
            int pos = getChildCount();

            containerView.setTag(R.id.selectionPosition, pos);
            containerView.setTag(R.id.button_zone, viewHolder);
            itemLayoutStrategy.applyIndexedBackground(
                    containerView, i, numItems, selectedIconRes, unselectedIconRes);

            // getChildCount() equals i here because the current view has not been added yet.
            if (getChildCount() == selectedIndex) {
                setItemSelected(viewHolder);
            } else {
                setItemUnselected(viewHolder);
            }
            // Only children after the first get the strategy's extra layout, so the first item
            // keeps its inflated layout.
            if (getChildCount() > 0) {
                itemLayoutStrategy.applyItemLayout(containerView);
            }
            addView(containerView);
        }
    }

    @Override
    public void onClick(View v) {
        // The position tag set in setItems identifies the clicked child.
        int position = (Integer) v.getTag(R.id.selectionPosition);
        selectedIndex = position;
        refreshItemStates();

        if (optionSelectedListener != null) {
            // The listener is used to reach its DefaultOptionsSelector. selectIndex updates the
            // title and stored state, and then the selector's own callback receives the position.
            DefaultOptionsSelector selector = ((SelectionNotifier) optionSelectedListener).selector;
            selector.selectIndex(position);
            selector.onOptionSelectedListener.onValue(position);
        }
    }
}
