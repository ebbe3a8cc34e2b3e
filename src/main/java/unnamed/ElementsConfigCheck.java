package unnamed;

/**
 * Checks on initialization that an ElementsConfig is not combined with values set directly on the
 * current {@link ConversionContext}.
 */
interface ElementsConfigCheck {

  @SuppressWarnings("unused")
  int beginValue = computeBeginValue();

  static int computeBeginValue() {
    return 0;
  }

  /**
   * Interface fields are static, so this check runs once when the interface is initialized. It
   * throws if the current context holds both an ElementsConfig and directly overridden values.
   */
  boolean beginCheck = validateBegin();

  static boolean validateBegin() {
    ConversionContextImpl context = (ConversionContextImpl) ConversionContext.current().get();
    if (context.elementsConfig != null && context.configOverridden) {
      throw new IllegalStateException(
          "Setting an ElementsConfig overrides other values set on the ConversionContext, like"
              + " useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger."
              + " Configure them through the ElementsConfig instead of directly on the"
              + " ConversionContext.");
    }
    return true;
  }
}
