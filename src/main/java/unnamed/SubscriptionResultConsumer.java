/*
 * Ignores the received value and passes the cached flag of the captured request result to the
 * owning loader's processResponse.
 */
package unnamed;

public final class SubscriptionResultConsumer implements ValueConsumer {
    public final SearchResultsLoader owner;
    public final RequestResult result;

    public SubscriptionResultConsumer(SearchResultsLoader owner, RequestResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void accept(Object value) {
        owner.processResponse(((RequestResponse) result).cached);
    }
}
