/*
 * Interface with no methods; defaultVisitor is one shared DefaultFeatureVisitor.
 */
package unnamed;

public interface FeatureVisitor {

  public static final FeatureVisitor defaultVisitor = new DefaultFeatureVisitor();
}
