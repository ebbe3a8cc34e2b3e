/*
 * Builds a FlightRecorderCuiListener on each get call. The executor and clock are resolved
 * immediately, but the enabled-flag provider is passed on unresolved, so the listener reads the
 * flag on each use.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class FlightRecorderCuiListenerFactory implements Provider2 { // instantiates a FlightRecorderCuiListener
    private final InjectProvider holder;
    private final InjectProvider executorProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider enabledFlagProvider;

    public FlightRecorderCuiListenerFactory(InjectProvider holder, InjectProvider executorProvider, InjectProvider clockProvider, InjectProvider enabledFlagProvider) {
        this.holder = holder;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.enabledFlagProvider = enabledFlagProvider;
    }

    @Override
    public final Object get() {

        //instantiate a FlightRecorderCuiListener object
        InjectProvider taskRunnable = ((WrappedProvider) this.holder).provider;



        // The holder's wrapped provider is invoked and its value null-checked through getClass,
        // which throws NullPointerException on null. The value is not kept.
        Object obj = taskRunnable.get();

        obj.getClass();
        ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) this.executorProvider.get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        // Handed over as a provider, not a value, so addCuis can read the flag each time it runs.
        InjectProvider provider = this.enabledFlagProvider;

        //return FlightRecorderCuiListener object
        return new FlightRecorderCuiListener(taskExecutor, clock, provider);
    }
}
