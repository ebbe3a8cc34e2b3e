/*
 * Turns a fling on a view into a running command. When start dimensions are given, it builds a
 * fling gesture message with start bounds, end bounds and a velocity scaled by screen density, and
 * packs it with the view's geometry into a sender state. The command from the action source is
 * then converted by the controller's converter, wrapped with an error logger and subscribed at
 * once. The observer is added to the host's subscriptions only when the controller is enabled. The
 * five constructor arguments are stored unchanged and read again on every fling.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;

final class FlingHandler implements FlingListener {
    /**
     * The controller supplies the converter, the logging settings and the enabled flag. The other
     * four fields are forwarded into each conversion event, except commandSource, which yields the
     * command.
     */
    final ElementsTreeBinder controller;
    final ActionSource2 commandSource;
    final ElementsBinder2 dispatcher;
    final ConversionModifier elementContext;
    final ConversionContext viewHost;

    public FlingHandler(ElementsTreeBinder controller, ActionSource2 commandSource2, ElementsBinder2 dispatcher2, ConversionModifier ElementContext2, ConversionContext ConversionContext) {
        this.commandSource = commandSource2;
        this.dispatcher = dispatcher2;
        this.elementContext = ElementContext2;
        this.viewHost = ConversionContext;
        this.controller = controller;
    }

    /**
     * Does nothing when dimensions is null. Otherwise it either starts a command run or throws,
     * and leaves no partial state behind, since every message here is built locally.
     */
    @Override
    public final void onFling(View view, Dimensions dimensions, Dimensions dimensions2, float velocityX, float velocityY) {
        View view2 = view;
        if (dimensions != null) {
            // The window location is read once and used for both bounds, so start and end share
            // one origin and differ only in their dimensions: dimensions for the start,
            // dimensions2 for the end.
            int[] location = new int[2];
            view.getLocationInWindow(location);
            ViewGeometry viewGeometry = ElementsTreeBinder.buildViewGeometry(view2);
            RectBounds startBounds = ElementsTreeBinder.buildRectBounds(view.getLeft(), view.getTop(), dimensions, (float) location[0], (float) location[1], view.getTranslationX(), view.getTranslationY(), view.getContext().getResources().getDisplayMetrics());
            int left = view.getLeft();
            int top = view.getTop();
            RectBounds endBounds = ElementsTreeBinder.buildRectBounds(left, top, dimensions2, (float) location[0], (float) location[1], view.getTranslationX(), view.getTranslationY(), view.getContext().getResources().getDisplayMetrics());
            DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
            // Every write to a builder's instance is preceded by copyOnWrite, so the default
            // instance that createBuilder starts from is never changed in place.
            SwipeGestureBuilder swipeGestureBuilder = (SwipeGestureBuilder) FlingGesture.defaultInstance.createBuilder();
            swipeGestureBuilder.copyOnWrite();
            FlingGesture flingGesture = (FlingGesture) swipeGestureBuilder.instance;
            // A null start bound is not skipped: it falls through to the NullPointerException in
            // the matching else branch and abandons the whole fling.
            if (startBounds != null) {
                flingGesture.startBounds = startBounds;
                // Presence bits 1, 2 and 4 mark start bounds, end bounds and velocity as set, so a
                // fully built gesture carries the combined value 7.
                flingGesture.presenceBits |= 1;
                swipeGestureBuilder.copyOnWrite();
                FlingGesture flingGesture2 = (FlingGesture) swipeGestureBuilder.instance;
                if (endBounds != null) {
                    flingGesture2.endBounds = endBounds;
                    flingGesture2.presenceBits |= 2;
                    // Velocity is stored as a point message in density-independent units. For
                    // example, a velocityX of 1200 pixels per second at density 2.0 divides to 600
                    // before it is written to x.
                    PointBuilder pointBuilder = (PointBuilder) PlayerState2.defaultInstance.createBuilder();
                    // The velocity is converted from pixels to density-independent pixels.
                    float floatValue = Float.valueOf(velocityX).floatValue() / displayMetrics.density;
                    pointBuilder.copyOnWrite();
                    PlayerState2 playerState2 = (PlayerState2) pointBuilder.instance;
                    playerState2.presenceBits |= 1;
                    playerState2.x = floatValue + 0.5f;
                    float floatValue2 = Float.valueOf(velocityY).floatValue() / displayMetrics.density;
                    pointBuilder.copyOnWrite();
                    PlayerState2 playerState22 = (PlayerState2) pointBuilder.instance;
                    playerState22.presenceBits |= 2;
                    playerState22.y = floatValue2 + 0.5f;
                    PlayerState2 velocity = (PlayerState2) pointBuilder.build();
                    swipeGestureBuilder.copyOnWrite();
                    FlingGesture flingGesture3 = (FlingGesture) swipeGestureBuilder.instance;
                    if (velocity != null) {
                        flingGesture3.velocity = velocity;
                        flingGesture3.presenceBits |= 4;
                        FlingGesture flingGesture4 = (FlingGesture) swipeGestureBuilder.build();
                        // The gesture and the view geometry are attached to the sender state as extensions.
                        SenderStateBuilder senderStateBuilder = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
                        ExtensionDescriptor gestureExtension = GeneratedMessageLite.checkIsLite(FlingGesture.extension);
                        // Each extension is checked to extend SenderState before it is set. A
                        // mismatch throws IllegalArgumentException before any command is
                        // converted.
                        if (gestureExtension.containingTypeDefaultInstance == senderStateBuilder.getDefaultInstanceForType()) {
                            senderStateBuilder.copyOnWrite();
                            senderStateBuilder.mutableExtensions().setField(gestureExtension.descriptor, gestureExtension.toFieldValue(flingGesture4));
                            ExtensionDescriptor geometryExtension = GeneratedMessageLite.checkIsLite(ViewGeometry.extension);
                            if (geometryExtension.containingTypeDefaultInstance == senderStateBuilder.getDefaultInstanceForType()) {
                                senderStateBuilder.copyOnWrite();
                                senderStateBuilder.mutableExtensions().setField(geometryExtension.descriptor, geometryExtension.toFieldValue(viewGeometry));
                                SenderStateOuterClass$SenderState senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
                                ElementsTreeBinder elementsTreeBinder3 = this.controller;
                                ActionSource2 actionSource2 = this.commandSource;
                                ConversionContext conversionContext = this.viewHost;
                                // The command is fetched from the action source on each fling
                                // rather than at construction.
                                CommandOuterClass$Command command = actionSource2.getCommand();
                                // This handler passes the constant 5, where the scroll and tap
                                // handlers pass 7 and 6. The view, start dimensions and sender
                                // state travel with the dispatcher, element context and host into
                                // the conversion event.
                                CommandContext2 commandContext = ElementsTreeBinder.createConversionEvent(view2, null, 5, dimensions, senderState, this.dispatcher, this.elementContext, conversionContext, null);
                                bvjr requestObservable = elementsTreeBinder3.converter.convert(command, commandContext);
                                LogContext2 logContext2 = elementsTreeBinder3.listener;
                                // The logger pairs the controller's error logger and log level
                                // with this handler's host context, so failures in the chain are
                                // logged against this host.
                                CommandErrorLogger commandErrorLogger = new CommandErrorLogger(new LogContext2(logContext2.errorLogger, conversionContext, logContext2.logLevel));
                                ObservableChain observableChain = new ObservableChain(requestObservable, bvnb.d, commandErrorLogger, bvnb.c, bvnb.c);
                                Predicate2 predicate2 = StreamFunctions.defaultPredicate;
                                SubscriptionHolder subscriptionHolder = new SubscriptionHolder(observableChain, predicate2);
                                ResultObserver resultObserver = new ResultObserver();
                                // Subscribing starts the chain immediately. A NullPointerException
                                // passes through unchanged. Any other throwable is first checked
                                // by throwIfFatal, then reported to ErrorReporter6, then rethrown
                                // as the cause of a new NullPointerException, because onFling
                                // declares no checked exceptions.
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
                                // The observer joins the host's subscriptions only when the
                                // controller is enabled and that container exists. The cast
                                // requires the host to be a ConversionContextImpl.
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
