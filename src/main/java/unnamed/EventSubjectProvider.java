/*
 * Supplies a new EventSubjectHolder, with its own stream, on each get.
 */
package unnamed;

public final class EventSubjectProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EventSubjectHolder();
    }
}
