package unnamed;

/**
 * True only when the root's 0x400000 bit and the client config's 64 bit are both set. A null
 * client config falls back to the default instance.
 */
public final class HasSamplingConfigPredicate implements ValuePredicate {
    @Override
    public final boolean test(Object obj) {
        ClientConfigRoot clientConfigRoot = (ClientConfigRoot) obj;
        if ((clientConfigRoot.bitField0_ & 0x400000) != 0) {
            ClientConfig clientConfig = clientConfigRoot.clientConfig_;
            if (clientConfig == null) {
                clientConfig = ClientConfig.DEFAULT_INSTANCE;
            }
            if ((clientConfig.bitField0_ & 64) != 0) {
                return true;
            }
        }
        return false;
    }
}
