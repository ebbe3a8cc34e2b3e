/*
 * Builds a lookup from each element's name to its node list, which the host resolver's constructor
 * reads to bind ChildViewHost views. Each element's name and node list are decoded lazily and
 * cached on the message. An element without a list maps to DefaultNodeList.instance, so a name
 * that is present never maps to null. A repeated name keeps the last element's list.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import libcore.io.Memory;

public final class NodeContext {
    public final Map listsByName = new HashMap<>();

    public NodeContext(ListMessage2 listMessage) {
        int i = 0;
        while (true) {
            listMessage.loadItems();
            if (i >= ((ArrayList) listMessage.items.get()).size()) {
                return;
            }
            listMessage.loadItems();
            ElementBase nodeMessage = (ElementBase) ((ArrayList) listMessage.items.get()).get(i);
            Map lists = this.listsByName;
            // The short-string form is tried first and the long form when it gives null; an unset
            // bit 1 of byte 8 yields an empty name.
            if (nodeMessage.name == null) {
                long pointer = nodeMessage.nativePointer;
                if ((Memory.peekByte(pointer + 8L) & 1) != 0) {
                    long address = pointer + ElementFields.nameField.offset;
                    String value = UpbMessageValueUtils.jniConvertToShortString(address);
                    if (value == null) {
                        value = UpbMessageValueUtils.jniConvertToLongString(address);
                    }
                    nodeMessage.name = value;
                } else {
                    nodeMessage.name = "";
                }
            }
            String name = nodeMessage.name;
            // Bit 2 of byte 8 flags a node list, which is wrapped once from the pointer at offset
            // 32 or 12, depending on the layout.
            if (nodeMessage.nodeList == null && (Memory.peekByte(nodeMessage.nativePointer + 8L) & 2) != 0) {
                int offset = ElementFields.useAltLayout ? 32 : 12;
                UpbMiniTable table = NodeListTable.miniTable;
                long address = nodeMessage.nativePointer + offset;
                long pointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
                UpbArena arena = nodeMessage.upbMessage.c;
                UpbMessage message = new UpbMessage(pointer, table, arena);
                nodeMessage.nodeList = new NodeListMessage(message);
            }
            lists.put(name, nodeMessage.nodeList == null ? DefaultNodeList.instance : nodeMessage.nodeList);
            i++;
        }
    }
}
