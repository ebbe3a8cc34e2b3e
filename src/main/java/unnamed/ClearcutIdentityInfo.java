package unnamed;

import j$.util.Optional;

/**
 * ClearcutIdentityInfoImpl.equals compares any subclass through these two accessors.
 */
public abstract class ClearcutIdentityInfo {
    public abstract Optional madisonObfuscatedGaiaId();

    public abstract String obfuscatedGaiaId();
}
