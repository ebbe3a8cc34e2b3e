/*
 * Switch base that, outside the layout editor, gives the EntityStoreSwitchCompat it actually is
 * the ChimeSyncClient from the activity component's app component. Both constructors call
 * injectMembers, which runs once because of the injected flag. next and getValue share the lazily
 * created ComponentManager it uses.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.widget.EntityStoreSwitchCompat;

public class InjectedEntityStoreSwitch extends SwitchCompat implements HasNode {
    /**
     * Made on first use by next, getValue or injectMembers and kept afterwards.
     */
    private ComponentManager injector;
    private boolean injected;
    public InjectedEntityStoreSwitch(Context context) {
        super(context);
        // In layout preview tools injection is skipped and chimeSyncClient is left unset.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    protected final void injectMembers() {
        ComponentManager memberInjector;
        EntityStoreSwitchCompat entityStoreSwitchCompat;
        if (!injected) {
            // The flag is raised before the lookups, so repeats do nothing even if a lookup
            // throws.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            entityStoreSwitchCompat = (EntityStoreSwitchCompat)this;
            // The provider result is cast to ChimeSyncClient; any other type makes construction
            // fail.
            entityStoreSwitchCompat.chimeSyncClient = (ChimeSyncClient)((ActivityViewModule)component).appComponent.chimeSyncClientProvider.get();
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
    public InjectedEntityStoreSwitch(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedEntityStoreSwitch(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
