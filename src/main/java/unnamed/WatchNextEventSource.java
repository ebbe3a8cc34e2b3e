/*
 * Interface with one method, getEvents, that returns an Observable2.
 */
package unnamed;

public interface WatchNextEventSource {
    Observable2 getEvents();
}
