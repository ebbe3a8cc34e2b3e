package unnamed;

final class EmptyChoiceHolder {
  /**
   * The int argument is ignored, so this equals a no-arg ChoiceMessage.
   */
  public static final ChoiceMessage DEFAULT = new ChoiceMessage(0);
}
