package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Set;

/**
 * {@link TransformingRequest} that notifies the observers of updates to the proto
 * after the proto is received from the service.
 */
public abstract class ListenerNotifyingRequest extends TransformingRequest {

    private final Set observers;

	public ListenerNotifyingRequest(
            ApiaryProtoRequestFactory requestFactory,
            StreamChannel requestQueue,
            MessageLite prototype,
            Set observers,
            ClientPolicy clientPolicy,
            ClientExtractor callOptions) {
		super(requestFactory, requestQueue, prototype, clientPolicy, callOptions);
		// observers must be non-null. Every element must be a PrefetchConfig, or preprocess throws
		// ClassCastException.
		observers.getClass();
		this.observers = observers;
	}

	/**
	 * Final, so subclasses keep the observer notifications. Each observer gets its own task at its
	 * own priority, and an empty set sends nothing.
	 */
	@Override
	public final void preprocess(MessageLite response) {
		Set prefetchers = this.observers;
		for (PrefetchConfig prefetchConfig : (Set<PrefetchConfig>) prefetchers) {
			prefetchConfig.errorHandler.execute(prefetchConfig.priority, new MessageDispatchTask(prefetchConfig, response));
		}
	}
}
