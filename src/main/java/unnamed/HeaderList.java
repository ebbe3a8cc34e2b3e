/*
 * Mutable list of header entries with case-insensitive presence checks and removal by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class HeaderList {
    public final ArrayList entries = new ArrayList();

    /**
     * Stops at the first match; on an empty list a null name returns false instead of throwing.
     */
    public final boolean contains(String str) {
        boolean z = false;
        int i = 0;
        while (true) {
            ArrayList list = this.entries;
            if (i >= list.size()) {
                break;
            } else if (str.equalsIgnoreCase((String) ((Map.Entry) list.get(i)).getKey())) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        return z;
    }

    /**
     * Removes every entry whose name matches ignoring case, so both Accept and ACCEPT go with one
     * call.
     */
    public final void removeByName(String str) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            if (str.equalsIgnoreCase((String) ((Map.Entry) it.next()).getKey())) {
                it.remove();
            }
        }
    }
}
