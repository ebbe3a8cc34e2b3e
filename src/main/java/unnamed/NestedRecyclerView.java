/*
 * RecyclerView whose three constructors each run a one-time dependency injection, which is skipped
 * in the layout editor's edit mode. getNext and getValue both create the ComponentManager on first
 * call and reuse it afterwards. inject gets its injector from getValue, so the manager is already
 * built by the time construction finishes.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.widget.NestedHorizontalRecyclerView;

/**
 * RecyclerView that injects its dependencies on construction through a lazily built
 * ComponentManager.
 */
public class NestedRecyclerView extends RecyclerView implements ComponentHost2 {
    private ComponentManager componentManager;
    /**
     * Guards inject, so a second call does nothing.
     */
    private boolean injected;

    public NestedRecyclerView(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * getNext and getValue share one ComponentManager, created on first use.
     */
    @Override
    public final ComponentManager getNext() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(this);
        }
        return this.componentManager;
    }

    @Override
    public final Object getValue() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(this);
        }
        return this.componentManager.getValue();
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * The flag is set before the injector runs. The value from getValue must be a
     * NestedRecyclerViewInjector, or the cast throws.
     */
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            NestedRecyclerViewInjector injector = (NestedRecyclerViewInjector) getValue();
            // This cast throws unless the instance is a NestedHorizontalRecyclerView, so injection
            // only succeeds through that subclass.
            NestedHorizontalRecyclerView view = (NestedHorizontalRecyclerView) this;
            injector.inject();
        }
    }
}
