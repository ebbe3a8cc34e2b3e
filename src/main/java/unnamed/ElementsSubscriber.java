/*
 * Serves as the base for collectors that turn events into elements commands and add a context
 * built by cacheSource for each command to a result collection. Subclasses supply only
 * convertToResult, which both collect and the predicate depend on.
 */
package unnamed;

import com.google.common.base.Predicate;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ElementsSubscriber implements ResultCollector {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    public final ProtoExtensionHolderFactory cacheSource;

    public ElementsSubscriber(Executor executor, boolean enableRegistryLogging, ProtoExtensionHolderFactory cacheSource) {
        // Only the first instance configures the registry and schedules its initialization.
        if (initialized.compareAndSet(false, true)) {
            // compareAndSet makes this block run once even when instances are created
            // concurrently. The executor and logging flag passed to later instances are ignored.
            ElementsRegistry.enabled = enableRegistryLogging;
            SettableFuture readyFuture = ControllerReadyState.readyFuture;
            executor.execute(new RegistryInitializer());
        }
        this.cacheSource = cacheSource;
    }

    @Override
    public final void collect(Object event, ResultCollection resultCollection) {
        // Events that convert to null are dropped. predicate() applies the same conversion test,
        // so convertToResult may run twice for the same event.
        ElementsCommand command = convertToResult(event);
        if (command == null) {
            return;
        }
        ProtoExtensionHolderFactory protoExtensionHolderFactory = this.cacheSource;
        resultCollection.results.add(protoExtensionHolderFactory.createContext(command));
    }

    @Override
    public final void finish() {
    }

    protected abstract ElementsCommand convertToResult(Object event);

    @Override
    public final Predicate predicate() {
        return new ElementsSubscriberPredicate(this);
    }
}
