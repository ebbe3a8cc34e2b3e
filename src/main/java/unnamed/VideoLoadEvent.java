/*
 * Video load event; its constructor takes a descriptor but stores nothing.
 */
package unnamed;

public class VideoLoadEvent {
    public VideoLoadEvent(MdxPlaybackDescriptor descriptor) {
    }
}
