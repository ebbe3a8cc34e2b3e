/*
 * Passes the parent options to the superclass and always leaves config null.
 */
package unnamed;

final class WrappedListConfig extends PresenterOptions {
    public final ListConfig config;

    public WrappedListConfig(PresenterOptions parentContext) {
        super(parentContext);
        this.config = null;
    }
}
