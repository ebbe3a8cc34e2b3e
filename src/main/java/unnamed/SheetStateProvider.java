/*
 * Provider that creates a new, empty SheetState on every get call.
 */
package unnamed;

public final class SheetStateProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SheetState();
    }
}
