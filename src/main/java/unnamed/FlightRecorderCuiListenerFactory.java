package unnamed;

public final class FlightRecorderCuiListenerFactory implements bugp { // instantiates a FlightRecorderCuiListener
    private final bugu holder;
    private final bugu executorProvider;
    private final bugu clockProvider;
    private final bugu enabledFlagProvider;

    public FlightRecorderCuiListenerFactory(bugu holder, bugu executorProvider, bugu clockProvider, bugu enabledFlagProvider) {
        this.holder = holder;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.enabledFlagProvider = enabledFlagProvider;
    }

    /**
     * The holder's value is resolved and null-checked first. The flag provider itself is passed,
     * so the flag is read on each addCuis.
     */
    @Override
    public final Object get() {

        //instantiate a FlightRecorderCuiListener object
        bugu taskRunnable = ((ValueHolder3) this.holder).value;



        Object obj = taskRunnable.get();

        obj.getClass();
        bbig taskExecutor = (bbig) this.executorProvider.get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        bugu provider = this.enabledFlagProvider;

        //return FlightRecorderCuiListener object
        return new FlightRecorderCuiListener(taskExecutor, clock, provider);
    }
}
