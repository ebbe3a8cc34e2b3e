package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    /**
     * Raw and mutable. Starts empty.
     */
    public final List items = new ArrayList();
}
