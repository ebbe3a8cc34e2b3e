package unnamed;

/**
 * An ad response; AdResponsePair holds two of them.
 */
public final class AdResponse {
}
