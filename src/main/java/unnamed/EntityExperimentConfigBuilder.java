/*
 * Collects the two config flags and builds an EntityExperimentConfig, refusing to build until both
 * are marked as set.
 */
package unnamed;

public final class EntityExperimentConfigBuilder extends AbstractEntityExperimentConfigBuilder {
    public boolean clearInMemoryStoreOnLastActivityDestroyed;
    public boolean clearInMemoryStoreQuietly;
    /**
     * Bit 1 marks the first flag as set and bit 2 the second, so 3 means both.
     */
    public byte initBits;

    @Override
    public final AbstractEntityExperimentConfig build() {
        if (this.initBits != 3) {
            StringBuilder missing = new StringBuilder();
            // For example, initBits of 1 yields "Missing required properties:
            // clearInMemoryStoreQuietly".
            if ((this.initBits & 1) == 0) {
                missing.append(" clearInMemoryStoreOnLastActivityDestroyed");
            }
            if ((this.initBits & 2) == 0) {
                missing.append(" clearInMemoryStoreQuietly");
            }
            throw new IllegalStateException("Missing required properties:" + missing.toString());
        }
        return new EntityExperimentConfig(this.clearInMemoryStoreOnLastActivityDestroyed, this.clearInMemoryStoreQuietly);
    }
}
