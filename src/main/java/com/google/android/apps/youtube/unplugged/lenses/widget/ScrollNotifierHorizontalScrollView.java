/*
 * Horizontal scroll view that forwards each scroll offset change to one optional listener, after
 * the framework has handled the change.
 */
package com.google.android.apps.youtube.unplugged.lenses.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import unnamed.HorizontalScrollListener;

public class ScrollNotifierHorizontalScrollView
  extends HorizontalScrollView
{
  /**
   * Callers assign this field directly; while it is null, scroll changes are not forwarded.
   */
  public HorizontalScrollListener scrollListener = null;
  
  public ScrollNotifierHorizontalScrollView(Context paramContext)
  {
    super(paramContext);
  }
  
  public ScrollNotifierHorizontalScrollView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public ScrollNotifierHorizontalScrollView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  /**
   * The arguments are passed on unchanged: new x, new y, old x, old y.
   */
  protected final void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    if (this.scrollListener != null) {
      this.scrollListener.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    }
  }
}
