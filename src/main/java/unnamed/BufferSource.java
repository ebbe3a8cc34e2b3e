/*
 * Contract for a source that is started, asked for a MediaBuffer at a given time, and stopped.
 */
package unnamed;

public interface BufferSource {
    void start();
    void stop();
    MediaBuffer getBuffer(long time);
}
