/*
 * Builds a new NotificationComponent from seventeen injected providers on each get call. Most
 * dependencies come from calling a provider's get. Several are instead read by casting a provider
 * to a concrete holder type and taking a field: the context from bufy, settings from
 * OptionalHolder2 values, and three dependencies from DelegatingProvider delegates. The executor
 * from the CoordinatorModule provider is wrapped in an ExecutorCoroutineDispatcherImpl. If any of
 * the three delegates is null, get throws IllegalStateException instead of building.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import dagger.Lazy;

public final class NotificationComponentProvider implements Provider2 {
    /**
     * The constructor only stores the providers. The casts to concrete types in get are checked
     * only when get runs, so a mismatched provider fails there with ClassCastException.
     */
    public NotificationComponentProvider(InjectProvider contextSource, InjectProvider delegateHolder, InjectProvider reference, InjectProvider delegateHolder2, InjectProvider reference2, InjectProvider reference3, InjectProvider impl, InjectProvider reference4, InjectProvider delegateHolder3, InjectProvider delegateHolder4, InjectProvider lazySource, InjectProvider reference5, InjectProvider regionCalculator, InjectProvider delegateHolder5, InjectProvider chimeAccountStorage, InjectProvider serviceImpl, InjectProvider composedHolder) {
        this.contextSource = contextSource;
        this.delegateHolder = delegateHolder;
        this.reference = reference;
        this.delegateHolder2 = delegateHolder2;
        this.reference2 = reference2;
        this.reference3 = reference3;
        this.impl = impl;
        this.reference4 = reference4;
        this.delegateHolder3 = delegateHolder3;
        this.delegateHolder4 = delegateHolder4;
        this.lazySource = lazySource;
        this.reference5 = reference5;
        this.regionCalculator = regionCalculator;
        this.delegateHolder5 = delegateHolder5;
        this.chimeAccountStorage = chimeAccountStorage;
        this.serviceImpl = serviceImpl;
        this.composedHolder = composedHolder;
    }
    private final InjectProvider contextSource;
    private final InjectProvider delegateHolder;
    private final InjectProvider reference;
    private final InjectProvider delegateHolder2;
    private final InjectProvider reference2;
    private final InjectProvider reference3;
    private final InjectProvider impl;
    private final InjectProvider reference4;
    private final InjectProvider delegateHolder3;
    private final InjectProvider delegateHolder4;
    private final InjectProvider lazySource;
    private final InjectProvider reference5;
    private final InjectProvider regionCalculator;
    private final InjectProvider delegateHolder5;
    private final InjectProvider chimeAccountStorage;
    private final InjectProvider serviceImpl;
    private final InjectProvider composedHolder;
    @Override
    public final Object get() {
        // The context comes through bufy's field chain rather than a get call, so contextSource
        // must be a bufy.
        Context context = ((bufy) contextSource).a.a;
        InjectProvider delegate = ((DelegatingProvider) delegateHolder).delegate;
        // A null delegate here, or at either of the two nested checks below, skips construction
        // and falls through to the IllegalStateException at the end.
        if (delegate != null) {
            SystemTrayTaskSubmitter submitter = (SystemTrayTaskSubmitter) delegate.get();
            Sender2 sender2 = (Sender2) reference.get();
            InjectProvider delegate2 = ((DelegatingProvider) delegateHolder2).delegate;
            if (delegate2 != null) {
                EventFactory factory = (EventFactory) delegate2.get();
                AccountRegistry accountRegistry = (AccountRegistry) reference2.get();
                // reference3 is handed to the component as the provider itself, unresolved, unlike
                // the values around it.
                InjectProvider reference3 = this.reference3;
                InjectProvider impl = this.impl;
                InjectProvider reference4 = this.reference4;
                ChannelSelector channelSelector = ((ChannelSelectorProvider) impl).get();
                AccountStorage accountStorage = (AccountStorage) reference4.get();
                // delegateHolder3 is resolved through its own get rather than through a delegate
                // field, so it takes no null check.
                ComponentFactory componentFactory = (ComponentFactory) delegateHolder3.get();
                InjectProvider delegate3 = ((DelegatingProvider) delegateHolder4).delegate;
                if (delegate3 != null) {
                    NotificationRenderer renderer = (NotificationRenderer) delegate3.get();
                    InjectProvider lazySource = this.lazySource;
                    InjectProvider reference5 = this.reference5;
                    // lazySource is wrapped as a dagger Lazy instead of being resolved here.
                    Lazy lazy = ScopedProvider.lazy(lazySource);
                    TaskStore taskStore = (TaskStore) reference5.get();
                    Mutex mutex = (Mutex) regionCalculator.get();
                    // delegateHolder5 is read as the stored value of an OptionalHolder2, with no
                    // get call.
                    Settings settings = (Settings) ((OptionalHolder2) delegateHolder5).value;
                    // chimeAccountStorage is not called through get. It is cast to
                    // SettingsPairFactory, and its store and settings are assembled here into a
                    // fresh SettingsPair.
                    SettingsPairFactory pairFactory = (SettingsPairFactory) chimeAccountStorage;
                    SettingsStore settingsStore = (SettingsStore) pairFactory.settingsStoreProvider.get();
                    Settings pairSettings = (Settings) ((OptionalHolder2) pairFactory.settingsProvider).value;
                    SettingsPair settingsPair = new SettingsPair(settingsStore, pairSettings);
                    ThrottleProvider throttleProvider = (ThrottleProvider) serviceImpl.get();
                    ListeningExecutorService executor = (ListeningExecutorService) ((CoordinatorModule) composedHolder).provider.get();
                    // getClass() acts as a null check, so a null executor throws
                    // NullPointerException here before a dispatcher wraps it.
                    executor.getClass();
                    ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
                    return new NotificationComponent(context, submitter, sender2, factory, accountRegistry, reference3, channelSelector, accountStorage, componentFactory, renderer, lazy, taskStore, mutex, settings, settingsPair, throttleProvider, dispatcher);
                }
            }
        }
        // Reached only when one of the three DelegatingProvider delegates is null.
        throw new IllegalStateException();
    }
}
