/*
 * Turns an angle change on a view into a command request: onAngleChanged packs the angle in
 * degrees and the view's geometry into a SenderState, builds a conversion event with code 10, asks
 * the owner's converter for a request for the command from commandSource, and subscribes to it.
 * Errors raised through the subscription go to a CommandErrorLogger built from the owner's error
 * context and this listener's ConversionContext. When the owner is enabled, the subscription's
 * observer joins the context's disposables. The constructor sets the five fields once, and every
 * call shares them.
 */
package unnamed;

import android.view.View;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

final class AngleStateListener implements AngleListener {
  final ActionSource2 commandSource;
  final CommandDispatcher2 layoutSource;
  final ConversionModifier viewConfig;
  final ConversionContext extensionHolder;
  final ElementsTreeBinder owner;

  public AngleStateListener(ElementsTreeBinder owner, ActionSource2 commandSource, CommandDispatcher2 layoutSource, ConversionModifier viewConfig, ConversionContext extensionHolder) {
    this.commandSource = commandSource;
    this.layoutSource = layoutSource;
    this.viewConfig = viewConfig;
    this.extensionHolder = extensionHolder;
    this.owner = owner;
  }

  @Override
  public final void onAngleChanged(View view, float radians) {
    ViewGeometry2 geometry = ElementsTreeBinder.buildViewGeometry(view);
    AngleExtensionBuilder angleBuilder = (AngleExtensionBuilder) AngleExtension.defaultInstance.createBuilder();
    // The callback gives radians but the extension stores degrees, so 1.5708 rad becomes about
    // 90.0.
    float degrees = (float) Math.toDegrees(radians);
    // copyOnWrite gives the builder its own instance before its fields are written directly; the
    // next line sets the presence bit, so the value counts as set even when it is 0.0.
    angleBuilder.copyOnWrite();
    AngleExtension angleInstance = (AngleExtension) angleBuilder.instance;
    angleInstance.bitField0 |= 1;
    angleInstance.value = degrees;
    AngleExtension angleExtension = (AngleExtension) angleBuilder.build();
    SenderStateBuilder stateBuilder = (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
    LiteExtension angleDescriptor = LiteMessage.checkIsLite(AngleExtension.senderStateExtension);
    // The extension must belong to SenderState; if it does not, the call fails with
    // IllegalArgumentException before any field is written.
    if (angleDescriptor.containingType != stateBuilder.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    stateBuilder.copyOnWrite();
    stateBuilder.mutableExtensions().setField(angleDescriptor.descriptor, angleDescriptor.toFieldValue(angleExtension));
    LiteExtension geometryDescriptor = LiteMessage.checkIsLite(ViewGeometry2.senderStateExtension);
    if (geometryDescriptor.containingType != stateBuilder.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Both extensions go into the same builder, so the built state carries the angle and the
    // geometry together.
    stateBuilder.copyOnWrite();
    stateBuilder.mutableExtensions().setField(geometryDescriptor.descriptor, geometryDescriptor.toFieldValue(geometry));
    SenderStateOuterClass$SenderState state = (SenderStateOuterClass$SenderState) stateBuilder.build();
    ElementsTreeBinder owner = this.owner;
    ActionSource2 commandSource = this.commandSource;
    CommandDispatcher2 layoutSource = this.layoutSource;
    ConversionModifier viewConfig = this.viewConfig;
    ConversionContext extension = this.extensionHolder;
    CommandOuterClass$Command command = commandSource.getCommand();
    // Among the listeners here, only this one passes a non-null fifth argument; the others pass
    // null where the sender state goes.
    CommandContext2 event = ElementsTreeBinder.createConversionEvent(view, null, 10, null, state, layoutSource, viewConfig, extension, null);
    bvjr request = owner.converter.request(command, event);
    LogContext2 ownerContext = owner.errorContext;
    int errorCode = ownerContext.errorCode;
    ElementsLogger logger = ownerContext.logger;
    LogContext2 logContext = new LogContext2(logger, extension, errorCode);
    CommandErrorLogger errorLogger = new CommandErrorLogger(logContext);
    ValueConsumer emptyConsumer = bvnb.d;
    Action5 emptyAction = bvnb.c;
    CallbackObservable callbacks = new CallbackObservable(request, emptyConsumer, errorLogger, emptyAction, emptyAction);
    Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
    Predicate2 defaultPredicate = EmptyCallbacks.defaultPredicate;
    SubscriptionHolder subscription = new SubscriptionHolder(callbacks, defaultPredicate);
    Scheduler3 secondAssemblyHook = ErrorReporter6.assemblyHook;
    Scheduler3 thirdAssemblyHook = ErrorReporter6.assemblyHook;
    ResultObserver observer = new ResultObserver();
    // A NullPointerException passes through unchanged; any other non-fatal throwable is reported
    // to ErrorReporter6 and rethrown as the cause of a new NullPointerException.
    try {
      SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
      ErrorCompleteObserver errorCompleteObserver = new ErrorCompleteObserver(subscription, observer);
      subscription.source.subscribeObserver(errorCompleteObserver);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      wrapped.initCause(e);
      throw wrapped;
    }
    ElementsTreeBinder binder = this.owner;
    ConversionContext context = this.extensionHolder;
    // The cast requires the context to be a ConversionContextImpl; with a disabled owner or null
    // disposables the observer is not tracked.
    if (binder.enabled) {
      Disposable3 disposables = ((ConversionContextImpl) context).disposables;
      if (disposables != null) {
        disposables.add(observer);
      }
    }
  }
}
