/*
 * Holds two mutable lists, queued and active, each created empty per instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingLists {
    public final List queued = new ArrayList();
    public final List active = new ArrayList();
}
