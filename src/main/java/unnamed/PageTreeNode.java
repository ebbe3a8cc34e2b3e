/*
 * Files records in a tree keyed by successive ints read from each record. At a given depth, insert
 * reads element number depth of an int vector found through the short at table.c + 16, finds or
 * creates the child under that key, and recurses until depth equals maxDepth. At that point it
 * stores the record in the child's value, so a later record with the same key path replaces the
 * earlier one.
 */
package unnamed;

import android.util.SparseArray;

import java.nio.ByteBuffer;

final class PageTreeNode {
    public final SparseArray<PageTreeNode> children;
    public bif value;

    public PageTreeNode(int size) {
        this.children = new SparseArray<>(size);
    }

    final void insert(bif record, int depth, int maxDepth) {
        int key = 0;
        short vtableOffset = 0;
        int key2 = 0;

        // Read the int at position depth of the vector in vtable slot 16
        eol table = record.a();
        // When table.d is 16 or less, or the short read there is 0, the key stays 0.
        if (table.d > 16)
            vtableOffset = table.b.getShort(table.c + 16);

        if (vtableOffset != 0) {
            ByteBuffer buffer = table.b;
            int pos = vtableOffset + table.a;
            int keyRel = table.b.getInt(pos);
            // For depth 3 the int sits at pos + keyRel + 4 + 12, one 4-byte step per index past
            // the 4 bytes at the vector start.
            int keyOff = pos + keyRel + 4 + (depth * 4);
            key2 = buffer.getInt(keyOff);
        }
        SparseArray<PageTreeNode> childMap = this.children;
        PageTreeNode child = childMap.get(key2);

        if (child == null) {
            child = new PageTreeNode(1);

            // Read the same key again to store the new child under it
            eol table2 = record.a();
            short vtableOffset2 = 0;
            if (table2.d > 16)
                vtableOffset2 = table2.b.getShort(table2.c + 16);

            if (vtableOffset2 != 0) {
                ByteBuffer buffer2 = table2.b;
                int pos2 = vtableOffset2 + table2.a;
                int keyRel2 = table2.b.getInt(pos2);
                int keyOff2 = pos2 + keyRel2 + 4 + (depth * 4);
                key = buffer2.getInt(keyOff2);
            }
            childMap.put(key, child);
        }

        // Descend until the last index is reached, then store the record
        if (maxDepth > depth) {
            child.insert(record, depth + 1, maxDepth);
        } else {
            child.value = record;
        }
    }

    private PageTreeNode() {
        throw null;
    }
}
