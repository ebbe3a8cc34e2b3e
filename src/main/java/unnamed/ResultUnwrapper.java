/*
 * First reply-pipeline step: extracts the UpdateConferenceResponse from a transport
 * RequestResponse.
 */
package unnamed;

public final class ResultUnwrapper implements Scheduler3 {
  @Override
  public final Object apply(Object p) {
    return ((UpdateConferenceResponse) ((RequestResponse) p).getResponse());
  }
}
