package unnamed;

/**
 * The outcome of a billing call: the store's response code, where it came from and its debug
 * message. Callers make it with 0 and then set the fields.
 */
public final class BillingResult {
    public int responseCode;
    public int sourceCode;
    public String debugMessage;

    public BillingResult(int unused) {
    }

    @Override
    public final String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
