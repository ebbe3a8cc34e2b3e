package unnamed;

/**
 * Marks the location client API. LocationClient implements it; its users only hold the client
 * under this type.
 */
public interface LocationApi {
}
