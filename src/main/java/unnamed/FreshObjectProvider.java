/*
 * Returns a new SourceTracker on every get call.
 */
package unnamed;

public final class FreshObjectProvider implements Provider2 {

    @Override
    public final Object get() {
        return new SourceTracker();
    }
}
