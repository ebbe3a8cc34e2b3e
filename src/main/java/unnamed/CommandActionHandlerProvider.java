/*
 * Builds a CommandActionHandler from a lazily wrapped factory provider, a non-null value from the
 * provider inside the scheduler wrapper, and a non-null scheduler read through the command
 * provider's nested wrappers.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.common.base.Supplier;

import java.util.Objects;

public final class CommandActionHandlerProvider implements Provider2 {
    private final InjectProvider factoryProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider commandProvider;

    public CommandActionHandlerProvider(InjectProvider factoryProvider, InjectProvider schedulerProvider, InjectProvider commandProvider) {
        this.factoryProvider = factoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.commandProvider = commandProvider;
    }

    @Override
    public final Object get() {
        // schedulerProvider must be a WrappedProvider, and commandProvider a
        // ConfiguredSchedulerProvider over one, or these casts throw ClassCastException.
        InjectProvider parallelSource = ((WrappedProvider) this.schedulerProvider).provider;
        InjectProvider factory = ProviderCell.lazy(this.factoryProvider);
        Object parallelFlag = parallelSource.get();
        // A null value throws NullPointerException here, on every call to get and not only the
        // first.
        Optional parallelValue = Optional.of(Objects.requireNonNull(parallelFlag));
        Object schedulerObject = ((WrappedProvider) ((ConfiguredSchedulerProvider) this.commandProvider).provider).provider.get();
        Optional schedulerValue = Optional.of(Objects.requireNonNull(schedulerObject));
        Supplier schedulerSupplier = SchedulerSuppliers.schedulerSupplier;
        Scheduler2 computation = DefaultStreamSchedulers.b;
        Scheduler3 mapper = ErrorReporter6.mapperC;
        computation.getClass();
        Scheduler2 scheduler = (Scheduler2) schedulerValue.get();
        // Each call to get builds a new handler.
        return new CommandActionHandler(factory, parallelValue, scheduler);
    }
}
