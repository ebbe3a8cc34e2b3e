/*
 * Frame layout base whose injectMembers, outside the layout editor, only resolves the component
 * through a lazily made ComponentManager and casts itself to StatusBarFrameLayout; no field of the
 * view is set. Every constructor calls injectMembers once, guarded by injected, and next and
 * getValue reuse the same ComponentManager.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.widget.StatusBarFrameLayout;

public class InjectedStatusBarLayout extends FrameLayout implements HasNode {
    /**
     * Created on first use by any of next, getValue or injectMembers and then kept.
     */
    private ComponentManager injector;
    private boolean injected;
    public InjectedStatusBarLayout(Context context) {
        super(context);
        // Skipped in layout preview tools, where no component is resolved.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    @Override
    public final ReadableValueHolder next() {
        if (injector != null) {
        } else {
            injector = new ComponentManager(this);
        }
        return injector;
    }
    @Override
    public final Object getValue() {
        if (injector != null) {
        } else {
            injector = new ComponentManager(this);
        }
        return injector.getValue();
    }
    protected final void injectMembers() {
        ComponentManager memberInjector;
        StatusBarFrameLayout statusBarFrameLayout;
        if (!injected) {
            // Raised before the lookup so a later call never repeats it.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            memberInjector.getValue();
            // Construction fails with ClassCastException unless the instance is a
            // StatusBarFrameLayout.
            statusBarFrameLayout = (StatusBarFrameLayout)this;
        }
    }
    public InjectedStatusBarLayout(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedStatusBarLayout(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    InjectedStatusBarLayout(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
