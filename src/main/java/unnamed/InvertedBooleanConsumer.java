/*
 * Forwards the negation of each received Boolean to updateContainerAccessibility, always with true
 * as the second argument; for example, true becomes false.
 */
package unnamed;

public final class InvertedBooleanConsumer implements ValueConsumer {
    public final NavigationManager host;

    public InvertedBooleanConsumer(NavigationManager navigationManager) {
        this.host = navigationManager;
    }

    @Override
    public void accept(Object value) {
        host.updateContainerAccessibility(!((Boolean) value).booleanValue(), true);
    }
}
