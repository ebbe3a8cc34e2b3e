package unnamed;

/**
 * The engagement panel controller; holds the selected index that SelectedIndexListener stores.
 */
public final class EngagementController {
    public int selectedIndex;
}
