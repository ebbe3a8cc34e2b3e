/*
 * Relative layout base that, outside the layout editor, equips the ErrorScreenView it actually is
 * with an ElementsDependencies bundle and a separate eventLogger. The bundle is built from five
 * values, in this order: an identity helper created by the activity bindings, a node tree
 * provider, an event logger, a theme styler and a PlaybackIconMap. Each constructor calls
 * injectMembers, and the injected flag limits it to one run. next and getValue share the
 * ComponentManager it creates lazily.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.apps.youtube.unplugged.widget.ErrorScreenView;

public class InjectedErrorScreenView extends RelativeLayout implements HasNode {
    private ComponentManager injector;
    private boolean injected;
    public InjectedErrorScreenView(Context context) {
        super(context);
        // Skipped in layout preview tools, where dependencies and eventLogger stay unset.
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
        ErrorScreenView errorScreenView;
        SourceFactory sourceFactory;
        PlayerActivityBindings activityBindings;
        if (!injected) {
            // Raised before the lookups, so a lookup that throws is never retried by a later call.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            errorScreenView = (ErrorScreenView)this;
            // The component must be a SourceFactory, else construction fails with
            // ClassCastException.
            sourceFactory = (SourceFactory)component;
            activityBindings = sourceFactory.activityModule;
            NavigationBinder identityHelper = activityBindings.createIdentityHelper();
            InjectProvider providerRef = ((DelegatingProvider)activityBindings.context).delegate;
            // A DelegatingProvider with no delegate makes construction fail with
            // IllegalStateException before any field of the view is set.
            if (providerRef == null) {
                throw new IllegalStateException();
            }
            NodeTreeProvider nodeTreeProvider = (NodeTreeProvider)providerRef.get();
            AppComponent appComponent = activityBindings.appComponent;
            EventLogger2 eventLogger = (EventLogger2)appComponent.baseComponent.eventLoggerProvider.get();
            ThemeStyler themeStyler = (ThemeStyler)appComponent.baseComponent.themeStylerProvider.get();
            EnumMapSource iconSource = ((ProfileComponentProvider)((HolderFactory3)appComponent.deviceSettings).provider).get();
            PlaybackIconMap iconMap = new PlaybackIconMap(iconSource);
            errorScreenView.dependencies = new ElementsDependencies(identityHelper, nodeTreeProvider, eventLogger, themeStyler, iconMap);
            // This is a second get on the event logger provider, reached through the component's
            // own appComponent rather than the bindings' one; whether it matches the logger in the
            // bundle depends on that provider.
            errorScreenView.eventLogger = (EventLogger2)sourceFactory.appComponent.baseComponent.eventLoggerProvider.get();
        }
    }
    public InjectedErrorScreenView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedErrorScreenView(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    InjectedErrorScreenView(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
