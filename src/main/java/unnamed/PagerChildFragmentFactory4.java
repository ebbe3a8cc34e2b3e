/*
 * Builds a WatchNextFragment for one pager tab and installs a presenter chosen by the tab's
 * position value. If the tab info carries continuation bytes, a copy is put in the fragment's
 * arguments under tracking_params. Position 2 builds a HighlightsFragment from many dependencies
 * pulled out of HighlightsFactoryDeps. Position 3 builds a TabPresenter from a smaller set in
 * TabFactoryDeps. Position 4 reads a TabPresenterRenderer extension off the tab's endpoint and has
 * OfflineServiceBundle create a presenter from its content, and any other position gets an
 * EmptyPresenter.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class PagerChildFragmentFactory4 implements PagerFragmentFactory {
    /**
     * Used only for position 4 tabs, to turn renderer content into a presenter.
     */
    private final OfflineServiceBundle messageFactory;
    /**
     * Dependencies used only for position 3 tabs.
     */
    private final TabFactoryDeps tabFactoryDeps;
    /**
     * Dependencies used only for position 2 tabs.
     */
    private final HighlightsFactoryDeps tabFactory;
    /**
     * Cast to EmptyPresenterProvider in the default case to obtain a session state.
     * PagerChildFragmentFactoryProvider2 passes it in unresolved.
     */
    private final Provider lensFragmentProvider;
    /**
     * Passed through unchanged to createPresenter for position 4 tabs.
     */
    private final ItemProvider3 navigationEndpoint;

    public PagerChildFragmentFactory4(OfflineServiceBundle messageFactory, TabFactoryDeps tabFactoryDeps, HighlightsFactoryDeps tabFactory, Provider lensFragmentProvider, ItemProvider3 navigationEndpoint) {
        this.messageFactory = messageFactory;
        this.tabFactoryDeps = tabFactoryDeps;
        this.tabFactory = tabFactory;
        this.lensFragmentProvider = lensFragmentProvider;
        this.navigationEndpoint = navigationEndpoint;
    }

    @Override
    public PagerChildFragment createFragment(TabFragmentInfoValue info, final InteractionLoggingScreen loggingScreen) {
        TruncatedBytes continuationBytes = info.getContinuationBytes();
        WatchNextFragment watchNextFragment = new WatchNextFragment();
        watchNextFragment.setLoggingScreen(loggingScreen);
        // Without continuation bytes the fragment gets no arguments Bundle from this method.
        if (continuationBytes != null) {
            Bundle args = new Bundle();
            // Copies the array, so later writes to the TruncatedBytes buffer do not reach the
            // fragment's arguments.
            args.putByteArray("tracking_params", Arrays.copyOf(continuationBytes.bytes, continuationBytes.bytes.length));
            watchNextFragment.setArguments(args);
        }
        // Only the values 2, 3 and 4 pick a dedicated presenter; every other value, including 0
        // and 1, falls to the default branch.
        switch (info.getPosition()) {
            case 2:
                HighlightsFactoryDeps highlightsFactoryDeps = this.tabFactory;
                // A new LensViewModelHolder is built for each fragment, wrapping the provider held
                // by the lens factory provider.
                LensViewModelHolder lensHolder3 = new LensViewModelHolder(new LensViewModelFactory(((LensViewModelFactoryProvider) ((LensViewModelHolderProvider) highlightsFactoryDeps.lensHolderProvider).factoryProvider).provider));
                InjectProvider mapperDelegate3 = ((DelegatingProvider) highlightsFactoryDeps.mapperProvider).delegate;
                // A null delegate aborts creation with IllegalStateException; the same check
                // guards the navigator and lifecycle delegates below.
                if (mapperDelegate3 == null) {
                    throw new IllegalStateException();
                }
                HighlightsMapper mapper3 = (HighlightsMapper) mapperDelegate3.get();
                SessionState session3 = (SessionState) highlightsFactoryDeps.sessionStateProvider.get();
                HighlightsComponentDeps deps3 = (HighlightsComponentDeps) highlightsFactoryDeps.componentDepsProvider;
                HighlightsDependencies componentDeps3 = new HighlightsDependencies(deps3.firstProvider, deps3.secondProvider, deps3.thirdProvider, deps3.fourthProvider, deps3.fifthProvider);
                ItemProvider3 itemProvider = (ItemProvider3) highlightsFactoryDeps.itemProvider.get();
                ItemProvider3 itemProvider2 = (ItemProvider3) highlightsFactoryDeps.itemProvider2.get();
                ContextWrapFragmentDeps wrapDeps = (ContextWrapFragmentDeps) highlightsFactoryDeps.wrapDepsProvider.get();
                LocationCard locationCard = (LocationCard) highlightsFactoryDeps.locationCardProvider.get();
                InjectProvider navigatorDelegate = ((DelegatingProvider) highlightsFactoryDeps.navigatorProvider).delegate;
                if (navigatorDelegate == null) {
                    throw new IllegalStateException();
                }
                SettingsNavigator settingsNavigator = (SettingsNavigator) navigatorDelegate.get();
                // The dialog and image loader are handed over as providers rather than resolved
                // here, so nothing is created for them at this point.
                Provider confirmationDialogProvider = highlightsFactoryDeps.dialogProvider;
                HighlightStore highlightStore = (HighlightStore) highlightsFactoryDeps.highlightStoreProvider.get();
                ClientSettingsStore settingsStore = (ClientSettingsStore) highlightsFactoryDeps.settingsStoreProvider.get();
                Provider imageLoader = highlightsFactoryDeps.imageLoaderProvider;
                ClientConfig2 clientConfig = (ClientConfig2) highlightsFactoryDeps.clientConfigProvider.get();
                HighlightLensController lensController = (HighlightLensController) highlightsFactoryDeps.lensControllerProvider.get();
                HighlightOptions highlightOptions = (HighlightOptions) highlightsFactoryDeps.highlightOptionsProvider.get();
                InjectProvider lifecycleDelegate = ((DelegatingProvider) highlightsFactoryDeps.lifecycleProvider).delegate;
                if (lifecycleDelegate == null) {
                    throw new IllegalStateException();
                }
                LifecycleController lifecycleController = (LifecycleController) lifecycleDelegate.get();
                // A new MainActivityController is built per fragment from the current player mode
                // and the activity provider.
                MainActivityControllerFactory mainActivityControllerFactory = (MainActivityControllerFactory) highlightsFactoryDeps.mainFactory;
                PlayerModeState playerModeState = (PlayerModeState) mainActivityControllerFactory.modeProvider.get();
                InjectProvider activityProvider = mainActivityControllerFactory.activityProvider;
                MainActivityController mainActivityController = new MainActivityController(activityProvider, playerModeState);
                UnpluggedPlaybackParamsHolder playbackParams = (UnpluggedPlaybackParamsHolder) highlightsFactoryDeps.playbackParamsProvider.get();
                HighlightsComponent component = (HighlightsComponent) highlightsFactoryDeps.componentProvider.get();
                UnpluggedPlayerControlsOverlayImpl controlsOverlay = (UnpluggedPlayerControlsOverlayImpl) ((PlayerViewProvider) highlightsFactoryDeps.overlayProvider).source.get();
                int defaultFlags = UnpluggedPlayerControlsOverlayImpl.DEFAULT_FLAGS;
                // The argument order must match HighlightsFragment's constructor, with the
                // fragment itself first.
                watchNextFragment.presenter = new HighlightsFragment(watchNextFragment, lensHolder3, mapper3, session3, componentDeps3, itemProvider, itemProvider2, wrapDeps, locationCard, settingsNavigator, confirmationDialogProvider, highlightStore, settingsStore, imageLoader, clientConfig, lensController, highlightOptions, lifecycleController, mainActivityController, playbackParams, component, controlsOverlay);
                break;
            case 3:
                // Uses the same lens, mapper, session and component-dependency setup as position
                // 2, then adds only client config and the two item providers.
                TabFactoryDeps tabFactoryDeps = this.tabFactoryDeps;
                LensViewModelHolder lensHolder2 = new LensViewModelHolder(new LensViewModelFactory(((LensViewModelFactoryProvider) ((LensViewModelHolderProvider) tabFactoryDeps.lensHolderProvider).factoryProvider).provider));
                InjectProvider mapperDelegate2 = ((DelegatingProvider) tabFactoryDeps.mapperProvider).delegate;
                if (mapperDelegate2 == null) {
                    throw new IllegalStateException();
                }
                HighlightsMapper mapper2 = (HighlightsMapper) mapperDelegate2.get();
                SessionState session2 = (SessionState) tabFactoryDeps.sessionStateProvider.get();
                HighlightsComponentDeps deps2 = (HighlightsComponentDeps) tabFactoryDeps.componentDepsProvider;
                HighlightsDependencies componentDeps2 = new HighlightsDependencies(deps2.firstProvider, deps2.secondProvider, deps2.thirdProvider, deps2.fourthProvider, deps2.fifthProvider);
                ClientConfig2 tabClientConfig = (ClientConfig2) tabFactoryDeps.clientConfigProvider.get();
                ItemProvider3 tabItemProvider = (ItemProvider3) tabFactoryDeps.itemProvider.get();
                ItemProvider3 tabItemProvider2 = (ItemProvider3) tabFactoryDeps.itemProvider2.get();
                watchNextFragment.presenter = new TabPresenter(watchNextFragment, lensHolder2, mapper2, session2, componentDeps2, tabClientConfig, tabItemProvider, tabItemProvider2);
                break;
            case 4:
                OfflineServiceBundle messageFactory = this.messageFactory;
                TabEndpoint endpoint = info.getEndpoint();
                // Looks up the tab presenter extension on the endpoint.
                bdhp extension = GeneratedMessageLite.checkIsLite(TabPresenterRendererProto.tabPresenterRenderer);
                // The extension must belong to the endpoint's own message type; a mismatch throws
                // IllegalArgumentException before any field lookup.
                if (extension.a != endpoint.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = endpoint.p;
                bdho descriptor = extension.d;
                bdjq fields = extensions.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                int index = fields.b(descriptor);
                Object value;
                // A negative index means the endpoint holds no value for this extension, and value
                // stays null.
                if (index >= 0) {
                    value = ((bdjn) fields.a[index]).a;
                } else {
                    value = null;
                }
                if (value instanceof LazyField) {
                    LazyField lazyField = (LazyField) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.d;
                    } catch (InvalidProtocolBufferException e) {
                        byte unusedByte = lazyField.b.b;
                        value = lazyField.a;
                    }
                }
                // A null value takes extension.b as the renderer; otherwise the value goes through
                // extension.b(value). The renderer's content, the navigation endpoint and true go
                // to createPresenter, and the result is cast to HighlightPresenter.
                watchNextFragment.presenter = (HighlightPresenter) messageFactory.createPresenter(((TabPresenterRenderer) (value == null ? extension.b : extension.b(value))).content, this.navigationEndpoint, true);
                break;
            default:
                // The EmptyPresenter holds only a session state. If lensFragmentProvider is not an
                // EmptyPresenterProvider, the cast throws ClassCastException.
                SessionState emptySession = (SessionState) ((EmptyPresenterProvider) this.lensFragmentProvider).sessionStateProvider.get();
                watchNextFragment.presenter = new EmptyPresenter(emptySession);
                break;
        }
        // Every branch returns the same fragment instance; only its presenter differs.
        return watchNextFragment;
    }
}
