package unnamed;

/**
 * Store of responses, handed out by RequestConfig.getResponseStore and held by the subscription
 * clients. No caller uses its members yet.
 */
public interface ResponseStore {
}
