/*
 * Holds one shared DefaultItem, created with its own arena when this class first initializes.
 */
package unnamed;

public final class DefaultItemHolder {
  public static final DefaultItem defaultItem = new DefaultItem();
}
