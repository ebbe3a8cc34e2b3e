package unnamed;

/**
 * What a sort/filter menu hands to the items it decorates: the popup menu, the callback that
 * loads the chosen continuation, and the interaction logger the items log with.
 */
public final class SortFilterMenuData {
    public Object popupMenu;
    public Object presenterCallback;
    public InteractionLogger eventLogger;
}
