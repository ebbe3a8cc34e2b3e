/*
 * A RecyclerView that lets vertical flings through only while an AppBarLayout it listens to is
 * fully collapsed. After every measure it hands itself to each ExpandableAdapterLinearLayout found
 * in its subtree.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import unnamed.BottomSlideScrollListener;
import unnamed.ViewUtils;

public class TabContainerChildRecyclerView extends AccessibleRecyclerView implements AppBarLayout.OnOffsetChangedListener {

  /**
   * Starts true so flings work before the first offset callback.
   */
  private boolean appBarCollapsed = true;

  public TabContainerChildRecyclerView(Context context) {
    this(context, null);
  }

  public TabContainerChildRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TabContainerChildRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BottomSlideScrollListener tabContainerHelper;

  @Override
  protected final void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    List<View> nestedElrv = ViewUtils.findAllOfType(this, ExpandableAdapterLinearLayout.class);
    for (View view : nestedElrv) {
      ((ExpandableAdapterLinearLayout) view).recyclerView = this;
    }
  }

  // Vertical fling velocity only passes through while the app bar is fully collapsed.
  @Override
  public final boolean fling(int velocityX, int velocityY) {
    return super.fling(velocityX, appBarCollapsed ? velocityY : 0);
  }

  @Override
  public final void onOffsetChanged(AppBarLayout layout, int offset) {
    // Offsets run from 0 when expanded to minus the scroll range when collapsed: with a range of
    // 200, -200 counts as collapsed and -150 does not.
    appBarCollapsed = Math.abs(offset) == layout.getTotalScrollRange();
  }
}
