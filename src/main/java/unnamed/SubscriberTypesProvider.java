/*
 * Object that reports the event classes it subscribes to; AnnotatedSubscriberFinder builds one
 * subscription per returned class.
 */
package unnamed;

public interface SubscriberTypesProvider {
  Class[] getSubscribedTypes();
}
