/*
 * Callable that clears the mute on the speaker held by its shutdown handler's lazy provider, then
 * returns the shared empty completable so it can be chained after other work.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ShutdownCallable implements Callable {
    public final ShutdownHandler controller;

    public ShutdownCallable(ShutdownHandler controller) {
        this.controller = controller;
    }


    @Override
    public final Object call() {
        ((TtsSpeaker) controller.controllerProvider.get()).setMuted(false);
        bvjr observable = EmptyObservable.INSTANCE;
        Scheduler3 assemblyHook = ErrorReporter6.completableAssemblyHook;
        return observable;
    }
}
