/*
 * Turns a tap on a view into a running command. It attaches only the view's geometry to a sender
 * state, with no gesture message, and sends the action source's command through the controller's
 * converter. The result is subscribed at once, and the observer is kept by the host when the
 * controller is enabled.
 */
package unnamed;

import android.view.View;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

final class TapHandler implements TapListener {
    final ElementsTreeBinder controller;
    final ActionSource2 commandSource;
    final ElementsBinder2 dispatcher;
    final ConversionModifier elementContext;
    final ConversionContext viewHost;

    public TapHandler(ElementsTreeBinder controller, ActionSource2 commandSource2, ElementsBinder2 dispatcher2, ConversionModifier ElementContext2, ConversionContext ConversionContext) {
        this.commandSource = commandSource2;
        this.dispatcher = dispatcher2;
        this.elementContext = ElementContext2;
        this.viewHost = ConversionContext;
        this.controller = controller;
    }

    /**
     * Unlike fling and scroll, a tap does not check dimensions for null; the value is passed
     * straight into the conversion event.
     */
    @Override
    public final void onTap(View view, Dimensions dimensions) {
        View view2 = view;
        ViewGeometry viewGeometry = ElementsTreeBinder.buildViewGeometry(view);
        // The view geometry is attached to the sender state as an extension.
        SenderStateBuilder senderStateBuilder = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        // Throws IllegalArgumentException when the extension is for another message type.
        senderStateBuilder.setExtension(ViewGeometry.extension, viewGeometry);
        SenderStateOuterClass$SenderState senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
        ElementsTreeBinder elementsTreeBinder2 = this.controller;
        ActionSource2 actionSource2 = this.commandSource;
        ConversionContext conversionContext = this.viewHost;
        CommandOuterClass$Command command = actionSource2.getCommand();
        // The constant 6 is the value this handler passes, alongside the view, dimensions and
        // geometry-only sender state.
        CommandContext2 commandContext = ElementsTreeBinder.createConversionEvent(view2, null, 6, dimensions, senderState, this.dispatcher, this.elementContext, conversionContext, null);
        bvjr requestObservable = elementsTreeBinder2.converter.convert(command, commandContext);
        LogContext2 logContext2 = elementsTreeBinder2.listener;
        CommandErrorLogger commandErrorLogger = new CommandErrorLogger(new LogContext2(logContext2.errorLogger, conversionContext, logContext2.logLevel));
        ObservableChain observableChain = new ObservableChain(requestObservable, bvnb.d, commandErrorLogger, bvnb.c, bvnb.c);
        Predicate2 predicate2 = StreamFunctions.defaultPredicate;
        SubscriptionHolder subscriptionHolder = new SubscriptionHolder(observableChain, predicate2);
        ResultObserver resultObserver = new ResultObserver();
        // Subscribing runs immediately. A NullPointerException escapes unchanged, while other
        // throwables pass throwIfFatal, are reported to ErrorReporter6, and are rethrown inside a
        // NullPointerException.
        try {
            subscriptionHolder.source.subscribe(new SubscribeTask(subscriptionHolder, resultObserver));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        ElementsTreeBinder elementsTreeBinder3 = this.controller;
        ConversionContext conversionContext2 = this.viewHost;
        // The observer is stored in the host's subscriptions only when the controller is enabled
        // and that container exists. The host must be a ConversionContextImpl for the cast to
        // succeed.
        if (elementsTreeBinder3.enabled) {
            Disposable3 disposable3 = ((ConversionContextImpl) conversionContext2).subscriptions;
            if (disposable3 != null) {
                disposable3.add(resultObserver);
            }
        }
    }
}
