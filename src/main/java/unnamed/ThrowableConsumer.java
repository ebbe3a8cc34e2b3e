/*
 * Forwards any error it receives, through either accept overload, to the owning flow's
 * handleError.
 */
package unnamed;

public final class ThrowableConsumer implements ErrorAwareConsumer {
    public final TransactionFlow owner;

    public ThrowableConsumer(TransactionFlow owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument fails here with ClassCastException before the owner is called.
        Throwable error = (Throwable) obj;
        owner.handleError(error);
    }

    @Override
    public final void accept(Throwable e) {
        owner.handleError(e);
    }
}
