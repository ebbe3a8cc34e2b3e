/*
 * Supplies a new, empty CopyOnWriteArrayList on each get call, so no two callers share a list.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CopyOnWriteListProvider implements Provider2 {

	@Override
	public final Object get() {
        return new CopyOnWriteArrayList();
    }
}
