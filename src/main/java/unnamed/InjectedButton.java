/*
 * Button base that, outside the layout editor, wires the UnpluggedButton it actually is to a
 * flag-backed controller and a presenter provider from the activity component. injectMembers pulls
 * a UiSystemsClientGlobalConfig and three flag objects from the ButtonModule providers, combines
 * them into one FeatureFlags wrapped in ConfigFlags2, and stores a lazy handle to the presenter
 * provider. Every constructor calls injectMembers, and the injected flag limits it to one run. It
 * uses the same lazily made ComponentManager that next and getValue return.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;

public class InjectedButton extends YouTubeButton implements HasNode {
    private ComponentManager injector;
    private boolean injected;
    public InjectedButton(Context context) {
        super(context);
        // Skipped in layout preview tools (isInEditMode), leaving controller and presenterProvider
        // unset.
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    protected final void injectMembers() {
        ComponentManager memberInjector;
        UnpluggedButton unpluggedButton;
        ActivityViewModule sourceFactory;
        ButtonModule buttonModule;
        UiSystemsClientGlobalConfig uiSystemsClientGlobalConfig;
        FlagValues featureFlagsHolder;
        CreatorClientConfig conditionChecker;
        FlagValues debugFeatureMap;
        FeatureFlags featureFlags;
        if (!injected) {
            // Set first, so a repeated call, or one after a failed lookup, does nothing.
            injected = true;
            if (injector != null) {
                memberInjector = injector;
            } else {
                memberInjector = new ComponentManager(this);
                injector = memberInjector;
            }
            Object component = memberInjector.getValue();
            unpluggedButton = (UnpluggedButton)this;
            sourceFactory = (ActivityViewModule)component;
            // All four providers read below come from this one ButtonModule, reached through the
            // component's appComponent.
            buttonModule = (ButtonModule)((ButtonModuleHolder)sourceFactory.appComponent.buttonModuleHolder).module;
            uiSystemsClientGlobalConfig = ((UiSystemsClientGlobalConfigProvider)buttonModule.configProvider).get();
            featureFlagsHolder = ((FlagSourceProvider)buttonModule.flagSourceProvider).get();
            conditionChecker = ((FlagReaderProvider)buttonModule.flagReaderProvider).get();
            debugFeatureMap = ((FlagStoreProvider)buttonModule.flagStoreProvider).get();
            // Arguments go in fetch order: global config, flag source, flag reader, flag store.
            featureFlags = new FeatureFlags(uiSystemsClientGlobalConfig, featureFlagsHolder, conditionChecker, debugFeatureMap);
            unpluggedButton.controller = new ConfigFlags2(featureFlags);
            // No presenter is fetched now; only the activity module's presenterProvider, passed
            // through ScopedProvider.lazy, is stored.
            unpluggedButton.presenterProvider = ScopedProvider.lazy(sourceFactory.activityModule.presenterProvider);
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
    public InjectedButton(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedButton(Context context, AttributeSet attrSet, int style) {
        super(context, attrSet, style);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
    public InjectedButton(Context context, AttributeSet attrSet, int style, int res) {
        super(context, attrSet, style, res);
        if (!isInEditMode()) {
            injectMembers();
        }
    }
}
