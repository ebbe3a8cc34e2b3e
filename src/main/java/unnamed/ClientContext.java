package unnamed;

/**
 * The client context a RequestConfig hands out through getClientContext. No caller here uses its
 * members yet.
 */
public class ClientContext {
}
