/*
 * Clears the owning loader's subscription field when run, so its getPendingRequest returns null
 * afterwards.
 */
package unnamed;

public final class ClearSubscriptionAction implements Action5 {
    public final SearchResultsLoader owner;

    public ClearSubscriptionAction(SearchResultsLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.subscription = null;
    }
}
