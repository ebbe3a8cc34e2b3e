/*
 * Compound button base that, outside the layout editor, sets the iconResolver of the CheckMarkView
 * it actually is to a PlaybackIconMap over the device-settings icon source. Every constructor
 * calls injectMembers, which the injected flag limits to one run. next and getValue share the
 * ComponentManager it creates lazily.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.apps.youtube.unplugged.widget.CheckMarkView;

public class InjectedCheckMarkView extends CompoundButton implements HasNode {
    /**
     * Created on first use by any of next, getValue or injectMembers, then reused.
     */
    private ComponentManager injector;
    private boolean injected;
    public InjectedCheckMarkView(Context context) {
        super(context);
        // In layout preview tools isInEditMode is true, so iconResolver is left unset there.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    protected final void injectMembers() {
        ComponentManager memberInjector;
        CheckMarkView checkMarkView;
        EnumMapSource iconSource;
        if (!injected) {
            // Set before the lookups, so no later call repeats them, even after one throws.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            // Throws ClassCastException unless the instance is a CheckMarkView.
            checkMarkView = (CheckMarkView)this;
            // The component must be an ActivityViewModule; its appComponent.deviceSettings
            // provider yields the icon source.
            iconSource = ((ProfileComponentProvider)((HolderFactory3)((ActivityViewModule)component).appComponent.deviceSettings).provider).get();
            checkMarkView.iconResolver = new PlaybackIconMap(iconSource);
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
    public InjectedCheckMarkView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedCheckMarkView(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    InjectedCheckMarkView(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
