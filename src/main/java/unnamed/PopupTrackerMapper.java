/*
 * Function adapter that casts its input to PlacementResult and returns
 * ContextualSheetPopup2.updatePopupBounds applied to the tracker and that input.
 */
package unnamed;

public final class PopupTrackerMapper implements Function2 {
    private final ContextualSheetPopup2 tracker;

    public PopupTrackerMapper(ContextualSheetPopup2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public Object apply(Object input) {
        return ContextualSheetPopup2.updatePopupBounds(this.tracker, (PlacementResult) input);
    }
}
