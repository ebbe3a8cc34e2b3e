/*
 * Turns an object that reports its own subscribed event types into one Subscription2 per type, all
 * sharing a single InjectedSubscriber handler. Objects that are not a SubscriberTypesProvider
 * yield null. A provider whose type array is null or empty is rejected with an
 * IllegalArgumentException.
 */
package unnamed;

final  class AnnotatedSubscriberFinder implements unnamed.SubscriberFinder {
    public AnnotatedSubscriberFinder() {
    }

    public final unnamed.Subscription2[] findSubscribers(Object baseEvent, Class baseEventParameter, Object baseEventAnnotation) {
        // Null here, unlike the exception below, only signals that the object is not a types
        // provider.
        if (!(baseEvent instanceof SubscriberTypesProvider)) {
            return null;
        }
        SubscriberTypesProvider egg = (SubscriberTypesProvider)baseEvent;
        Class[] subscribedTypes = egg.getSubscribedTypes();

        if (subscribedTypes != null) {
            int numberOfSubscribedTypes = subscribedTypes.length;
            if (numberOfSubscribedTypes > 0) {
                // One handler is built for all types, so every subscription in the array shares
                // it; e.g. two types give two subscriptions holding the same handler.
                InjectedSubscriber listenerHandler = new InjectedSubscriber(egg, subscribedTypes);
                unnamed.Subscription2[] subscriptions = new unnamed.Subscription2[numberOfSubscribedTypes];
                int index = 0;

                for (; index < numberOfSubscribedTypes; ++index) {
                    Class baseEventType = subscribedTypes[index];
                    unnamed.Subscription2 subscription = new unnamed.Subscription2(baseEvent, baseEventType, baseEventAnnotation, listenerHandler);
                    subscriptions[index] = subscription;
                }
                return subscriptions;
             }
        }
      
        // Reached when the type array is null or empty; the message uses the simple name of
        // baseEventParameter, not of the event object's class.
        String fullString = String.format("Class %s does not contain any injected methods annotated with @Subscribe", baseEventParameter.getSimpleName());
        throw new IllegalArgumentException(fullString);
    }
}
