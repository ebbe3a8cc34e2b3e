/*
 * When a Lottie composition finishes loading, sends the stored command to the command router. The
 * request's sender state records whether the view is playing and its current progress. The loaded
 * composition itself is not read; only the view's state at that moment is. The router returns a
 * completable that is subscribed with a ResultObserver. Any non-NullPointerException thrown during
 * subscription is reported and then rethrown.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandCompositionListener implements LottieOnCompositionLoadedListener {
  public final ActionHandler2 commandRouter;
  public final ActionSource2 animationCommand;
  public final LottieAnimationView view;
  public final ConversionContext conversionContext;

  public CommandCompositionListener(
      ActionHandler2 commandRouter,
      ActionSource2 animationCommand,
      LottieAnimationView view,
      ConversionContext conversionContext) {
    this.commandRouter = commandRouter;
    this.animationCommand = animationCommand;
    this.view = view;
    this.conversionContext = conversionContext;
  }

  @Override
  public final void onCompositionLoaded(LottieComposition loadedComposition) {
    // The command is read when loading completes, not when the listener is built.
    CommandOuterClass$Command commandMessage = animationCommand.getCommand();
    ConfigurableTarget actionRequest = new ConfigurableTarget();

    // The request uses the shared default context, not the stored one; the stored context only
    // supplies client data below.
    ConversionContext context = ConversionContext.DEFAULT;
    if (context == null) {
      throw new NullPointerException("Null conversionContext");
    }
    actionRequest.conversionContext = context;
    // Both indices are -1 and the source type is 3 for every request built here.
    actionRequest.indexHigh = -1;
    actionRequest.indexLow = -1;
    actionRequest.sourceType = 3;

    AnimationStateBuilder stateBuilder =
        (AnimationStateBuilder) AnimationState.DEFAULT_INSTANCE.createBuilder();
    boolean isAnimating = view.isAnimating();
    // copyOnWrite runs before each mutation so the builder's instance can be written. Bit 1 of c
    // marks d (playing) as set and bit 2 marks e (progress). A view playing at progress 0.25 gives
    // c = 3, d = true, e = 0.25.
    stateBuilder.copyOnWrite();
    AnimationState state = (AnimationState) stateBuilder.instance;
    state.c |= 1;
    state.d = isAnimating;
    float progress = view.getProgress();
    stateBuilder.copyOnWrite();
    state = (AnimationState) stateBuilder.instance;
    state.c |= 2;
    state.e = progress;
    AnimationState builtState = (AnimationState) stateBuilder.build();

    SenderStateBuilder senderStateBuilder =
        (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
    bdhp extension = GeneratedMessageLite.checkIsLite(AnimationState.senderStateExtension);
    // Guards that the extension belongs to SenderState before the animation state is stored in it.
    if (extension.a != senderStateBuilder.getDefaultInstanceForType()) {
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make "
              + "sure that you are not suppressing any "
              + "generics type warnings.");
    }
    senderStateBuilder.copyOnWrite();
    senderStateBuilder.a().l(extension.d, extension.c(builtState));
    actionRequest.senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();

    // The stored context must be a ConversionContextImpl, or this cast throws ClassCastException.
    actionRequest.clientData = ((ConversionContextImpl) this.conversionContext).clientData;
    ImmutableMap.Builder entriesBuilder = actionRequest.entriesBuilder;
    // buildKeepingLast keeps the last value when a key was put more than once.
    actionRequest.entries = entriesBuilder.buildKeepingLast();

    bvjr completable = commandRouter.resolveCommand(commandMessage, actionRequest.build());
    ResultObserver observer = new ResultObserver();
    try {
      bvlt hook = ErrorReporter6.v;
      completable.b(observer);
      return;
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
