/*
 * Holds the shared StringsMessageImpl that ItemMessageFactory.parse returns for a null message.
 */
package unnamed;

final class StringsDefaultHolder {
  public static final StringsMessageImpl defaultInstance = new StringsMessageImpl(0);
}
