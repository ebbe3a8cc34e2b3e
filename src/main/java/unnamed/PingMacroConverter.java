/*
 * Resolves ad macros in external ping URIs by taking the MacroValueProvider for the macro name
 * from the PlayerUriRewriter's provider map and giving it an AdContext. The provider's
 * RequiresContext target decides the context: no annotation gives the empty context, and a target
 * held by the ad break context gives either that context or a merge of the player-response and ad
 * break contexts. A target held only by the response context gives that context. The merge is
 * chosen when the response carries a mergeable PlayerResponseModel or when either of two
 * experiment flags read through the registry's AdsConfig is true.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.ArrayList;

final class PingMacroConverter implements UriMacrosSubstitutor.Converter {
    /**
     * Supplies the player-response context; currentContext() is called again at each check, so
     * every check sees the holder's value at that moment.
     */
    final ResponseContextHolder responseModel;
    final AdBreakContextHolder adBreakContext;
    /**
     * Provides the macro provider map and the AdsConfig whose two flag accessors decide merging.
     */
    final PlayerUriRewriter registry;

    public PingMacroConverter(PlayerUriRewriter player, ResponseContextHolder responseModel, AdBreakContextHolder adBreakContext) {
        this.responseModel = responseModel;
        this.adBreakContext = adBreakContext;
        this.registry = player;
    }

    @Override
    public final String convertMacro(Uri uri, String str) {
        PlayerUriRewriter registry = this.registry;
        ProviderMapResolver valueProviders = (ProviderMapResolver) registry.contextProvider;
        // An unknown macro name skips all context work and returns null.
        boolean containsKey = valueProviders.get().containsKey(str);
        ExperimentFlag storeFlag = null;
        String result = null;
        AdContext context = null;
        if (containsKey) {
            MacroValueProvider valueProvider = (MacroValueProvider) valueProviders.get().get(str);
            ResponseContextHolder responseModel = this.responseModel;
            AdBreakContextHolder adBreakContext = this.adBreakContext;
            AdsConfig adConfig = registry.adConfig;
            RequiresContext annotation = valueProvider.getClass().getAnnotation(RequiresContext.class);
            resolve: {
                // A provider class without RequiresContext always resolves against
                // AdContext.EMPTY.
                if (annotation == null) {
                    context = AdContext.EMPTY;
                } else {
                    Class target = annotation.target();
                    if (((MapAdContext) adBreakContext.currentContext()).entries.containsKey(target)) {
                        // Falls through to merging the response and ad break contexts.
                        merge: {
                            // A mergeable PlayerResponseModel skips both flag reads and merges at
                            // once; the flags are consulted only when the response entry is
                            // missing or not mergeable.
                            if (!((MapAdContext) responseModel.currentContext()).entries.containsKey(PlayerResponseEntry.class)
                                    || !((PlayerResponseModel) responseModel.currentContext().get(PlayerResponseEntry.class)).isMergeable()) {
                                FlagAccessor registryFlags = adConfig.registryFlags;
                                if (registryFlags.counter + 239 >= 0) {
                                    boolean registryEnabled = Flags.state.enabled;
                                }
                                FlagLoadState snapshot = Flags.state;
                                boolean registryEnabled = snapshot.enabled;
                                ConfigRegistry configRegistry = registryFlags.configRegistry;
                                if (configRegistry != null) {
                                    ExperimentConfig deviceFlags = configRegistry.currentConfig().deviceFlags;
                                    if (deviceFlags == null) {
                                        deviceFlags = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    // The registry flag is read from the current device flags,
                                    // with a missing experiment config replaced by the default;
                                    // value case 1 with true jumps to the merge.
                                    ExperimentFlag registryFlag = (ExperimentFlag) deviceFlags.flags.get(45714764L);
                                    if (registryFlag == null) {
                                        registryFlag = null;
                                    }
                                    if (registryFlag != null && registryFlag.valueCase == 1 && (Boolean) registryFlag.value) {
                                        break merge;
                                    }
                                }
                                FlagAccessor storeFlags = adConfig.storeFlags;
                                if (storeFlags.counter + 284 >= 0) {
                                    boolean storeEnabled = snapshot.enabled;
                                }
                                boolean storeEnabled = snapshot.enabled;
                                ConfigStore configStore = storeFlags.configStore;
                                if (configStore != null) {
                                    ClientConfig config;
                                    // Without a cached config this blocks for the first value of
                                    // the config stream and falls back to the default config on
                                    // null, as EngagementDataLookup does.
                                    if (configStore.cachedConfig == null) {
                                        ReactiveStream configStream = configStore.configStream;
                                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver observer = new FirstValueObserver();
                                        configStream.subscribe(observer);
                                        Object value = observer.blockingGet();
                                        config = (ClientConfig) (value != null ? value : defaultConfig);
                                    } else {
                                        config = configStore.cachedConfig;
                                    }
                                    ExperimentConfig experimentFlags = config.experimentFlags;
                                    if (experimentFlags == null) {
                                        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45736884L);
                                    if (flag != null) {
                                        storeFlag = flag;
                                    }
                                    if (storeFlag != null && storeFlag.valueCase == 1 && (Boolean) storeFlag.value) {
                                        break merge;
                                    }
                                }
                                // Neither flag is true, so the ad break context is used alone.
                                context = adBreakContext.currentContext();
                                break resolve;
                            }
                        }
                        // Entries of the response context are added to the set builder before
                        // those of the ad break context, and the result becomes a new AdContext.
                        AdContext responseContext = responseModel.currentContext();
                        AdContext breakContext = adBreakContext.currentContext();
                        SetBuilder builder = new SetBuilder(4);
                        builder.addAll(((MapAdContext) responseContext).entries.entrySet());
                        builder.addAll(((MapAdContext) breakContext).entries.entrySet());
                        ArraySet merged = ArraySet.build(builder.size, builder.contents, builder);
                        Object[] elements = merged.elements;
                        int size = merged.size;
                        ArraySlice slice = new ArraySlice(elements, 1, size);
                        context = AdContext.fromEntries(new ArrayList<>(slice));
                    } else if (((MapAdContext) responseModel.currentContext()).entries.containsKey(target)) {
                        context = responseModel.currentContext();
                    }
                }
            }
            // Context stays null only when neither context holds the annotated target, and that
            // case calls resolveDefault(). For example, a provider targeting X, with X in the
            // break context and a mergeable response, resolves against the merged context without
            // reading either flag.
            result = context != null ? valueProvider.resolve(context) : valueProvider.resolveDefault();
        }
        return result;
    }

    @Override
    public final String getTag() {
        return "AdsConverterForExternalPings";
    }

    @Override
    public final boolean isAsyncMacro(String str) {
        // No macro is reported as asynchronous, so every conversion completes inside convertMacro.
        return false;
    }
}
