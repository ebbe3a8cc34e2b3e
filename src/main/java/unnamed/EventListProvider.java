/*
 * Supplies a fresh EventModelList each time get is called.
 */
package unnamed;

public final class EventListProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EventModelList();
    }
}
