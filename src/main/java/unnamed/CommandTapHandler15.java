/*
 * Handles a tap by resolving the command from commandSource through the owner's converter and
 * subscribing to the completion it returns. A sender state is always built from the anchor and the
 * view's display metrics. View geometry is added only when the owner is dismissible; otherwise
 * null is passed in its place. Errors go to a CommandErrorLogger over a per-call LogContext2, and
 * an enabled owner gets the ResultObserver added to the view model's parent disposable container.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

final class CommandTapHandler15 implements TapListener15 {
    final ActionSource2 commandSource;
    final ElementsBinder2 actionFactory;
    final ConversionModifier stateProvider;
    final ConversionContext viewModel;
    final ElementsTreeBinder owner;

    /**
     * Fields are stored unchecked. onTap dereferences view, commandSource and owner on every call,
     * so a null view fails at getContext before any command is resolved.
     */
    public CommandTapHandler15(ElementsTreeBinder owner, ActionSource2 commandSource, ElementsBinder2 actionFactory, ConversionModifier stateProvider, ConversionContext viewModel) {
        this.commandSource = commandSource;
        this.actionFactory = actionFactory;
        this.stateProvider = stateProvider;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override
    public final void onTap(View view, Dimensions2 anchor) {
        CommandOuterClass$Command command = this.commandSource.getCommand();
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        ElementsTreeBinder owner = this.owner;
        ViewGeometry2 viewGeo;
        // Only a dismissible owner measures the view geometry; for any other owner,
        // buildSenderState receives null for it.
        if (owner.dismissible) {
            viewGeo = ElementsTreeBinder.buildViewGeometry(view);
        } else {
            viewGeo = null;
        }

        ActionHandler2 actionHandler = owner.converter;
        SenderStateOuterClass$SenderState senderState = ElementsTreeBinder.buildSenderState(anchor, displayMetrics, viewGeo);
        ElementsBinder2 actionFactory = this.actionFactory;
        ConversionModifier stateProvider = this.stateProvider;
        ConversionContext viewModel = this.viewModel;
        // Event kind 15 tags this handler. A tap has no MotionEvent, so null fills that slot, and
        // the sender state built above travels with the anchor.
        bvjr completion = actionHandler.resolveCommand(command, ElementsTreeBinder.createConversionEvent(view, null, 15, anchor, senderState, actionFactory, stateProvider, viewModel, null));
        LogContext2 ownerErrorHandler = owner.listener;
        int flags = ownerErrorHandler.errorCode;
        ElementsLogger errorListener = ownerErrorHandler.logger;
        // The per-call LogContext2 copies the owner's logger and error code but reports against
        // this handler's viewModel.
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
            // A NullPointerException from subscribe is rethrown as is; any other throwable is
            // reported and then wrapped as the cause of a new one.
            throw e;
        } catch (Throwable e) {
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
            // When the owner is enabled the view model must be a ConversionContextImpl, or the
            // cast throws. A null parent container leaves the observer unregistered.
            DisposableContainer dispContainer = ((ConversionContextImpl) result).parentDisposableContainer;
            if (dispContainer != null) {
                dispContainer.add(observer);
            }
        }
    }
}
