/*
 * Maps a ContinuationResponse to its body; any other input fails with ClassCastException.
 */
package unnamed;

public final class ResponseBodyExtractor implements Scheduler3 {

   public ResponseBodyExtractor() {
   }

   @Override
   public final Object apply(Object response) {
      ContinuationResponse continuationResponse = (ContinuationResponse)response;
      return continuationResponse.getBody();
   }
}
