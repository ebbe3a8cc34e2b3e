/*
 * Builds a StreamLengthRequester from a clock, an executor, an MdxSession, a ReferenceTracker and
 * a length taken from an experiment flag under a fixed key. The executor comes through a
 * DelegatingProvider that must already be bound. The tracker pairs a Channel from the pair's
 * config factory with its provider factory. The length defaults to 0 when there is no snapshot, no
 * flag, or a flag that is not Long-valued.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.StreamLengthRequester;

import java.util.concurrent.Executor;

public final class StreamLengthRequesterProvider implements Provider2 {
    private final InjectProvider clock;
    private final InjectProvider holder;
    private final InjectProvider sessionProvider;
    private final InjectProvider factoryPair;
    private final InjectProvider channelProviders;

    public StreamLengthRequesterProvider(InjectProvider clock,
                                         InjectProvider holder,
                                         InjectProvider sessionProvider,
                                         InjectProvider factoryPair,
                                         InjectProvider channelProviders) {
        this.clock = clock;
        this.holder = holder;
        this.sessionProvider = sessionProvider;
        this.factoryPair = factoryPair;
        this.channelProviders = channelProviders;
    }

    @Override
    public final Object get() {
        TimeSource clockInstance = (TimeSource) this.clock.get();
        InjectProvider executorProvider = ((DelegatingProvider) this.holder).delegate;
        // An unbound delegate throws IllegalStateException after the clock is fetched but before
        // the session, tracker or flag are resolved.
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorProvider.get();
        MdxSession session = (MdxSession) this.sessionProvider.get();
        // factoryPair is cast, not called, and its two factories are read directly, so it must be
        // a FactoryPair.
        FactoryPair pair = (FactoryPair) this.factoryPair;
        Channel channel = ((ChannelProviders) pair.configFactory).get();
        ReferenceTracker tracker = new ReferenceTracker(channel, pair.providerFactory);
        AppState appState = ((ChannelProviders) this.channelProviders).get();
        // These getClass calls act as null checks: a null clock, executor or session throws
        // NullPointerException here.
        clockInstance.getClass();
        executor.getClass();
        session.getClass();

        long length;
        ConfigSource snapshot;
        ExperimentConfig experiments;
        ExperimentFlag flag;
        if (appState.stateVersion + 9 >= 0) {
            boolean initialized = StateHolder.state.initialized;
        }

        boolean initialized = StateHolder.state.initialized;
        snapshot = appState.snapshot;
        // With no config snapshot, the length is 0.
        if (snapshot != null) {
            experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                // A missing experiment config falls back to the default instance, so the lookup
                // still runs.
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experiments.getClass();
            flag = (ExperimentFlag) experiments.flags.get(45867368L);
            if (flag == null) {
                flag = null;
            }

            // Only value case 2 holds a Long; an absent flag or any other case gives 0.
            if (flag != null && flag.valueCase == 2) {
                length = (Long) flag.value;
            } else {
                length = 0L;
            }
        } else {
            length = 0L;
        }


        // The requester is always created, with a length of 0 when the flag supplied none.
        StreamLengthRequester requester = StreamLengthRequester.create(session, executor, clockInstance, tracker, length);
        return requester;
    }
}
