package unnamed;

/**
 * Holds the latest ClientConfig, once one is stored, and the stream that emits config updates;
 * readers use the latest config and, while there is none, take the first value of the updates.
 */
public final class LatestClientConfigSource {
    public final bvkf updates;
    public ClientConfig latest;

    public LatestClientConfigSource(bvkf updates) {
        this.updates = updates;
    }
}
