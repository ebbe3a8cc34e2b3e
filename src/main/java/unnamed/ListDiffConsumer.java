/*
 * Brings the owner's ObservableItemList in line with each newly received list through targeted
 * replace, insert and remove calls. It first reduces the old and new snapshots to an ordered
 * sequence of nodes, each of one kind: 1 keeps items, 2 replaces them, 3 inserts new items and 4
 * removes old ones. Empty or single-item sides take short paths, and longer lists go through an
 * edit-distance table. The nodes are then applied in order against a running position in the live
 * list.
 */
package unnamed;

import j$.util.Objects;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ListDiffConsumer implements ValueConsumer {
    public final ListDiffer owner;

    public ListDiffConsumer(ListDiffer owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ObservableItemList items = this.owner.items;
        List newItems = (List) obj;
        // Both sides are copied to immutable snapshots, so the diff works on fixed lists while
        // items is edited further down.
        List oldList = ImmutableList.copyOf(items);
        List newList = ImmutableList.copyOf(newItems);
        oldList.getClass();
        newList.getClass();
        boolean oldEmpty = oldList.isEmpty();
        boolean newEmpty = newList.isEmpty();
        List nodes;
        if (oldEmpty) {
            if (newEmpty) {
                nodes = Collections.EMPTY_LIST;
            } else {
                // With the old list empty, the whole new list becomes one insert node. With the
                // new list empty, the next branch instead gives one remove node holding the whole
                // old list.
                nodes = Collections.singletonList(new ListNode(3, ImmutableList.copyOf(newList)));
            }
        } else if (newEmpty) {
            nodes = Collections.singletonList(new ListNode(4, ImmutableList.copyOf(oldList)));
        } else if (oldList.size() == 1 || newList.size() == 1) {
            // One side holds a single item: locate it in the other side.
            int oldSize = oldList.size();
            List single = oldSize == 1 ? oldList : newList;
            List singleCopy = new ArrayList<>(single);
            List other = oldSize == 1 ? newList : oldList;
            List otherCopy = new ArrayList<>(other);
            // Example: old [X] and new [A, X, B] find X at index 1, giving insert [A], keep [X],
            // insert [B]. With the sides swapped, the same shape uses remove nodes.
            int indexOf = otherCopy.indexOf(singleCopy.get(0));
            nodes = new ArrayList<>(3);
            if (indexOf != -1) {
                int kind = oldSize != 1 ? 4 : 3;
                if (indexOf > 0) {
                    nodes.add(new ListNode(kind, otherCopy.subList(0, indexOf)));
                }
                nodes.add(new ListNode(1, singleCopy));
                int next = indexOf + 1;
                int otherSize = otherCopy.size();
                if (next < otherSize) {
                    nodes.add(new ListNode(kind, otherCopy.subList(next, otherSize)));
                }
            } else if (oldSize == 1) {
                // The single item is absent from the other side, so every old item is removed
                // before every new item is inserted. The else branch does the same with the roles
                // swapped.
                nodes.add(new ListNode(4, singleCopy));
                nodes.add(new ListNode(3, otherCopy));
            } else {
                nodes.add(new ListNode(4, otherCopy));
                nodes.add(new ListNode(3, singleCopy));
            }
        } else {
            // Edit-distance table over both lists, each padded with a leading null.
            ArrayList oldPadded = new ArrayList<>(oldList.size() + 1);
            oldPadded.add(null);
            oldPadded.addAll(oldList);
            ArrayList newPadded = new ArrayList<>(newList.size() + 1);
            newPadded.add(null);
            newPadded.addAll(newList);
            int rows = oldPadded.size();
            int columns = newPadded.size();
            // Row 0 is an insert chain in which cell j links to cell j−1. Cell 0 stays null and
            // ends every chain, so reaching column j from the top means inserting the first j new
            // items.
            List previousRow = new ArrayList<>(columns);
            previousRow.add(null);
            for (int column = 1; column < columns; column++) {
                Object item = newPadded.get(column);
                DepthValueNode left = (DepthValueNode) previousRow.get(column - 1);
                previousRow.add(new DepthValueNode(3, item, left));
            }
            // Only two rows are kept, and they swap after each row, so memory grows with the new
            // list's length rather than with both lengths multiplied. Column 0 of each row chains
            // deletions of old items.
            List currentRow = new ArrayList<>(columns);
            for (int row = 1; row < rows; row++) {
                currentRow.clear();
                DepthValueNode diagonal = (DepthValueNode) previousRow.get(0);
                Object oldItem = oldPadded.get(row);
                DepthValueNode above = (DepthValueNode) previousRow.get(0);
                DepthValueNode node = new DepthValueNode(4, oldItem, above);
                currentRow.add(node);
                int column = 1;
                while (column < columns) {
                    DepthValueNode up = (DepthValueNode) previousRow.get(column);
                    boolean equals = Objects.equals(oldItem, newPadded.get(column));
                    // The candidate costs are: a match keeps the diagonal depth, a replacement
                    // adds 1.5 to it, an insert adds 1 to the left cell and a delete adds 1 to the
                    // cell above. A missing node counts as 0.
                    float upCost = 0.0F;
                    float cost;
                    int kind;
                    if (equals) {
                        cost = diagonal != null ? diagonal.depth : 0.0F;
                        kind = 1;
                    } else {
                        cost = (diagonal != null ? diagonal.depth : 0.0F) + 1.5F;
                        kind = 2;
                    }
                    float leftCost = node.depth + 1.0F;
                    // The comparisons are strict, so on equal cost a match or replacement beats an
                    // insert, and an insert beats a delete. Because 1.5 is below 2, one
                    // replacement costs less than a delete plus an insert.
                    if (cost > leftCost) {
                        kind = 3;
                    }
                    if (up != null) {
                        upCost = up.depth;
                    }
                    if (cost > leftCost) {
                        cost = leftCost;
                    }
                    if (cost > upCost + 1.0F) {
                        kind = 4;
                    }
                    // The new node links to the cell its step came from: the diagonal for kinds 1
                    // and 2, the left cell for an insert and the cell above for a delete. It
                    // carries the old item only for a delete.
                    int kindIndex = kind - 1;
                    if (kindIndex != 0 && kindIndex != 1) {
                        if (kindIndex != 2) {
                            Object item = oldPadded.get(row);
                            DepthValueNode predecessor = (DepthValueNode) previousRow.get(column);
                            node = new DepthValueNode(kind, item, predecessor);
                        } else {
                            Object item = newPadded.get(column);
                            DepthValueNode predecessor = (DepthValueNode) currentRow.get(column - 1);
                            node = new DepthValueNode(kind, item, predecessor);
                        }
                    } else {
                        Object item = newPadded.get(column);
                        DepthValueNode predecessor = (DepthValueNode) previousRow.get(column - 1);
                        node = new DepthValueNode(kind, item, predecessor);
                    }
                    currentRow.add(node);
                    column++;
                    diagonal = up;
                }
                List swap = previousRow;
                previousRow = currentRow;
                currentRow = swap;
            }
            columns--;
            // The bottom-right cell ends the chosen path, and following its parent links retraces
            // the steps from last to first.
            DepthValueNode last = (DepthValueNode) previousRow.get(columns);
            if (last == null) {
                nodes = Collections.EMPTY_LIST;
            } else {
                // Walk the chain back and group consecutive steps of the same kind.
                ArrayDeque groups = new ArrayDeque<>();
                ArrayDeque run = new ArrayDeque<>();
                int kind = last.kind;
                // Steps come out in reverse, so each one is added at the front. When the kind
                // changes, the finished run becomes one node through NodeFactory.create; for
                // example keep, keep, insert yields a keep node of two and an insert node of one.
                for (; last != null; last = last.parent) {
                    if (!run.isEmpty() && kind != last.kind) {
                        groups.addFirst(NodeFactory.create(kind, run));
                        run.clear();
                    }
                    kind = last.kind;
                    run.addFirst(last);
                }
                if (!run.isEmpty()) {
                    groups.addFirst(NodeFactory.create(kind, run));
                }
                nodes = ImmutableList.copyOf(groups);
            }
        }
        int position = 0;
        for (Node node : (List<Node>) nodes) {
            int size = node.items().size();
            List nodeItems = ImmutableList.copyOf(node.items());
            // Kind 1 needs no edit. Kind 2 overwrites items in place from position, kind 3 inserts
            // at position, and kind 4 removes size items there.
            switch (node.getKind() - 1) {
                case 1:
                    for (int offset = 0; offset < nodeItems.size(); offset++) {
                        items.replaceItem(position + offset, nodeItems.get(offset));
                    }
                    break;
                case 2:
                    items.addAll(position, nodeItems);
                    break;
                case 3:
                    items.removeItems(position, size);
                    break;
            }
            // Advancing by each node's size2() locates where the next node's edits apply in the
            // partly updated list.
            position += node.size2();
        }
    }
}
