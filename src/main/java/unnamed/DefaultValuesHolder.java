package unnamed;

// Holds the shared default DefaultValues that TypeThirteen hands out for a missing message.
final class DefaultValuesHolder {
  /**
   * One shared instance, made on first holder access.
   */
  public static final DefaultValues defaultInstance = new DefaultValues();
}
