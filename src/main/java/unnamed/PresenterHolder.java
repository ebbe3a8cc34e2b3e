/*
 * Wraps a CardHost presenter so it can be handed to CardViewHolderFactory.
 */
package unnamed;

public final class PresenterHolder {
    /*package*/ final CardHost presenter;

    public PresenterHolder(CardHost presenter) {
        this.presenter = presenter;
    }
}
