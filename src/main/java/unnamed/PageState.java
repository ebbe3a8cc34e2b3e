package unnamed;

/**
 * Holds the session state whose listeners CommunityTabController joins and leaves.
 */
public final class PageState {
    public final StateHolder state;

    public PageState() {
        StateHolder holder = new StateHolder(EmptyLists.EMPTY);
        this.state = holder;
    }
}
