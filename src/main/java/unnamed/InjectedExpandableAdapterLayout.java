/*
 * Linear layout base that, outside the layout editor, gives the ExpandableAdapterLinearLayout it
 * actually is an expandController from the activity module's TooltipStepController provider. Every
 * constructor calls injectMembers, which the injected flag limits to a single run. next and
 * getValue share the ComponentManager it creates lazily.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.widget.ExpandableAdapterLinearLayout;

public class InjectedExpandableAdapterLayout extends LinearLayout implements HasNode {
    /**
     * Null until next, getValue or injectMembers first runs; the same instance is returned
     * afterwards.
     */
    private ComponentManager injector;
    private boolean injected;
    public InjectedExpandableAdapterLayout(Context context) {
        super(context);
        // In layout preview tools isInEditMode is true and expandController stays unset.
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
        ExpandableAdapterLinearLayout expandableAdapterLinearLayout;
        if (!injected) {
            // Set before any lookup, so a repeated call, or one after a throw, does nothing.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            expandableAdapterLinearLayout = (ExpandableAdapterLinearLayout)this;
            // The component must be an ActivityViewModule and the provider result a
            // TooltipStepController; a mismatch throws ClassCastException during construction.
            expandableAdapterLinearLayout.expandController = (TooltipStepController)((ActivityViewModule)component).activityModule.tooltipStepControllerProvider.get();
        }
    }
    public InjectedExpandableAdapterLayout(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedExpandableAdapterLayout(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    InjectedExpandableAdapterLayout(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
