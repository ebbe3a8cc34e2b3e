/*
 * Builds a new HeartbeatController on every get() from injected providers and subscribes it to two
 * event streams before returning it. The scheduled executor, player state source and interaction
 * logger are resolved through their DelegatingProvider delegates, and an unset delegate ends in
 * IllegalStateException. Other dependencies come straight from their providers, while the service
 * and dependency providers are passed on unresolved. A ControllerEventConsumer is subscribed to
 * the controller events stream and a FlagResetConsumer to the flag reset events stream, and both
 * hold the new controller.
 */
package unnamed;

import android.os.Handler;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class HeartbeatControllerFactory
implements Provider2 {
    private final InjectProvider serviceProvider;
    private final InjectProvider scheduledExecutorProvider;
    private final InjectProvider controllerDependencyProvider;
    private final InjectProvider playerStateSourceProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider hotConfigSourceProvider;
    private final InjectProvider componentsProvider;
    private final InjectProvider randomProvider;
    private final InjectProvider interactionLoggerProvider;
    private final InjectProvider reactiveProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider controllerEventsProvider;
    private final InjectProvider flagResetEventsProvider;

    public HeartbeatControllerFactory(InjectProvider serviceProvider, InjectProvider scheduledExecutorProvider, InjectProvider controllerDependencyProvider, InjectProvider playerStateSourceProvider, InjectProvider handlerProvider, InjectProvider executorProvider, InjectProvider hotConfigSourceProvider, InjectProvider componentsProvider, InjectProvider randomProvider, InjectProvider interactionLoggerProvider, InjectProvider reactiveProvider, InjectProvider clockProvider, InjectProvider controllerEventsProvider, InjectProvider flagResetEventsProvider) {
        this.serviceProvider = serviceProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.controllerDependencyProvider = controllerDependencyProvider;
        this.playerStateSourceProvider = playerStateSourceProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.hotConfigSourceProvider = hotConfigSourceProvider;
        this.componentsProvider = componentsProvider;
        this.randomProvider = randomProvider;
        this.interactionLoggerProvider = interactionLoggerProvider;
        this.reactiveProvider = reactiveProvider;
        this.clockProvider = clockProvider;
        this.controllerEventsProvider = controllerEventsProvider;
        this.flagResetEventsProvider = flagResetEventsProvider;
    }

    @Override
    public final Object get() {
        // A delegating provider is read through its delegate field; a null delegate skips the rest
        // and falls through to the IllegalStateException at the end.
        InjectProvider executorDelegate = ((DelegatingProvider)this.scheduledExecutorProvider).delegate;
        if (executorDelegate != null) {
            ScheduledExecutorService service = (ScheduledExecutorService)executorDelegate.get();
            // Handed to the controller as a provider, as is serviceProvider, so nothing is
            // resolved from either here.
            InjectProvider dependencyProvider = this.controllerDependencyProvider;
            InjectProvider stateSourceDelegate = ((DelegatingProvider)this.playerStateSourceProvider).delegate;
            if (stateSourceDelegate != null) {
                PlayerStateSource playerStateSource = (PlayerStateSource)stateSourceDelegate.get();
                Handler handler = (Handler)this.handlerProvider.get();
                Executor executor = (Executor)this.executorProvider.get();
                HotConfigSource hotConfigSource = (HotConfigSource)this.hotConfigSourceProvider.get();
                AppComponents components = (AppComponents)this.componentsProvider.get();
                SecureRandom random = (SecureRandom)this.randomProvider.get();
                InjectProvider loggerProvider = this.interactionLoggerProvider;
                // The time source is the shared SystemTimeSource.instance rather than an injected
                // one; clockProvider supplies a separate TimeSource argument.
                SystemTimeSource timeSource = SystemTimeSource.instance;
                InjectProvider loggerDelegate = ((DelegatingProvider)loggerProvider).delegate;
                if (loggerDelegate != null) {
                    InjectProvider heartbeatServiceProvider = this.serviceProvider;
                    InteractionLogger interactionLogger = (InteractionLogger)loggerDelegate.get();
                    bwja reactiveComponent = (bwja)this.reactiveProvider.get();
                    TimeSource clock = (TimeSource)this.clockProvider.get();
                    HeartbeatController controller = new HeartbeatController(heartbeatServiceProvider, service, dependencyProvider, playerStateSource, handler, executor, hotConfigSource, components, random, timeSource, interactionLogger, reactiveComponent, clock);
                    Observable2 controllerEvents = (Observable2)this.controllerEventsProvider.get();
                    Observable2 flagResetEvents = (Observable2)this.flagResetEventsProvider.get();
                    // Each slot of the subscriptions array is filled only after its subscribe call
                    // returns normally.
                    DisposableBag disposables = new DisposableBag(0);
                    Disposable[] subscriptions = new Disposable[2];
                    ControllerEventConsumer eventConsumer = new ControllerEventConsumer(controller);
                    EventErrorConsumer errorConsumer = new EventErrorConsumer();
                    Action5 completeAction = bvnb.c;
                    // This observer instance is later stored as subscriptions[0], so it serves as
                    // both the subscriber and the Disposable.
                    bwhv controllerObserver = new bwhv(eventConsumer, errorConsumer, completeAction);
                    try {
                        bvlt hook = ErrorReporter6.r;
                        // Subscribes through subscribeActual. A NullPointerException is rethrown
                        // as is; any other throwable goes through Exceptions.throwIfFatal and
                        // ErrorReporter6.onError, then is rethrown as a NullPointerException with
                        // the original as its cause.
                        controllerEvents.subscribeActual(controllerObserver);
                    } catch (NullPointerException exception) {
                        throw exception;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                    subscriptions[0] = controllerObserver;
                    // The second subscription follows the same pattern, with a FlagResetConsumer
                    // wrapping the same controller.
                    FlagResetConsumer flagResetConsumer = new FlagResetConsumer(controller);
                    ValueConsumer errorHandler = bvnb.e;
                    bwhv flagResetObserver = new bwhv(flagResetConsumer, errorHandler, completeAction);
                    try {
                        bvlt hook = ErrorReporter6.r;
                        flagResetEvents.subscribeActual(flagResetObserver);
                    } catch (NullPointerException exception) {
                        throw exception;
                    } catch (Throwable throwable) {
                        Exceptions.throwIfFatal(throwable);
                        ErrorReporter6.onError(throwable);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                    subscriptions[1] = flagResetObserver;
                    disposables.addAll(subscriptions);
                    // The controller is returned only when both subscribe calls succeed; a failure
                    // in either propagates out of get() and no controller is returned.
                    return controller;
                }
            }
        }
        // Reached when any of the three delegating providers has a null delegate.
        throw new IllegalStateException();
    }
}
