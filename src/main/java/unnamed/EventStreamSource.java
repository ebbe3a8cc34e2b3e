/*
 * Interface whose only method, observeEvents, hands out an Observable2 of events.
 */
package unnamed;

public interface EventStreamSource {
   Observable2 observeEvents();
}
