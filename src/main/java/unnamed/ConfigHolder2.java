/*
 * Holds one InnerTubeResponseParser in a final field set at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final InnerTubeResponseParser config;

    public ConfigHolder2(InnerTubeResponseParser itr) {
        this.config = itr;
    }
}
