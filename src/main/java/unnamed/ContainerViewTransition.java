/*
 * A transition from one view to another in a container, reported to an attached callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ContainerViewTransition {
    void attach(AnimationCallback callback);

    void execute(ViewGroup container, View from, View to);

    void start();

    void cleanup();
}
