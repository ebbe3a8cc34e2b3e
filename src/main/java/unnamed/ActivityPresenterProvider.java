/*
 * Builds a MenuItemViewHolder for the current activity from injected providers. get() reads the
 * activity from the first provider's holder and fails if it is absent. It then pulls the state and
 * data values and assembles a default FeatureFlags from four values in the controller component's
 * module dependencies. Flags taken from the component's flags holder are used in place of that
 * default when present, and the chosen flags, a lazily wrapped context provider and the settings
 * go into a DefaultTypographyStyler passed to the holder.
 */
package unnamed;

import android.app.Activity;

import j$.util.Optional;

import java.util.Objects;

public final class ActivityPresenterProvider implements Provider2
{
    /**
     * Each provider is stored as the general InjectProvider and downcast to a concrete type only
     * inside get(), so a provider of the wrong type fails with ClassCastException when get() runs,
     * not at construction.
     */
    private final InjectProvider activityProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider dataProvider;
    private final InjectProvider componentProvider;

    public ActivityPresenterProvider(final InjectProvider activityProvider,
                                      final InjectProvider stateProvider,
                                      final InjectProvider dataProvider,
                                      final InjectProvider componentProvider)
    {
        super();
        this.activityProvider = activityProvider;
        this.stateProvider = stateProvider;
        this.dataProvider = dataProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final MenuItemViewHolder get()
    {
        final var activityHolder = (OptionalHolder2) ((ProviderWrapper) activityProvider).holder;
        final var activity = (Activity) activityHolder.value;
        // Fails here, before any other provider is invoked, so a missing activity gives a
        // descriptive error rather than a later NullPointerException.
        if (activity == null)
        {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        InjectProvider stateProvider = this.stateProvider;
        InjectProvider dataProvider = this.dataProvider;
        InjectProvider componentProvider = this.componentProvider;
        final ConfigValue state = ((CompositeProvider) stateProvider).get();
        final PairValue data = ((PairProvider) dataProvider).get();
        final var controllerComponent = (TypographyStylerProvider) componentProvider;
        final var componentsByModule = (ControllerComponents) controllerComponent.moduleProvider;

        final var deps = (ButtonModule) componentsByModule.dependencies;
        final var uiSystemsGlobalConfig = ((PairProvider2) deps.globalConfigProvider).get();
        final var context = ((CompositeProvider) deps.contextProvider).get();
        final var creatorClientConfig = ((CreatorClientConfigProvider) deps.creatorConfigProvider).get();
        final var channelConfig = ((ChannelConfigProvider) deps.channelProvider).get();
        // The defaults come from the global config, context, creator client config and channel
        // config providers, read in that order from the module's dependencies.
        final var defaultFlags = new FeatureFlags(uiSystemsGlobalConfig, context, creatorClientConfig, channelConfig);

        // Optional.of requires a non-null value, so the flags holder's provider must return one.
        final Optional overrideFlags = Optional.of(((ProviderHolder13) componentsByModule.flagsHolder).provider.get());
        final var flags = (DevicePickerSettings) overrideFlags.orElse(defaultFlags);

        // Throws NullPointerException before the styler is built if no flags were resolved.
        Objects.requireNonNull(flags);
        // The context provider is passed through ScopedProvider.lazy instead of being resolved
        // here; the settings provider, by contrast, is read immediately.
        final var fontFamilyProvider = ScopedProvider.lazy(controllerComponent.contextProvider);
        final var settingsProvider = (CompositeProvider) controllerComponent.settingsProvider;
        return new MenuItemViewHolder(activity, state, data,
                new DefaultTypographyStyler(flags, fontFamilyProvider, settingsProvider.get()));
    }
}
