/*
 * Builds, once at class initialization, the static DESCRIPTOR that InstanceProxyFactoryImpl2
 * attaches to every module proxy. The static block assembles nested messages from the bottom up:
 * an Item is appended to an ItemList, that list is set on a Child, the Child is added to a
 * PlainListMessage, and that list goes into the ProtoFileDescriptor. Field values are written
 * straight into each builder's native memory with Memory calls instead of setters.
 */
package unnamed;

import java.util.ArrayList;

import libcore.io.Memory;

final class ProtoDescriptors {
        public static final ProtoFileDescriptor DESCRIPTOR;
        static {
          ProtoFileDescriptorBuilder protoFileDescriptor$Builder = new ProtoFileDescriptorBuilder();
          // Reading LIST_FLAG forces PlainListMessage to initialize before any builder is used.
          int i = PlainListMessage.LIST_FLAG;
          ListBuilder protoList$Builder = new ListBuilder();
          ItemListBuilder protoList$Builder2 = new ItemListBuilder();
          ItemBuilder builder = new ItemBuilder();
          // A builder already marked built is reset and copied through copyOnWrite before any
          // field is written into it.
          if (builder.built) {
            builder.built = false;
            builder.copyOnWrite();
          }
          // Set the presence bit, then write the field value into native memory.
          long a2 = builder.allocation.address + 8L;
          Memory.pokeByte(a2, (byte) (Memory.peekByte(a2) | 1));
          Memory.pokeInt(builder.data + 16L, 77296450, false);
          if (builder.built) {
            builder.built = false;
            builder.copyOnWrite();
          }
          // The second field sets presence bit 2 in the same byte at offset 8, then writes the
          // byte 1 at data offset 32.
          long a3 = builder.allocation.address + 8L;
          Memory.pokeByte(a3, (byte) (Memory.peekByte(a3) | 2));
          Memory.pokeByte(builder.data + 32L, (byte) 1);
          Item item = builder.build();
          protoList$Builder2.makeMutable();
          ((ArrayList) protoList$Builder2.items.get()).add(item);
          protoList$Builder2.modified = true;
          ChildBuilder builder2 = new ChildBuilder();
          if (builder2.built) {
            builder2.built = false;
            builder2.copyOnWrite();
          }
          long a4 = builder2.allocation.address + 8L;
          Memory.pokeByte(a4, (byte) (Memory.peekByte(a4) | 1));
          Memory.pokeInt(builder2.data + 16L, 395487482, false);
          // The Child builder reassigns itemList and marks itself modified only when the built
          // list is a different object; the same rule applies to the descriptor's list below.
          ItemList itemList = protoList$Builder2.build();
          if (itemList != builder2.itemList) {
            builder2.itemList = itemList;
            builder2.modified = true;
          }
          Child child = builder2.build();
          protoList$Builder.makeMutable();
          ((ArrayList) protoList$Builder.children.get()).add(child);
          protoList$Builder.modified = true;
          PlainListMessage protoList = protoList$Builder.build();
          if (protoList != protoFileDescriptor$Builder.list) {
            protoFileDescriptor$Builder.list = protoList;
            protoFileDescriptor$Builder.modified = true;
          }
          DESCRIPTOR = protoFileDescriptor$Builder.build();
        }
}
