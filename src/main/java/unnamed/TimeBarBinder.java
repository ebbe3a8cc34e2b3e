package unnamed;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

/**
 * A single-method interface that receives the UnpluggedTimeBar to bind.
 */
public interface TimeBarBinder {
    void bindTimeBar(UnpluggedTimeBar unpluggedTimeBar);

    /** Another name of bindTimeBar, the one UnpluggedTimeBar calls while it initializes. */
    default void attach(UnpluggedTimeBar unpluggedTimeBar) {
        bindTimeBar(unpluggedTimeBar);
    }
}
