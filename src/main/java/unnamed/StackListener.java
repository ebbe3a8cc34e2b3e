/*
 * Callbacks for entering, exiting and resetting, each given a Guava Optional.
 */
package unnamed;

import com.google.common.base.Optional;

public interface StackListener {

    void onEnter(Optional value);

    void onExit(Optional value);

    void onReset(Optional value);
}
