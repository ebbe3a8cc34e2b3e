/*
 * Wraps one TransferConfig; TransferAttemptFactory passes it to each task it creates.
 */
package unnamed;

public final class RequestConfigHolder {
    public final TransferConfig requestConfig;

    public RequestConfigHolder(TransferConfig requestConfig) {
        this.requestConfig = requestConfig;
    }
}
