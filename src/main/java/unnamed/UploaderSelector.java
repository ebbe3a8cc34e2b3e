/*
 * Mapping function returning the uploader of a SingleVideoChangedEvent's video.
 */
package unnamed;

public final class UploaderSelector implements Scheduler3 {
   @Override
   public final Object apply(Object input) {
      return ((SingleVideoChangedEvent) input).video.getUploader();
   }
}
