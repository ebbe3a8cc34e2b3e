/*
 * Supplies a ContextThemeWrapper over the current activity, with the theme chosen by two boolean
 * flags. get() takes the activity out of the activity provider's holder and fails fast if it is
 * absent. It then builds the flag chain from the button module's sources (client config, flags
 * holder, creator config and channel config) into a ThemeConfigHolder and reads its FlagValues.
 * The two theme ids are chosen by the same pair of flags that WatchFragment.inflateView reads.
 */
package unnamed;

import android.app.Activity;
import android.view.ContextThemeWrapper;

public final class ContextThemeWrapperProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider themeConfigProvider;

    public ContextThemeWrapperProvider(InjectProvider activityProvider, InjectProvider themeConfigProvider) {
        this.activityProvider = activityProvider;
        this.themeConfigProvider = themeConfigProvider;
    }

    @Override
    public final Object get() {
        // These casts require the injected providers to be exactly these concrete types; any other
        // binding fails here with ClassCastException.
        OptionalHolder2 activityHolder = (OptionalHolder2) ((ActivityProvider) activityProvider).holder;
        Activity activity = (Activity) activityHolder.value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        ButtonModule dependencies = (ButtonModule) ((ConfigFlagsProvider)((ThemeConfigFactory) themeConfigProvider).sourceProvider).sourceFactory;
        ClientConfigProvider clientConfigProvider = ((UiSystemsClientConfigProvider) dependencies.configProviders).get();
        FlagValues flagsHolder = ((FlagsHolderProvider) dependencies.flagsHolderProvider).get();
        CreatorConfig creatorConfig = ((CreatorClientConfigProvider) dependencies.creatorConfigProvider).get();
        ChannelConfig channelConfig = ((ChannelProvider) dependencies.channelProvider).get();
        // A new FeatureFlags and holder chain is built on every get(), so no flag state is cached
        // between calls.
        FeatureFlags featureFlags = new FeatureFlags(clientConfigProvider, flagsHolder, creatorConfig, channelConfig);
        ConfigFlags2 configFlags = new ConfigFlags2(featureFlags);
        ThemeConfigHolder themeConfigHolder = new ThemeConfigHolder(configFlags);
        ThemeConfig themeConfig = themeConfigHolder.nestedLoader.themeConfig;
        FlagValues flagValues = themeConfig.flagValues;
        int counter = flagValues.startOffset;
        if (counter + 23 >= 0) {
            FlagChecks.check();
        }
        boolean useAlternativeTheme = flagValues.getBooleanFlag(45372835L);
        // The alternative theme is only applied when both flags are enabled.
        int themeResId = 2132085029;
        if (useAlternativeTheme) {
            counter += 22;
            if (counter >= 0) {
                FlagChecks.check();
            }
            // The second flag is read only when the first is true, so with the first flag off the
            // default theme id stays.
            if (flagValues.getBooleanFlag(45372834L)) {
                themeResId = 2132085030;
            }
        }
        return new ContextThemeWrapper(activity, themeResId);
    }
}
