/*
 * Routes each click to both the listener a caller sets and every listener in an extra set. The
 * constructors register the button itself as the platform listener, and the overridden setter only
 * stores the caller's listener instead of replacing that registration.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/** A {@code UnpluggedButton} that dispatches clicks to its OnClickListener and to extra listeners. */
public class MulticastOnClickButton extends UnpluggedButton implements View.OnClickListener {
  private View.OnClickListener clickListener;
  private final Set<View.OnClickListener> extraClickListeners = new HashSet<>();

  public MulticastOnClickButton(Context context) {
    super(context);
    super.setOnClickListener(this);
  }

  public MulticastOnClickButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setOnClickListener(this);
  }

  public MulticastOnClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    super.setOnClickListener(this);
  }

  @Override
  public final void onClick(View view) {
    if (clickListener != null) {
      clickListener.onClick(view);
    }
    // The set ignores duplicates, and a HashSet gives no fixed order in which these listeners are
    // called.
    for (View.OnClickListener listener : extraClickListeners) {
      listener.onClick(view);
    }
  }

  @Override
  public final void setOnClickListener(View.OnClickListener listener) {
    clickListener = listener;
  }
}
