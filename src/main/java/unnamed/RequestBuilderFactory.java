package unnamed;

/**
 * The request factory a RequestConfig hands out through getRequestFactory. No caller uses its
 * members yet.
 */
public interface RequestBuilderFactory {
}
