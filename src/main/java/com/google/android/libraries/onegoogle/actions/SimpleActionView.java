package com.google.android.libraries.onegoogle.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.resources.MaterialAttributes;

import unnamed.ActionView;
import com.google.common.base.Optional;
import unnamed.VisualElements;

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
      } else if (FocusRingDrawable.find(background) == null) {
        Context viewContext = getContext();
        if (MaterialAttributes.resolveBoolean(viewContext.getTheme(), 2130969489, false)) {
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
  public final void attachListener(VisualElements callback) {
    if (actionValue.isPresent()) {
      callback.attach(this, (Integer) actionValue.get());
    }
  }

  @Override
  public final void detachListener(VisualElements callback) {
    // Matches attachListener: the callback hears about detach only when a value is present.
    if (actionValue.isPresent()) {
      callback.detach(this);
    }
  }

  /**
   * A null drawable is passed through as is. A non-null one is wrapped only when
   * FocusRingDrawable.find returns null for it and the theme flag is true.
   */
  @Override
  public final void setBackground(Drawable drawable) {
    Drawable background = drawable == null ? null : drawable;
    if (drawable != null) {
      if (FocusRingDrawable.find(drawable) == null) {
        Context context = getContext();
        if (MaterialAttributes.resolveBoolean(context.getTheme(), 2130969489, false)) {
          background = new FocusRingDrawable(context, drawable);
        }
      }
    }
    super.setBackground(background);
  }
}
