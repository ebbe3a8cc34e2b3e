package unnamed;

/**
 * Thrown while merging a group of tickers whose report items cannot be combined; the reporter
 * logs it and leaves that group out.
 */
public final class TickerMergeException
        extends Exception {

    public TickerMergeException(String message) {
        super(message);
    }
}
