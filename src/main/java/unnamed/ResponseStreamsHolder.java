/*
 * Abstract source of PluginResponseStreams; both constructors do nothing beyond the superclass
 * call.
 */
package unnamed;

public abstract class ResponseStreamsHolder {
    public ResponseStreamsHolder() {
    }

    public abstract PluginResponseStreams getPluginResponses();

    public ResponseStreamsHolder(int i) {
    }
}
