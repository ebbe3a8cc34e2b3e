/*
 * Lifecycle of one ad layout: skip, pause, resume, state query and release.
 */
package unnamed;

public interface LayoutController {

    void skip(int displayTimeMs);

    void onPause();

    void onResume();

    AdLayout getLayoutState();

    void release();
}
