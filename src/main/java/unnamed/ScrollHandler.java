/*
 * Turns a scroll on a view into a running command. When start dimensions are given, it records the
 * raw scroll delta in a point message, builds a scroll gesture from start bounds, end bounds and
 * that delta, and attaches it with the view's geometry to a sender state. The command from the
 * action source is converted by the controller, wrapped with an error logger and subscribed
 * immediately. The observer is registered with the host only when the controller is enabled.
 */
package unnamed;

import android.view.View;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;

final class ScrollHandler implements ScrollListener {
    /**
     * Same roles as in the fling handler: the controller converts and logs, commandSource yields
     * the command, and the other three are forwarded into the conversion event.
     */
    final ElementsTreeBinder controller;
    final ActionSource2 commandSource;
    final ElementsBinder2 dispatcher;
    final ConversionModifier elementContext;
    final ConversionContext viewHost;

    public ScrollHandler(ElementsTreeBinder controller, ActionSource2 commandSource2, ElementsBinder2 dispatcher2, ConversionModifier ElementContext2, ConversionContext ConversionContext) {
        this.commandSource = commandSource2;
        this.dispatcher = dispatcher2;
        this.elementContext = ElementContext2;
        this.viewHost = ConversionContext;
        this.controller = controller;
    }

    /**
     * A null dimensions makes the call a no-op. Any null bounds or a mismatched extension ends it
     * with an exception before a command is converted.
     */
    @Override
    public final void onScroll(View view, Dimensions dimensions, Dimensions dimensions2, float deltaX, float deltaY) {
        View view2 = view;
        if (dimensions != null) {
            // One window location serves both bounds, so start and end bounds differ only in using
            // dimensions versus dimensions2.
            int[] location = new int[2];
            view.getLocationInWindow(location);
            ViewGeometry viewGeometry = ElementsTreeBinder.buildViewGeometry(view2);
            RectBounds startBounds = ElementsTreeBinder.buildRectBounds(view.getLeft(), view.getTop(), dimensions, (float) location[0], (float) location[1], view.getTranslationX(), view.getTranslationY(), view.getContext().getResources().getDisplayMetrics());
            int left = view.getLeft();
            int top = view.getTop();
            RectBounds endBounds = ElementsTreeBinder.buildRectBounds(left, top, dimensions2, (float) location[0], (float) location[1], view.getTranslationX(), view.getTranslationY(), view.getContext().getResources().getDisplayMetrics());
            // Unlike the fling velocity, the delta is not divided by density: a deltaX of 30 is
            // stored as 30. It is built before the gesture builder is created.
            PointBuilder pointBuilder = (PointBuilder) PlayerState2.defaultInstance.createBuilder();
            pointBuilder.copyOnWrite();
            PlayerState2 playerState2 = (PlayerState2) pointBuilder.instance;
            playerState2.presenceBits |= 1;
            playerState2.x = deltaX;
            pointBuilder.copyOnWrite();
            PlayerState2 playerState22 = (PlayerState2) pointBuilder.instance;
            playerState22.presenceBits |= 2;
            playerState22.y = deltaY;
            PlayerState2 delta = (PlayerState2) pointBuilder.build();
            ScrollGestureBuilder scrollGestureBuilder = (ScrollGestureBuilder) ScrollGesture.defaultInstance.createBuilder();
            // Each builder mutation is preceded by copyOnWrite so that the shared default instance
            // stays unchanged.
            scrollGestureBuilder.copyOnWrite();
            ScrollGesture scrollGesture = (ScrollGesture) scrollGestureBuilder.instance;
            if (startBounds != null) {
                scrollGesture.startBounds = startBounds;
                // Bits 1, 2 and 4 flag start bounds, end bounds and delta as set, in that order.
                scrollGesture.presenceBits |= 1;
                scrollGestureBuilder.copyOnWrite();
                ScrollGesture scrollGesture2 = (ScrollGesture) scrollGestureBuilder.instance;
                if (endBounds != null) {
                    scrollGesture2.endBounds = endBounds;
                    scrollGesture2.presenceBits |= 2;
                    scrollGestureBuilder.copyOnWrite();
                    ScrollGesture scrollGesture3 = (ScrollGesture) scrollGestureBuilder.instance;
                    if (delta != null) {
                        scrollGesture3.delta = delta;
                        scrollGesture3.presenceBits |= 4;
                        ScrollGesture scrollGesture4 = (ScrollGesture) scrollGestureBuilder.build();
                        // The gesture and the view geometry are attached to the sender state as extensions.
                        SenderStateBuilder senderStateBuilder = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
                        ExtensionDescriptor gestureExtension = GeneratedMessageLite.checkIsLite(ScrollGesture.extension);
                        // The gesture and geometry extensions must both extend SenderState;
                        // otherwise IllegalArgumentException stops the scroll.
                        if (gestureExtension.containingTypeDefaultInstance == senderStateBuilder.getDefaultInstanceForType()) {
                            senderStateBuilder.copyOnWrite();
                            senderStateBuilder.mutableExtensions().setField(gestureExtension.descriptor, gestureExtension.toFieldValue(scrollGesture4));
                            ExtensionDescriptor geometryExtension = GeneratedMessageLite.checkIsLite(ViewGeometry.extension);
                            if (geometryExtension.containingTypeDefaultInstance == senderStateBuilder.getDefaultInstanceForType()) {
                                senderStateBuilder.copyOnWrite();
                                senderStateBuilder.mutableExtensions().setField(geometryExtension.descriptor, geometryExtension.toFieldValue(viewGeometry));
                                SenderStateOuterClass$SenderState senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
                                ElementsTreeBinder elementsTreeBinder3 = this.controller;
                                ActionSource2 actionSource2 = this.commandSource;
                                ConversionContext conversionContext = this.viewHost;
                                CommandOuterClass$Command command = actionSource2.getCommand();
                                // The constant 7 is the value this handler passes into the
                                // conversion event, together with the view, start dimensions and
                                // sender state.
                                CommandContext2 commandContext = ElementsTreeBinder.createConversionEvent(view2, null, 7, dimensions, senderState, this.dispatcher, this.elementContext, conversionContext, null);
                                bvjr requestObservable = elementsTreeBinder3.converter.convert(command, commandContext);
                                LogContext2 logContext2 = elementsTreeBinder3.listener;
                                // Errors in the chain are logged with the controller's error
                                // logger and log level, scoped to this handler's host context.
                                CommandErrorLogger commandErrorLogger = new CommandErrorLogger(new LogContext2(logContext2.errorLogger, conversionContext, logContext2.logLevel));
                                ObservableChain observableChain = new ObservableChain(requestObservable, bvnb.d, commandErrorLogger, bvnb.c, bvnb.c);
                                Predicate2 predicate2 = StreamFunctions.defaultPredicate;
                                SubscriptionHolder subscriptionHolder = new SubscriptionHolder(observableChain, predicate2);
                                ResultObserver resultObserver = new ResultObserver();
                                // A NullPointerException from subscribing is rethrown as is. Other
                                // throwables pass throwIfFatal, are reported to ErrorReporter6,
                                // and are rethrown as the cause of a NullPointerException, since
                                // onScroll declares no checked exceptions.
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
                                ElementsTreeBinder elementsTreeBinder4 = this.controller;
                                ConversionContext conversionContext2 = this.viewHost;
                                // The observer is tracked by the host's subscriptions only when
                                // the controller is enabled and the container is non-null. The
                                // cast requires a ConversionContextImpl host.
                                if (elementsTreeBinder4.enabled) {
                                    Disposable3 disposable3 = ((ConversionContextImpl) conversionContext2).subscriptions;
                                    if (disposable3 != null) {
                                        disposable3.add(resultObserver);
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                        } else {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                // Reached when buildRectBounds returned null for the start dimensions.
                throw new NullPointerException();
            }
        }
    }
}
