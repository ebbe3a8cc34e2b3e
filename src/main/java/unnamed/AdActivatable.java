/*
 * Extends AdRenderable with one boolean query, isActive2, that implementers must supply.
 */
package unnamed;

public interface AdActivatable extends AdRenderable {
  boolean isActive2();
}
