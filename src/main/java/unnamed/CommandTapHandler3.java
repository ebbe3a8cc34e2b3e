/*
 * Handles a tap and reports it as consumed. The command from commandSource is dispatched through
 * the owner's converter with a conversion event tagged 3, carrying the view and anchor but no
 * sender state or MotionEvent. The completion gets a CommandErrorLogger over a per-call
 * LogContext2 with the owner's logger and error code and this handler's view model. It is then
 * subscribed with a ResultObserver, which an enabled owner registers with the view model's parent
 * disposable container.
 */
package unnamed;

import android.view.View;

final class CommandTapHandler3 implements TapListener3 {
    final ActionSource2 commandSource;
    final ElementsBinder2 actionFactory;
    final ConversionModifier stateProvider;
    final ConversionContext viewModel;
    final ElementsTreeBinder owner;

    /**
     * Nothing is checked here. onTapConsumed dereferences owner and commandSource on every call.
     */
    public CommandTapHandler3(ElementsTreeBinder owner, ActionSource2 commandSource, ElementsBinder2 actionFactory, ConversionModifier stateProvider, ConversionContext viewModel) {
        this.commandSource = commandSource;
        this.actionFactory = actionFactory;
        this.stateProvider = stateProvider;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override
    public final boolean onTapConsumed(View view, Dimensions2 anchor) {
        ElementsBinder2 actionFactory = this.actionFactory;
        ConversionModifier elementContext = this.stateProvider;
        ConversionContext viewModel = this.viewModel;
        ActionSource2 commandSource = this.commandSource;
        ElementsTreeBinder owner = this.owner;
        // Kind 3 identifies this handler. The anchor is forwarded, and the sender state and
        // MotionEvent are null.
        bvjr completion = owner.converter.dispatch(commandSource.getCommand(), ElementsTreeBinder.createConversionEvent(view, null, 3, anchor, null, actionFactory, elementContext, viewModel, null));
        LogContext2 ownerErrorHandler = owner.listener;
        int flags = ownerErrorHandler.errorCode;
        ElementsLogger errorListener = ownerErrorHandler.logger;
        // The logging context is rebuilt per tap so errors carry this handler's viewModel.
        LogContext2 errorHandler = new LogContext2(errorListener, viewModel, flags);
        CommandErrorLogger onError = new CommandErrorLogger(errorHandler);
        ValueConsumer onSubscribe = bvnb.d;
        Action5 onComplete = bvnb.c;
        ObservableChain peeked = new ObservableChain(completion, onSubscribe, onError, onComplete, onComplete);
        Scheduler3 mapperBefore = ErrorReporter6.errorMapper;
        bvmb errorPredicate = bvnb.f;
        ErrorCompleteCompletable holder = new ErrorCompleteCompletable(peeked, errorPredicate);
        Scheduler3 mapperAfter = ErrorReporter6.errorMapper;
        Scheduler3 mapperLast = ErrorReporter6.errorMapper;
        ResultObserver observer = new ResultObserver();
        try {
            Scheduler3 subscribeHook = ErrorReporter6.extensionRegistry;
            SubscribeTask task = new SubscribeTask(holder, observer);
            holder.source.subscribe(task);
        } catch (NullPointerException e) {
            // A NullPointerException from subscribe is rethrown unchanged, so it leaves before
            // true is returned.
            throw e;
        } catch (Throwable e) {
            // Other throwables are checked by throwIfFatal, reported, and wrapped in a
            // NullPointerException, so a failed subscribe throws instead of returning.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            // wraps the failure so it can leave subscribe without a checked exception
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
        }
        ElementsTreeBinder binder = this.owner;
        ConversionContext result = this.viewModel;
        if (binder.enabled) {
            DisposableContainer dispContainer = ((ConversionContextImpl) result).parentDisposableContainer;
            // Reached only for an enabled owner, this cast needs a ConversionContextImpl. A null
            // parent container skips registration.
            if (dispContainer != null) {
                dispContainer.add(observer);
            }
        }

        // Every tap that gets past subscribe reports itself as consumed, whether or not the owner
        // is enabled or the observer was registered.
        return true;
    }
}
