/*
 * Wraps a content view so ActionClickListener can reach it.
 */
package unnamed;

public final class ContentViewHolder {
    public final ExpressSignInContentView container;

    public ContentViewHolder(ExpressSignInContentView container) {
        this.container = container;
    }
}
