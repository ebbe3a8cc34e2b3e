/*
 * Holds the shared empty DefaultSimpleRequest, created when this class first loads.
 */
package unnamed;

final class DefaultRequestHolder {
  public static final DefaultSimpleRequest DEFAULT = new DefaultSimpleRequest();
}
