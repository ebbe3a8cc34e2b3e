/*
 * Mapping function returning the status of a SingleVideoChangedEvent's video.
 */
package unnamed;

public final class StatusSelector implements Scheduler3 {
   @Override
   public final Object apply(Object input) {
      return ((SingleVideoChangedEvent) input).video.getStatus();
   }
}
