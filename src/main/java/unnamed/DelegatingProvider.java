/*
 * Provider whose delegate field is assigned after construction; get forwards to that delegate.
 */
package unnamed;

public final class DelegatingProvider implements Provider2 {
    public InjectProvider delegate;

    @Override
    public final Object get() {
        InjectProvider cursorProvider = this.delegate;

        // Calling get before delegate is assigned throws IllegalStateException.
        if (cursorProvider != null) {
            return cursorProvider.get();
        } else {
            throw new IllegalStateException();
        }
    }

}
