/*
 * Forwards a failure to ConferenceManager.onError along with the index and CommandSet captured at
 * construction.
 */
package unnamed;

public final class ErrorConsumer7 implements ValueConsumer {

    public final ConferenceManager owner;
    public final int index;
    public final CommandSet options;

    public ErrorConsumer7(ConferenceManager owner, int index, CommandSet options) {
        this.owner = owner;
        this.index = index;
        this.options = options;
    }

    @Override
    public final void accept(Object error) {
        // The error is cast to Throwable, so any other object throws ClassCastException.
        owner.onError((Throwable) error, index, options);
    }
}
