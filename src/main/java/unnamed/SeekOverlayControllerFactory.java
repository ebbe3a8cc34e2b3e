package unnamed;

import android.app.Activity;

import j$.time.Duration;

public final class SeekOverlayControllerFactory implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider durationProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider schedulerProvider;

    public SeekOverlayControllerFactory(InjectProvider contextProvider, InjectProvider clientProvider,
                                        InjectProvider flagsProvider, InjectProvider schedulerProvider,
                                        InjectProvider durationProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.flagsProvider = flagsProvider;
        this.schedulerProvider = schedulerProvider;
        this.durationProvider = durationProvider;
    }

    /**
     * Creates a new controller on every call. The context provider must be a DelegatingProvider
     * over an OptionalHolder2. The activity it holds is checked first, so a null activity fails
     * before any other dependency is fetched.
     */
    @Override
    public final Object get() {
        DelegatingProvider holder = (DelegatingProvider) contextProvider;
        Activity activity = (Activity) ((OptionalHolder2) holder.delegate).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }

        DataStore client = (DataStore) clientProvider.get();
        ClientConfig2 flags = (ClientConfig2) flagsProvider.get();
        Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
        Duration duration = (Duration) durationProvider.get();

        return new SeekOverlayController(activity, client, flags, scheduler, duration);
    }
}
