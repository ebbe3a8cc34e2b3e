/*
 * Wraps each UpdateConferenceResponse in a new MessageAdapter, as a reply-pipeline mapping step.
 */
package unnamed;

public final class MessageWrapper2 implements Scheduler3 {
    @Override
  public final java.lang.Object apply(java.lang.Object p) {
    return new MessageAdapter((UpdateConferenceResponse) p);
  }
}
