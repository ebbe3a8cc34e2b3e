/*
 * Tests a ClientConfig, returning true only when bit 0x400000 is set in the root's presence bits
 * and bit 64 is set in its config section's bits.
 */
package unnamed;

public final class HasSamplingConfigPredicate implements ValuePredicate {
    @Override
    public final boolean test(Object obj) {
        ClientConfig clientConfigRoot = (ClientConfig) obj;
        if ((clientConfigRoot.presenceBits & 0x400000) != 0) {
            ClientConfigSection clientConfig = clientConfigRoot.config;
            // A missing section falls back to DEFAULT_INSTANCE, whose own presence bits then
            // decide the result.
            if (clientConfig == null) {
                clientConfig = ClientConfigSection.DEFAULT_INSTANCE;
            }
            if ((clientConfig.presenceBits & 64) != 0) {
                return true;
            }
        }
        return false;
    }
}
