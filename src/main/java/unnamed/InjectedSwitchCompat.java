/*
 * Switch base that, outside the layout editor, gives the UnpluggedSwitchCompat it actually is a
 * ClientSettingsStore from the activity component as its checkedStateProvider. Both constructors
 * call injectMembers, which runs once because of the injected flag. next and getValue share the
 * ComponentManager it creates lazily.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedSwitchCompat;

public class InjectedSwitchCompat extends SwitchCompat implements HasNode {
    /**
     * Null until first needed by next, getValue or injectMembers; kept afterwards.
     */
    private ComponentManager injector;
    private boolean injected;
    public InjectedSwitchCompat(Context context) {
        super(context);
        // Preview tools report isInEditMode as true, so no component is fetched there.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    protected final void injectMembers() {
        ComponentManager memberInjector;
        UnpluggedSwitchCompat unpluggedSwitchCompat;
        if (!injected) {
            // Raised before the lookup, so a repeated call does nothing even if the lookup threw.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            // Throws ClassCastException unless the instance is an UnpluggedSwitchCompat.
            unpluggedSwitchCompat = (UnpluggedSwitchCompat)this;
            // In edit mode this assignment never happens and checkedStateProvider stays null.
            unpluggedSwitchCompat.checkedStateProvider = (ClientSettingsStore)((ActivityViewModule)component).appComponent.clientSettingsStoreProvider.get();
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
    public InjectedSwitchCompat(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedSwitchCompat(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
