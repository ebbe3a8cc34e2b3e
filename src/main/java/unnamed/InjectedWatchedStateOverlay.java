/*
 * Plain view base that, outside the layout editor, gives the WatchedStateOverlayView it actually
 * is a ToggleConverterWrapperFactory built around a converter provider from the base component.
 * Every constructor calls injectMembers, which the injected flag limits to one run. next and
 * getValue share the ComponentManager it creates lazily.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;

public class InjectedWatchedStateOverlay extends View implements HasNode {
    /**
     * Created on first use by next, getValue or injectMembers and reused afterwards.
     */
    private ComponentManager injector;
    private boolean injected;
    InjectedWatchedStateOverlay(Context context) {
        super(context);
        // In layout preview tools the overlay's component field is left unset.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    protected final void injectMembers() {
        ComponentManager memberInjector;
        WatchedStateOverlayView overlayView;
        InjectProvider converterProvider;
        if (!injected) {
            // Raised before the lookups, so a later call never retries them, even after a throw.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            overlayView = (WatchedStateOverlayView)this;
            // Only the converterProvider field of the factory provider is read; no get is called
            // on it here.
            converterProvider = ((ToggleConverterWrapperFactoryProvider)((ActivityViewModule)component).appComponent.baseComponent.toggleConverterFactoryProvider).converterProvider;
            overlayView.component = new ToggleConverterWrapperFactory(converterProvider);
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
    InjectedWatchedStateOverlay(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedWatchedStateOverlay(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    InjectedWatchedStateOverlay(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
