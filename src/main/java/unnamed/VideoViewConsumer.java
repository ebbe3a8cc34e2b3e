/*
 * Receives each VideoContainerView during its construction, before the view builds its surface.
 */
package unnamed;

public interface VideoViewConsumer {
    void attach(VideoContainerView view);
}
