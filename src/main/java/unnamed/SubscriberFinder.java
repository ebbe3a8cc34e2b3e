/*
 * Finder that maps an object, a class and a key object to an array of Subscription2, as
 * AnnotatedSubscriberFinder does.
 */
package unnamed;

interface SubscriberFinder {
  unnamed.Subscription2[] findSubscribers(Object obj, Class clazz, Object obj2);
}
