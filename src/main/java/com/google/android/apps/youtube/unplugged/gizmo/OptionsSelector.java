package com.google.android.apps.youtube.unplugged.gizmo;

import android.view.View;

import unnamed.DisplayItem;
import unnamed.IntCallback;
import unnamed.PresentationMode;

/** Interface used to build dropdowns and popups to enable the user to select an option. */
public interface OptionsSelector {

    void setCollapsedLayout(int layoutRes);

    void setFixedTitle(CharSequence fixedTitle);

    /**
     * Matches View's own method, so a View that implements this interface satisfies it directly.
     */
    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnOptionSelectedListener(IntCallback listener);

    /**
     * The item must be compound. DefaultOptionsSelector throws IllegalArgumentException otherwise.
     */
    void setOptionSelectorCompoundItem(DisplayItem compoundItem);

    /**
     * DefaultOptionsSelector still stores and reports an index that falls outside the options.
     */
    void setSelectedIndex(int selectedIndex);

    void setSelectorStyle(PresentationMode style);

    PresentationMode getSelectorStyle();

    void setVisibility(int visibility);

    /**
     * Shows the options in the way given by the style set with setSelectorStyle.
     *
     * @param view The view to anchor the selector to.
     * @param title The title of the menu to display.
     */
    void showOptions(View view, CharSequence title);
}
