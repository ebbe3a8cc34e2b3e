/*
 * A row view that inflates a layout chosen by a styleable attribute and fills its label, value and
 * icon from a TableRowData. Each part is looked up on every bind, skipped when the layout lacks
 * it, and hidden when its data is empty, so the same view can be rebound to another row.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ImageViewState;
import unnamed.ResultHolder5;
import unnamed.StyleableAttrs;
import unnamed.TableRowData;
import unnamed.ThumbnailModel;
import unnamed.ThumbnailParser;
import unnamed.ViewUtils;

public class TableRowLabelView extends LinearLayout {
  public TableRowLabelView(Context context) {
    this(context, null);
  }

  public TableRowLabelView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TableRowLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Default layout, replaced by styleable index 0 when attrs are given; recycle runs even if
    // reading fails.
    int layout = 2131624801;
    if (attrs != null) {
      TypedArray a =
          getContext()
              .getTheme()
              .obtainStyledAttributes(
                  attrs, StyleableAttrs.tableRowLabelView, defStyleAttr, 0);
      try {
        layout =
            a.getResourceId(
                0,
                2131624801);
      } finally {
        a.recycle();
      }
    }
    LayoutInflater.from(getContext()).inflate(layout, this, true);
  }

  public final void bindRow(TableRowData row) {
    TextView labelTextView = findViewById(2131428424);
    if (labelTextView != null) {
      // Only text that ViewUtils.hasVisibleText accepts is shown (0 is VISIBLE, 8 is GONE), so a
      // row without a label hides a label shown for an earlier row.
      if (ViewUtils.hasVisibleText(row.label)) {
        labelTextView.setText(row.label);
        labelTextView.setVisibility(0);
        if (ViewUtils.hasVisibleText(row.labelDescription)) {
          // The description is cleared when absent, so a view reused for another row does not keep
          // the previous description.
          labelTextView.setContentDescription(row.labelDescription);
        } else {
          labelTextView.setContentDescription(null);
        }
      } else {
        labelTextView.setVisibility(8);
      }
    }
    TextView valueTextView = findViewById(2131429531);
    if (valueTextView != null) {
      // The value follows the same rules as the label, with its own description.
      if (ViewUtils.hasVisibleText(row.value)) {
        valueTextView.setText(row.value);
        valueTextView.setVisibility(0);
        if (ViewUtils.hasVisibleText(row.valueDescription)) {
          valueTextView.setContentDescription(row.valueDescription);
        } else {
          valueTextView.setContentDescription(null);
        }
      } else {
        valueTextView.setVisibility(8);
      }
    }
    ImageView iconView = findViewById(2131428689);
    if (iconView != null) {
      ThumbnailModel icon = row.icon;
      if (icon != null) {
        // A new ImageViewState wraps the icon view on each bind, keeps the thumbnail model as its
        // callback and starts loading the parsed thumbnail.
        ImageViewState imageViewState = new ImageViewState(iconView);
        imageViewState.callback = icon;
        imageViewState.imageViewHelper.loadImage(ThumbnailParser.parseThumbnail(icon), new ResultHolder5(null));
        iconView.setVisibility(0);
        // Returns so the icon is not hidden below.
        return;
      }
      iconView.setVisibility(8);
    }
  }
}
