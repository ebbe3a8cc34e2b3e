package unnamed;

/**
 * Mints proof-of-origin tokens. generate returns the token for the given identifier, content
 * binding and config; release frees what the generator holds. Both take the latency logger that
 * times them.
 */
public interface PoTokenGenerator {
    PoToken generate(byte[] identifier, int frontendIdentifier, PoTokenConfig config, LatencyActionLogger latencyActionLogger);

    void release(LatencyActionLogger latencyActionLogger);
}
