package unnamed;

/**
 * Effective network connection type, as mapped from the network quality estimator's type codes.
 */
public enum EffectiveConnectionType {
    EFFECTIVE_CONNECTION_TYPE_UNKNOWN,
    EFFECTIVE_CONNECTION_TYPE_OFFLINE,
    EFFECTIVE_CONNECTION_TYPE_SLOW_2G,
    EFFECTIVE_CONNECTION_TYPE_2G,
    EFFECTIVE_CONNECTION_TYPE_3G,
    EFFECTIVE_CONNECTION_TYPE_4G
}
