/*
 * Holds a ListenerStateHolder that starts from Kotlin's empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class PageState {
    public final ListenerStateHolder state;

    public PageState() {
        ListenerStateHolder holder = new ListenerStateHolder(EmptyList.INSTANCE);
        this.state = holder;
    }
}
