package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds the session state whose listeners CommunityTabController joins and leaves.
 */
public final class PageState {
    public final StateHolder state;

    public PageState() {
        StateHolder holder = new StateHolder(EmptyList.INSTANCE);
        this.state = holder;
    }
}
