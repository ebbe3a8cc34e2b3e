/*
 * Abstract result of a gesture dispatch, exposing a type, the node tree message, layout config,
 * view and image suppliers, view states, size and scale, plus lifecycle hooks for recycling and
 * cache clearing.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.util.SparseArray;

import com.google.common.base.Supplier;

public abstract class GestureResult {
    public abstract void recycle();

    @Deprecated
    public abstract void reset();

    public abstract void clearCache();

    public abstract int getType();

    public abstract MessageView2 getNodeTree();

    public abstract ImmutableMap getLayoutConfig();

    public abstract Supplier getViewSupplier();

    public abstract Supplier getImageSupplier();

    public abstract SparseArray getViewStates();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract float getScale();
}
