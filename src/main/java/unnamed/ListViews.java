package unnamed;

import java.util.Collections;
import java.util.List;

/** Read-only views of lists, for walking a list that is changed only after the walk. */
public final class ListViews {

    private ListViews() {
    }

    /** A read-only view of list; it reflects later changes to list. */
    public static List view(List list) {
        return Collections.unmodifiableList(list);
    }
}
