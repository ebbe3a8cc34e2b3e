/*
 * Session state event; its constructor takes a descriptor but stores nothing.
 */
package unnamed;

public class SessionStateEvent {
    public SessionStateEvent(MdxPlaybackDescriptor descriptor) {
    }
}
