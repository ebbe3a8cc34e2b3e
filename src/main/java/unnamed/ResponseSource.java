package unnamed;

/**
 * ListenerSubscriber returns its own observer as the handle.
 */
public interface ResponseSource {
    SubscriptionHandle subscribe(ResponseSink sink);
}
