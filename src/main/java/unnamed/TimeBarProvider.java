/*
 * Supplies the primary time bar of the controller, which is fetched from the injected provider on
 * each get.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

import java.util.Objects;

public final class TimeBarProvider implements Provider2 {
    private final InjectProvider controllerProvider;

    public TimeBarProvider(InjectProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        UnpluggedTimeBar timeBar = ((TimeBarController) this.controllerProvider.get()).primaryTimeBar;
        // A controller without a primary bar makes get throw NullPointerException instead of
        // returning null.
        Objects.requireNonNull(timeBar);
        return timeBar;
    }
}
