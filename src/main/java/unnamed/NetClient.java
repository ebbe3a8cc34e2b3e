package unnamed;

/**
 * Type of the payload ScreenPayloadProvider builds (ScreenPayload). No caller in the tree shows a
 * member of it, so it declares none.
 */
public interface NetClient {
}
