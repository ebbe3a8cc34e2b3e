package unnamed;

import java.util.Map;

/**
 * The activity's command resolver as the view-holder factories see it (ViewHolderFactoryImpl,
 * ViewHolderFactoryProvider, ViewHolderControllerProvider, CheckableViewHolder). ScreenActivityBindings
 * builds ViewHolderFactoryProvider with its context binding as this source, whose delegate
 * InjectedOverlayView stores into PlayerErrorOverlay.clickHandler, a CommandResolver; so
 * CommandResolver implements this.
 */
public interface LoggerFactory {
    /** Runs the command with the given extras (CheckableViewHolder passes a toggle's command). */
    void logCommand(Command command, Map extras);
}
