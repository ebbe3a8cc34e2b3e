/*
 * Runnable that, each time it runs, sends the stored command to the command router. The request's
 * sender state captures the view's playing flag and progress at that moment. The request gets the
 * default conversion context, both indices -1, source type 3, and client data taken from the
 * stored context. The completable returned by the router is subscribed with a ResultObserver. Any
 * throwable from subscription other than a NullPointerException is reported before being rethrown.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandRunnable2 implements Runnable {
  public final ActionHandler2 commandRouter;
  public final ActionSource2 animationCommand;
  public final LottieAnimationView view;
  public final ConversionContext conversionContext;

  public CommandRunnable2(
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
  public final void run() {
    // The command is read on every run, so each run sends whatever the ActionSource2 holds at that
    // time.
    CommandOuterClass$Command commandMessage = animationCommand.getCommand();
    ConfigurableTarget actionRequest = new ConfigurableTarget();

    // The shared default context is used for the request; a null default ends the run with a
    // NullPointerException before anything is sent.
    ConversionContext context = ConversionContext.DEFAULT;
    if (context == null) {
      throw new NullPointerException("Null conversionContext");
    }
    actionRequest.conversionContext = context;
    actionRequest.indexHigh = -1;
    actionRequest.indexLow = -1;
    actionRequest.sourceType = 3;

    AnimationStateBuilder stateBuilder =
        (AnimationStateBuilder) AnimationState.DEFAULT_INSTANCE.createBuilder();
    boolean isAnimating = view.isAnimating();
    // Each write goes through copyOnWrite first. Bit 1 of c flags d (isAnimating) as present and
    // bit 2 flags e (progress). For a paused view at progress 1.0, c = 3, d = false, e = 1.0.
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
    // Throws if the animation-state extension does not extend SenderState, before the sender state
    // is built.
    if (extension.a != senderStateBuilder.getDefaultInstanceForType()) {
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make "
              + "sure that you are not suppressing any "
              + "generics type warnings.");
    }
    senderStateBuilder.copyOnWrite();
    senderStateBuilder.a().l(extension.d, extension.c(builtState));
    actionRequest.senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();

    // The stored context must be a ConversionContextImpl for this cast to succeed.
    actionRequest.clientData = ((ConversionContextImpl) this.conversionContext).clientData;
    ImmutableMap.Builder entriesBuilder = actionRequest.entriesBuilder;
    // Duplicate keys resolve to the last value put.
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
