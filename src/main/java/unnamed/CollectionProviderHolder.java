/*
 * Holds one shared CollectionProvider, created at class load, in a static field.
 */
package unnamed;

public final class CollectionProviderHolder {
  public static final CollectionProvider PROVIDER = new CollectionProvider();
}
