package unnamed;

/**
 * Names the views of a collapsible bottom sheet layout: the sheet itself, its header and footer,
 * the expand toggle, the view that takes the toggling clicks, and the view padded for
 * accessibility below the header.
 */
public interface SheetTracker {
    int bottomSheetId();

    int headerViewId();

    int footerViewId();

    int toggleViewId();

    int clickTargetId();

    int accessibilityViewId();
}
