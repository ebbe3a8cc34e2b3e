/*
 * Display contract the event adapter drives: setItems receives each rebuilt page list, appendItems
 * receives end-screen items, dismiss follows dispatch events, and showError gets the error and a
 * retry runnable.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

import java.util.List;

public interface WatchNextView {
    void showContainers(ViewGroup adViewContainer, ViewGroup receptacleViewContainer, ViewGroup watchNowOverlayContainer);

    void setAlpha(float alpha);

    void setItems(List items);

    void appendItems(List items);

    void dismiss();

    void showError(UnpluggedError error, Runnable onTryAgain);
}
