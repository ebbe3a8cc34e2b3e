/*
 * Lottie failure listener that logs the throwable as a property-resolution error. When a command
 * was supplied, it then sends that command to the router. The request's sender state records the
 * view's playing flag and progress. It uses the default conversion context, indices -1, source
 * type 3, and client data from the stored context. The router's completable is subscribed with a
 * ResultObserver. Throwables other than a NullPointerException are reported and rethrown.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class LottieParseErrorHandler implements LottieListener {
  public final ErrorLogger7 logger;
  public final ConversionContext conversionContext;
  public final ActionSource2 animationCommand;
  public final ActionHandler2 commandRouter;
  public final LottieAnimationView view;

  public LottieParseErrorHandler(
      ErrorLogger7 logger,
      ConversionContext conversionContext,
      ActionSource2 animationCommand,
      ActionHandler2 commandRouter,
      LottieAnimationView view) {
    this.logger = logger;
    this.conversionContext = conversionContext;
    this.animationCommand = animationCommand;
    this.commandRouter = commandRouter;
    this.view = view;
  }

  @Override
  public final void onResult(Object throwable) {
    // The result must be a Throwable, or this cast throws ClassCastException.
    Throwable exception = (Throwable) throwable;
    logger.logError(
        LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR,
        conversionContext,
        exception,
        "Unable to parse Lottie animation");
    // With no command, the failure is only logged.
    if (animationCommand != null) {
      CommandOuterClass$Command commandMessage = animationCommand.getCommand();
      ConfigurableTarget actionRequest = new ConfigurableTarget();

      // The default context goes into the request; a null default throws before anything is sent.
      ConversionContext context = ConversionContext.DEFAULT;
      if (context == null) {
        throw new NullPointerException("Null conversionContext");
      }
      actionRequest.conversionContext = context;
      actionRequest.indexHigh = -1;
      actionRequest.indexLow = -1;
      actionRequest.sourceType = 3;

      AnimationStateBuilder stateBuilder =
          (AnimationStateBuilder) AnimationState.DEFAULT_INSTANCE.newBuilderForType();
      boolean isAnimating = view.isAnimating();
      stateBuilder.copyOnWrite();
      AnimationState state = (AnimationState) stateBuilder.instance;
      // Bit 1 of c marks d (playing) as set and bit 2 marks e (progress). A stopped view at
      // progress 0 gives c = 3, d = false, e = 0.
      state.c |= 1;
      state.d = isAnimating;
      float progress = view.getProgress();
      stateBuilder.copyOnWrite();
      state = (AnimationState) stateBuilder.instance;
      state.c |= 2;
      state.e = progress;
      AnimationState builtState = (AnimationState) stateBuilder.build();

      SenderStateBuilder senderStateBuilder =
          (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
      senderStateBuilder.setExtension(AnimationState.senderStateExtension, builtState);
      actionRequest.senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();

      // The stored context must be a ConversionContextImpl for this cast to succeed.
      actionRequest.clientData = ((ConversionContextImpl) this.conversionContext).clientData;
      ImmutableMap.Builder entriesBuilder = actionRequest.entriesBuilder;
      // Duplicate keys keep their last value.
      actionRequest.entries = entriesBuilder.buildKeepingLast();

      bvjr completable = commandRouter.resolveCommand(commandMessage, actionRequest.build());
      ResultObserver observer = new ResultObserver();
      try {
        bvlt hook = ErrorReporter6.v;
        completable.b(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        // Reports the failure, then rethrows it wrapped in a NullPointerException.
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        wrapped.initCause(e);
        throw wrapped;
      }
    }
  }
}
