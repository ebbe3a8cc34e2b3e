/*
 * Callback pair for a transaction flow: abort, or a delivered result.
 */
package unnamed;

public interface TransactionResultListener {
    void onAbort();

    void onResult(TransactionResult transactionResult);
}
