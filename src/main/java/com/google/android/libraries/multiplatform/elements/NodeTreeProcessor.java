/*
 * Declares the contract for processing a tree of nodes addressed by int ids. It covers measuring,
 * hit testing and hit tokens, event dispatch, and per-node queries for bounds, name, type, tag,
 * data and properties. It also covers viewport and scroll state, and registering Closeable
 * resources. It extends AutoCloseable, so implementations are closed when done.
 */
package com.google.android.libraries.multiplatform.elements;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.util.SparseArray;

import java.io.Closeable;

import unnamed.ChildExtensionMessage;
import unnamed.MessageView2;
import unnamed.ExtensionRoot;
import unnamed.BindingContext;

public interface NodeTreeProcessor extends AutoCloseable {
    Size measureNode(int widthSpec, int heightSpec);

    /**
     * The ExtensionRoot returned here is the same type that bindNodeView takes together with a
     * node view.
     */
    ExtensionRoot createNodeProxy(NodeViewInterface nodeView);

    int dispatchEvent(int nodeId, float x, float y, long eventTime);

    ElementsServices getDrawContext();

    int getChildIndex(int nodeId);

    BindingContext getNodeData();

    Object getNodeTag(int nodeId);

    String getNodeName(int nodeId);

    Rect getNodeBounds(int nodeId);

    String getNodeType(int nodeId);

    int getRootId();

    int hitTest(float x, float y);

    boolean isReady();

    MessageView2 obtainTransform(int nodeId, int index, float x, float y);

    void resetTree();

    void setNodeData(int nodeId, Object data);

    void setNodeTag(int nodeId, Object tag);

    void setScrollPosition(int x, int y);

    void setViewBounds(Rect bounds, Point offset);

    SparseArray getNodeViews();

    boolean isPaused();

    boolean isVisibleAt(int x, int y);

    long computeHitToken(float x, float y);

    /**
     * Resources are added here and removed through unregisterResource with the same Closeable
     * type.
     */
    void registerResource(Closeable resource);

    Size getViewportSize();

    void notifyLayoutChanged(int nodeId, int width, int height);

    ChildExtensionMessage getNodeProperties(int nodeId);

    void unregisterResource(Closeable resource);

    void bindNodeView(NodeViewInterface nodeView, ExtensionRoot root);

    void flushUpdates();

    Size measureContent(int widthSpec, int heightSpec);
}
