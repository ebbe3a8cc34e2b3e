/*
 * Keeps seven collaborators given to the constructor in public final fields. The constructor only
 * assigns them and does no validation, so null arguments are stored as they are.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

public class ItemControllerFactory implements ControllerFactory {
    public final RequestSender2 presenterContext;
    public final EventBus eventBus;
    public final InnerTubePresenterViewPoolSupplier viewPool;
    public final InteractionLogger loggerFactory;
    public final ExecutorProvider executor;
    public final FeedsSystemClient scheduler;
    public final ErrorReporter resolver;

    /**
     * The parameter order differs from the field order: the error reporter comes fourth, before
     * the interaction logger, so callers must pass arguments in this order.
     */
    public ItemControllerFactory(
            RequestSender2 presenterContext,
            EventBus eventBus,
            InnerTubePresenterViewPoolSupplier viewPool,
            ErrorReporter resolver,
            InteractionLogger loggerFactory,
            ExecutorProvider executor,
            FeedsSystemClient scheduler) {

        this.presenterContext = presenterContext;
        this.eventBus = eventBus;
        this.viewPool = viewPool;
        this.loggerFactory = loggerFactory;
        this.executor = executor;
        this.scheduler = scheduler;
        this.resolver = resolver;
    }

    @Override
    public final ListController create(Object obj, ParentNode eventHandler, ControllerConfig config) {
        throw null;
    }
}
