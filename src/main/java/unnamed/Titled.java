/*
 * Renderable contract that adds a single display-name accessor to AdRenderable.
 */
package unnamed;

public interface Titled extends AdRenderable {
    String getDisplayName();
}
