/*
 * Reports whether content is hidden; FooterAdapter checks it on its inner adapter to make footer
 * views invisible.
 */
package unnamed;

public interface VisibilityProvider {
    boolean isHidden();
}
