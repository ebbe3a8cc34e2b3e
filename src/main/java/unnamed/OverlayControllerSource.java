package unnamed;

/**
 * Source of the current overlay controllers that a ContentContainer picks from.
 */
public interface OverlayControllerSource {
    /**
     * Emits each new list of OverlayController; ContentContainer attaches the first one whose
     * config type matches its item type.
     */
    Observable2 observeControllers();
}
