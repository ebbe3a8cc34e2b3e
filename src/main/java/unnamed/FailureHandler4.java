/*
 * Error callback tied to one repository, pending request and item request. It turns any Throwable
 * into a TrafficException and reports it through ItemRepository.handleFailure, along with the
 * token and timestamp read from the item request. Both accept overloads behave the same; the
 * Object form casts to Throwable first.
 */
package unnamed;

public final class FailureHandler4 implements ErrorAwareConsumer {
    public final ItemRepository owner;
    public final PendingRequest request;
    public final ItemRequest state;

    public FailureHandler4(ItemRepository itemRepository, PendingRequest pendingRequest, ItemRequest itemRequest) {
        this.owner = itemRepository;
        this.request = pendingRequest;
        this.state = itemRequest;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Any other throwable is wrapped, so handleFailure always receives a TrafficException.
        TrafficException failure = th instanceof TrafficException ? (TrafficException) th : new TrafficException(th);
        // The stored state must be an ItemRequestImpl; any other ItemRequest fails here with
        // ClassCastException.
        ItemRequestImpl requestImpl = (ItemRequestImpl) this.state;
        this.owner.handleFailure(failure, this.request, requestImpl.token, requestImpl.timestamp);
    }

    @Override
    public final void accept(Throwable th) {
        TrafficException failure = th instanceof TrafficException ? (TrafficException) th : new TrafficException(th);
        ItemRequestImpl requestImpl = (ItemRequestImpl) this.state;
        this.owner.handleFailure(failure, this.request, requestImpl.token, requestImpl.timestamp);
    }
}
