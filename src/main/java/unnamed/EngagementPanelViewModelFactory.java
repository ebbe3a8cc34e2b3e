/*
 * Builds a new EngagementPanelViewModel on every get call, fetching the command session, flag
 * values, sync state and config loader from their providers in that order. Nothing is cached, so
 * each call gives separate subjects and subscriptions. The constructor subscribes its two subject
 * pipelines before get returns.
 */
package unnamed;

public final class EngagementPanelViewModelFactory implements Provider2 {

    private final InjectProvider commandSessionProvider;
    private final InjectProvider flagsSourceProvider;
    private final InjectProvider syncStateProvider;
    private final InjectProvider configLoaderProvider;

    public EngagementPanelViewModelFactory(InjectProvider commandSessionProvider, InjectProvider flagsSourceProvider, InjectProvider syncStateProvider, InjectProvider configLoaderProvider) {
        this.commandSessionProvider = commandSessionProvider;
        this.flagsSourceProvider = flagsSourceProvider;
        this.syncStateProvider = syncStateProvider;
        this.configLoaderProvider = configLoaderProvider;
    }

    @Override
    public final Object get() {
        CommandSession commandSession = (CommandSession) commandSessionProvider.get();
        // flagsSourceProvider must be a FlagValuesProvider or the cast throws.
        FlagValues flagsSource = ((FlagValuesProvider) flagsSourceProvider).get();
        SyncStateHolder syncState = (SyncStateHolder) syncStateProvider.get();
        // configLoader is cast to bvkf, the type whose f method the view model calls twice.
        bvkf configLoader = (bvkf) configLoaderProvider.get();
        return new EngagementPanelViewModel(commandSession, flagsSource, syncState, configLoader);
    }
}
