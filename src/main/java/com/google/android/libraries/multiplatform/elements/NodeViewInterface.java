/*
 * Declares what a node view exposes to a NodeTreeProcessor. It attaches to a tree, receives data
 * through a Supplier paired with a StateSource, and reports style, gesture, layout, size and
 * draw-time state. Its setters cover bounds, alpha, elevation, clipping, shadow, z-order,
 * direction, focus, click handling, listeners and layer type.
 */
package com.google.android.libraries.multiplatform.elements;

import android.graphics.Rect;
import android.view.View;

import com.google.common.base.Supplier;

import unnamed.FreshMessage;
import unnamed.TouchHandler2;
import unnamed.TouchListener;
import unnamed.ShapePaintUnit;
import unnamed.StateSource;

public interface NodeViewInterface {
    void attachTree(NodeTreeProcessor nodeTreeProcessor);

    void bindDataSupplier(Supplier supplier, StateSource paintConfig);

    FreshMessage getNodeStyle();

    String getDebugName(NodeTreeProcessor nodeTreeProcessor);

    int getDirection();

    TouchHandler2 getGestureState();

    int getHeight2();

    ShapePaintUnit getLayoutState();

    float getAlpha2();

    ElementsServices getServices();

    long getDrawTime();

    NodeTreeProcessor getTreeProcessor();

    int getWidth2();

    void invalidateNode();

    boolean isAttached();

    void requestLayout2();

    void resetView();

    void setAlpha2(float alpha);

    void setBackgroundColor(int color);

    /**
     * Arguments run left, top, right, bottom, as edges rather than width and height.
     */
    void setBounds(int left, int top, int right, int bottom);

    void setClickable(boolean clickable);

    void setNodeClipBounds(Rect clipBounds);

    void setContextClickable(boolean contextClickable);

    void setDirection(int direction);

    void setDrawTime(long drawTime);

    void setNodeElevation(float elevation);

    void setNodeEnabled(boolean enabled);

    void setEventListener(TouchListener touchListener);

    void setFocusable2(boolean focusable);

    void setLayerType2(int layerType);

    void setLongClickable(boolean longClickable);

    void setOnContextClickListener(View.OnContextClickListener onContextClickListener);

    /**
     * Arguments run radius, color, then x and y offsets.
     */
    void setShadow(float radius, int color, float dx, float dy);

    void setNodeTag(Object tag);

    void setZOrder(int zOrder);
}
