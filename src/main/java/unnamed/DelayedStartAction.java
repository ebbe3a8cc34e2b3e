/*
 * Runs an observer's delayed command once its timer fires. IntersectionObserverImpl builds this
 * consumer with the command context that was current when its enter criterion matched, and
 * schedules it. accept then dispatches the delayed command through the observer's dispatcher with
 * that context.
 */
package unnamed;

public final class DelayedStartAction implements ValueConsumer {
    public final IntersectionObserverImpl observer;
    public final CommandContext2 commandContext;

    public DelayedStartAction(IntersectionObserverImpl observer, CommandContext2 commandContext) {
        this.observer = observer;
        this.commandContext = commandContext;
    }

    @Override
    public final void accept(Object arg) {
        Long delay = (Long) arg;
        IntersectionObserverImpl observer = this.observer;
        ActionSource2 delayedAction = observer.delayedAction;
        // Without a delayed command nothing is dispatched and triggered stays unchanged.
        if (delayedAction != null) {
            CommandContext2 context = this.commandContext;
            bvjr observable = observer.dispatcher.dispatch(delayedAction.getCommand(), context);
            ResultObserver resultObserver = new ResultObserver();
            try {
                Scheduler3 handler = ErrorReporter6.extensionRegistry;
                observable.subscribe(resultObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(t);
                throw npe;
            }
            // Set only after subscribing succeeds; a true value makes the next exit match skip the
            // exit command.
            observer.triggered = true;
        }
    }
}
