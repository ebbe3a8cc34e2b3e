package unnamed;

/**
 * The response DataRequest delivers, built from a network response or from an error.
 */
public final class NetResponse {
}
