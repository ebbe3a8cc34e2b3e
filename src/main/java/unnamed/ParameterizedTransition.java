package unnamed;

/** Describes a Transition that takes parameters */
public interface ParameterizedTransition extends Transition2 {
  /**
   * Receives its parameters through the AnimationParameters base type.
   */
  void configure(AnimationParameters animationParameters);
}
