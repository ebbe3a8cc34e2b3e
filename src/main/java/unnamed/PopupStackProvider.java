/*
 * Provider that returns a new, empty PopupStack on every get call.
 */
package unnamed;

public final class PopupStackProvider implements Provider2 {
    @Override
    public Object get() {
        return new PopupStack();
    }
}
