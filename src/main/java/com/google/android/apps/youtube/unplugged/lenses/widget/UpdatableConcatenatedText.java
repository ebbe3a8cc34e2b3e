/*
 * Lays out one UpdatableTextView per entry of a TextWithItems in a horizontal row, inflating each
 * from a layout resource that a styled attribute can override. bindItems rebuilds the row from
 * scratch and gives every entry but the last the separator text as a suffix, which
 * UpdatableTextView.bindTo appends to the value it shows.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.ScoreEntry;
import unnamed.AttrIds2;
import unnamed.TextWithItems;
import unnamed.ViewUtils;

/**
 * A horizontal LinearLayout of UpdatableTextViews. Children are inflated using a layout
 * resource that can be given through a styled attribute.
 */
public class UpdatableConcatenatedText extends LinearLayout {
  /**
   * Layout inflated for each child; the default resource is used when no attributes are given or
   * the attribute is unset.
   */
  private int layoutResId;

  public UpdatableConcatenatedText(Context context) {
    this(context, null);
  }

  public UpdatableConcatenatedText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UpdatableConcatenatedText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(LinearLayout.HORIZONTAL);
    if (attrs != null) {
      TypedArray typedArray =
          getContext()
              .getTheme()
              .obtainStyledAttributes(attrs, AttrIds2.tintAttrs, defStyleAttr, 0);
      try {
        layoutResId =
            typedArray.getResourceId(
                0, 2131624426);
      } finally {
        typedArray.recycle();
      }
    } else {
      layoutResId = 2131624426;
    }
  }

  public final void bindItems(final TextWithItems textWithItems) {
    removeAllViews();
    final List<ScoreEntry> items = textWithItems.getItems();
    for (int i = 0; i < items.size(); i++) {
      // Inflated with attachToRoot false so inflate returns the child itself, which can be cast,
      // and addView attaches it afterwards.
      UpdatableTextView childView =
          (UpdatableTextView)
              LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
      childView.setData(items.get(i));
      // With three entries and visible separator text, the first two get the suffix and the last
      // does not; a separator with no visible text leaves all of them plain.
      if (i != items.size() - 1 && ViewUtils.hasVisibleText(textWithItems.getText())) {
        childView.suffix = textWithItems.getText();
        childView.appendSuffix = true;
      }
      addView(childView);
    }
  }
}
