/*
 * Holds the shared empty UpbPairMessage that PairFactory.parse returns for null.
 */
package unnamed;

final class EmptyPairHolder {
  public static final UpbPairMessage DEFAULT = new UpbPairMessage();
}
