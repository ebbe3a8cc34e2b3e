/*
 * Two view callbacks: show the video, or show a playability status instead.
 */
package unnamed;

public interface PlayabilityViewCallbacks {
    void showVideo();

    void showPlayability(PlayabilityExtension playabilityStatus);
}
