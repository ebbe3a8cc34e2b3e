/*
 * Declares one accessor that returns an Observable2 event stream.
 */
package unnamed;

public interface EventStreamProvider {
    Observable2 eventStream();
}
