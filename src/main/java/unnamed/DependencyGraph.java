/*
 * Keeps a map from each node to a list of other nodes, and orders nodes depth-first so that every
 * node listed under a key is output before that key. findParents scans the map in reverse to find
 * the keys whose lists contain a node. visit is the recursive ordering step: it writes into a
 * caller-supplied output list and uses a caller-supplied set of the nodes on the current path to
 * detect cycles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class DependencyGraph {
    public final Pool pool = new SimplePool(10);
    public final SimpleArrayMap dependencies = new SimpleArrayMap();
    public final ArrayList nodes = new ArrayList();
    public final HashSet visiting = new HashSet();

    /**
     * Returns null rather than an empty list when no key's list contains obj. A key is added at
     * most once, even if its list holds obj twice.
     */
    public final List findParents(Object obj) {
        List arrayList = null;
        for (int i = 0; i < this.dependencies.size(); i++) {
            List list = (List) this.dependencies.valueAt(i);
            if (list != null && list.contains(obj)) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(this.dependencies.keyAt(i));
            }
        }
        return arrayList;
    }

    /**
     * Nodes already in arrayList are skipped. Meeting a node that is still in hashSet throws. For
     * example, with a→[b] and b→[a], visiting a reaches b and then reaches a again, which throws.
     */
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (!arrayList.contains(obj)) {
            if (hashSet.contains(obj)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) this.dependencies.get(obj);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    visit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // Removing the node before output keeps hashSet limited to the current path. A node
            // reached again later by another path is then skipped by the arrayList check and is
            // not reported as a cycle.
            hashSet.remove(obj);
            arrayList.add(obj);
        }
    }
}
