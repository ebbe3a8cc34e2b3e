/*
 * Accumulates pending node changes keyed by node id in two insertion-ordered maps, so an add and a
 * remove of the same id cancel each other out. addAll and removeAll feed each list element through
 * the toggle methods in list order, and an element that is not a TimelineNode fails the cast.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NodeRegistry {
    public final Map addedNodes = new LinkedHashMap();
    public final Map removedNodes = new LinkedHashMap();

    public final void addAll(List nodeList) {
        for (Object node : nodeList) {
            this.toggleAdded((TimelineNode) node);
        }
    }

    public final void removeAll(List nodeList) {
        for (Object node : (List) nodeList) {
            this.toggleRemoved((TimelineNode) node);
        }
    }

    // A node pending in the opposite map cancels out instead of being recorded.
    public final void toggleAdded(TimelineNode node) {
        Map removedNodes = this.removedNodes;
        String id = node.id;
        // Example: removing "a" and then adding "a" leaves both maps empty, while adding "a" twice
        // keeps one entry in addedNodes that holds the later node.
        if (removedNodes.containsKey(id)) {
            TimelineNode ret = (TimelineNode) removedNodes.remove(id);
        } else {
            this.addedNodes.put(id, node);
        }
    }

    public final void toggleRemoved(TimelineNode node) {
        Map addedNodes = this.addedNodes;
        String id = node.id;
        // Mirror of toggleAdded: a pending add of the same id is dropped instead of recording a
        // removal.
        if (addedNodes.containsKey(id)) {
            TimelineNode ret = (TimelineNode) addedNodes.remove(id);
        } else {
            this.removedNodes.put(id, node);
        }
    }
}
