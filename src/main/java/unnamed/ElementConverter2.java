/*
 * Captures the view's playing flag and progress in an AnimationState, then builds the incoming
 * request. The request is copied into a new ConfigurableTarget with its entries and a sender state
 * that carries the animation state as an extension. An existing sender state is used as the base,
 * so its other content is kept. The new builder is returned and the incoming one is not modified
 * after it is built.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds the playing state and progress of a {@link LottieAnimationView} to the sender state of a
 * request.
 */
public final class ElementConverter2 implements ConversionModifier {

  public final LottieAnimationView view;

  public ElementConverter2(LottieAnimationView view) {
    this.view = view;
  }

  @Override
  public final ConversionBuilder process(ConversionBuilder builder) {
    AnimationStateBuilder senderState =
        (AnimationStateBuilder) AnimationState.DEFAULT_INSTANCE.createBuilder();

    boolean isAnimating = view.isAnimating();
    senderState.copyOnWrite();
    AnimationState elementsState = (AnimationState) senderState.instance;
    // Bit 1 of c marks d as set and bit 2 marks e. A playing view at progress 0.75 gives c = 3, d
    // = true, e = 0.75.
    elementsState.c |= 1;
    elementsState.d = isAnimating;

    float progress = view.getProgress();
    senderState.copyOnWrite();
    elementsState = (AnimationState) senderState.instance;
    elementsState.c |= 2;
    elementsState.e = progress;
    AnimationState builtSenderState = (AnimationState) senderState.build();

    // Properties are finalized before build, keeping the last value for duplicate keys.
    builder.setProperties(builder.properties.buildKeepingLast());

    CommandContext2 actionRequest = builder.build();
    // The built request must be a ConversionSource, or this cast throws ClassCastException.
    ConversionSource source = (ConversionSource) actionRequest;
    SenderStateOuterClass$SenderState appendState = source.senderState;
    ConfigurableTarget requestBuilder = new ConfigurableTarget(actionRequest);
    ImmutableMap entries = source.entries;
    ImmutableMap entryList = (ImmutableMap) entries;
    // The copied request's entries are added to the new builder's entries builder.
    requestBuilder.entriesBuilder.putAll(entries);
    // With no existing sender state, a fresh one is started.
    SenderStateBuilder senderStateBuilder =
        (appendState != null)
            ? (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder(
                appendState)
            : (SenderStateBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();

    bdhp descriptor = GeneratedMessageLite.checkIsLite(AnimationState.senderStateExtension);

    // Throws unless the extension belongs to SenderState.
    if (descriptor.a != senderStateBuilder.getDefaultInstanceForType()) {
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make "
              + "sure that you are not suppressing any "
              + "generics type warnings.");
    }

    senderStateBuilder.copyOnWrite();
    senderStateBuilder.a().l(
        descriptor.d, descriptor.c(builtSenderState));
    requestBuilder.senderState =
        (SenderStateOuterClass$SenderState) senderStateBuilder.build();

    return requestBuilder;
  }
}
