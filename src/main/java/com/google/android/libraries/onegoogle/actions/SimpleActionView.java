package com.google.android.libraries.onegoogle.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.focus.FocusRingDrawable;

import unnamed.ActionView;
import unnamed.ActionViewCallback;
import com.google.common.base.Optional;
import unnamed.ThemeUtils;

/** Basic implementation of an ActionView. */
public class SimpleActionView extends LinearLayout implements ActionView {

  public SimpleActionView(Context context) {
    this(context, null);
  }

  public SimpleActionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleActionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Wraps the background inflated from attributes in a focus ring when the theme flag is set.
    if (getBackground() != null) {
      Drawable background = getBackground();
      if (background == null) {
        background = null;
      } else if (FocusRingDrawable.a(background) == null) {
        Context viewContext = getContext();
        if (ThemeUtils.getBoolean(viewContext.getTheme(), 2130969489, false)) {
          background = new FocusRingDrawable(viewContext, background);
        }
      }
      super.setBackground(background);
    }
  }

  /**
   * Absent by default, so attach and detach do nothing until a value is set. When present, it must
   * hold an Integer for the cast in attachListener.
   */
  public Optional actionValue = Optional.absent();

  @Override
  public final void attachListener(ActionViewCallback callback) {
    if (actionValue.isPresent()) {
      callback.onAttach(this, (Integer) actionValue.get());
    }
  }

  @Override
  public final void detachListener(ActionViewCallback callback) {
    // Matches attachListener: the callback hears about detach only when a value is present.
    if (actionValue.isPresent()) {
      callback.onDetach(this);
    }
  }

  /**
   * A null drawable is passed through as is. A non-null one is wrapped only when
   * FocusRingDrawable.a returns null for it and the theme flag is true.
   */
  @Override
  public final void setBackground(Drawable drawable) {
    Drawable background = drawable == null ? null : drawable;
    if (drawable != null) {
      if (FocusRingDrawable.a(drawable) == null) {
        Context context = getContext();
        if (ThemeUtils.getBoolean(context.getTheme(), 2130969489, false)) {
          background = new FocusRingDrawable(context, drawable);
        }
      }
    }
    super.setBackground(background);
  }
}
