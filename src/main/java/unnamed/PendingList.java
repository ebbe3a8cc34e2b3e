/*
 * Holds a list that starts empty and is reached directly through the public field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingList {
    public final List items = new ArrayList<>();
}
