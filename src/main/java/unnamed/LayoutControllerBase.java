package unnamed;

/**
 * The viewport half of a track layout: which items are visible, how far it is scrolled and how
 * many items it holds (TrackLayoutController extends it; FlowSizeCalculator implements both).
 */
public interface LayoutControllerBase {
    int findFirstVisibleItem();

    int findFirstCompletelyVisibleItem();

    int findLastVisibleItem();

    int getScrollOffset();

    int getItemCount();
}
