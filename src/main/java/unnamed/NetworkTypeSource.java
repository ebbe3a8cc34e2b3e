package unnamed;

/**
 * Tells the type of the network the device is on, for QoE reports (QoeDependencies holds one; the
 * session info task appends networkType() to its "conn" parameter).
 */
public interface NetworkTypeSource {
    /** The current network type, as the QoE "conn" parameter reports it. */
    int networkType();
}
