/*
 * A single change to an ExpressSignInContentView; LayoutAction runs one against the layout's view.
 */
package unnamed;

public interface ContentAction {
    void apply(ExpressSignInContentView content);
}
