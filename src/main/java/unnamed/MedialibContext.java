package unnamed;

/**
 * Written from its callers: the proof-of-origin token lambdas read only configHolder, the source of
 * the player config.
 */
public class MedialibContext {
    public final LoadingConfigSource configHolder;

    public MedialibContext(LoadingConfigSource configHolder) {
        this.configHolder = configHolder;
    }
}
