/*
 * Empty FeatureVisitor; FeatureVisitor.defaultVisitor holds a shared instance of it.
 */
package unnamed;

public final class DefaultFeatureVisitor implements FeatureVisitor {
}
