/*
 * Builds an animated-vector component from AnimationParams and returns it inside a
 * CommandStateHolder, after checking that the params carry a usable new or legacy animation. A
 * property's bit in the holder's required BitSet is set as that property is assigned. The
 * factory's constructor values go onto every component it builds. The per-call values (conversion
 * context, params, key, view registry) and the four optional callbacks are added on each call.
 * Each callback present in the params is wrapped in an ActionSource2 that shares one logger and
 * the call's conversion context.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;
import com.google.common.base.Optional;

public final class AnimatedVectorFactory implements ElementComponentFactory {
  public final ErrorLogger7 logger;
  public final ActionHandler2 commandRouter;
  public final FontLoader2 lottieConfig;
  public final boolean hasRtl;
  public final boolean hasMirror;
  public final boolean hasAutoplay;
  public final Optional executor;

  public AnimatedVectorFactory(ErrorLogger7 logger, ActionHandler2 commandRouter, 
      FontLoader2 lottieConfig, boolean hasRtl, boolean hasMirror, 
      boolean hasAutoplay, Optional executor) {
    this.logger = logger;
    this.commandRouter = commandRouter;
    this.lottieConfig = lottieConfig;
    this.hasRtl = hasRtl;
    this.hasMirror = hasMirror;
    this.hasAutoplay = hasAutoplay;
    this.executor = executor;
  }

  @Override
  public final gah createDrawable(gap context, ConversionContext conversionContext,
                                      Object animation, String key, DefaultMessageBase elementSpec,
                                      ChainedProcessor messageTransform, List bindings) {
    AnimationParams params = (AnimationParams) animation;
    // An animation counts only when it is present and at least one of isSelected, isRequired or
    // isHidden is true. For example, a new animation with all three false and no legacy animation
    // leaves both flags false and throws below.
    boolean hasNewAnimation = params.hasAnimation() &&
        (params.getAnimation().isSelected() || params.getAnimation().isRequired()
            || params.getAnimation().isHidden());
    boolean hasLegacyAnimation = params.hasAnimationLegacy() &&
        (params.getAnimationLegacy().isSelected() || params.getAnimationLegacy().isRequired()
            || params.getAnimationLegacy().isHidden());

    if (!hasNewAnimation && !hasLegacyAnimation) {
      throw new CacheIntegrityException(
          "AnimatedVectorType doesn't have valid animation or animation_legacy.");
    }

    // Only its logger field is read below, to give each callback wrapper a logger.
    TextSpanAdjuster textResolver = new TextSpanAdjuster(this.logger);

    LottieAnimatedType drawable = new LottieAnimatedType();

    // Properties are set on the holder's component and the holder itself is returned, so callers
    // get the holder rather than the bare drawable.
    CommandStateHolder cmd = new CommandStateHolder(context, drawable);
    LottieAnimatedType component = cmd.component;
    // Each bit marks a required property as set.
    BitSet required = cmd.required;
    component.dispatcher = this.commandRouter;
    // Bit mapping: 0 dispatcher, 1 conversion context, 2 animation listener, 3 start callback, 4
    // progress callback, 5 params, 6 asset context.
    required.set(0);
    component.conversionContext = conversionContext;
    required.set(1);
    component.animationParams = params;
    required.set(5);
    component.animationListener = this.logger;
    required.set(2);
    component.assetContext = this.lottieConfig;
    required.set(6);
    // The view registry, the three boolean flags and the optional spec set no required bit.
    component.viewRegistry = messageTransform;
    component.keepProgress = hasRtl;
    component.applyAssets = hasMirror;
    component.useWeakCallback = hasAutoplay;
    component.optionalSpec = executor;

    component.startCallback = params.hasStartCallback()
        ? new ActionSource2(params.getStartCallback(), textResolver.logger, conversionContext)
        : null;
    // The bit is set even when the callback is null, so an absent start callback still counts as
    // assigned; the same holds for bit 4.
    required.set(3);

    component.progressCallback = params.hasProgressCallback()
        ? new ActionSource2(params.getProgressCallback(), textResolver.logger, conversionContext)
        : null;
    required.set(4);

    component.animationKey = key;

    // The command and frame callbacks set no required bit and stay null when the params lack them.
    component.commandCallback = params.hasCommandCallback()
        ? new ActionSource2(params.getCommandCallback(), textResolver.logger, conversionContext)
        : null;

    component.frameCallback = params.hasFrameCallback()
        ? new ActionSource2(params.getFrameCallback(), textResolver.logger, conversionContext)
        : null;

    return cmd;
  }

}
