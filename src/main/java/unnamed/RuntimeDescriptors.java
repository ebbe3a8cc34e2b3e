/*
 * Builds the BlockMessage descriptor that SignalProxyFactory attaches to each proxy, once, during
 * class initialization. The builders are nested from the bottom up: an Item goes into an ItemList,
 * the list into an Entry, the Entry into a ListDescriptor, and that into the final descriptor.
 */
package unnamed;

import java.util.ArrayList;

import libcore.io.Memory;

final class RuntimeDescriptors
{
  public static final BlockMessage descriptor;
  
  // The builders keep their message fields in native memory, so presence bits and values are written directly.
  static
  {
		RuntimeDescriptorBuilder builder = new RuntimeDescriptorBuilder();
		int flag = 824631238;
		int code = ListDescriptor.LIST_FLAG;
		ListDescriptorBuilder listBuilder = new ListDescriptorBuilder();
		ItemListBuilder itemListBuilder = new ItemListBuilder();
		ItemBuilder itemBuilder = new ItemBuilder();
    // A builder that was already built has its flag cleared and copyMessage() run before any field
    // is written.
    if (itemBuilder.built)
    {
      itemBuilder.built = false;
      itemBuilder.copyMessage();
    }
		long address = itemBuilder.arena.address;
		long flagPtr = address + 8L;
		// Each field write is paired with setting a bit in the byte at arena.address + 8: bit
		// value 1 for the int at offset + 16, and 2 for the byte at offset + 32.
		long mask = Memory.peekByte(flagPtr);
		mask |= 1;
		Memory.pokeByte(flagPtr, (byte)mask);

		Memory.pokeInt(itemBuilder.offset + 16L, 834112479, false);
    if (itemBuilder.built)
    {
      itemBuilder.built = false;
      itemBuilder.copyMessage();
    }
		address = itemBuilder.arena.address;
		flagPtr = address + 8L;
		mask = Memory.peekByte(flagPtr);
		mask |= 2;
		Memory.pokeByte(flagPtr, (byte)mask);
		Memory.pokeByte(itemBuilder.offset + 32L, (byte)1);
		Item item = itemBuilder.build();
		itemListBuilder.makeMutable();
		((ArrayList)itemListBuilder.items.get()).add(item);
		itemListBuilder.dirty = true;

		EntryBuilder entryBuilder = new EntryBuilder();
    if (entryBuilder.built)
    {
      entryBuilder.built = false;
      entryBuilder.copyMessage();
    }
		address = entryBuilder.arena.address;
		flagPtr = address + 8L;
		mask = Memory.peekByte(flagPtr);
		mask |= 1;
		Memory.pokeByte(flagPtr, (byte)mask);

		Memory.pokeInt(entryBuilder.offset + 16L, flag, false);
		ItemList itemList = itemListBuilder.build();
		// Children are compared by reference, and dirty is set only when a different object is
		// attached.
		if(itemList != entryBuilder.itemList)
		{
			entryBuilder.itemList = itemList;
			entryBuilder.dirty = true;
		}
		Entry entry = entryBuilder.build();
		listBuilder.makeMutable();
		((ArrayList)listBuilder.items.get()).add(entry);
		listBuilder.dirty = true;
		ListDescriptor listDescriptor = listBuilder.build();
		if(listDescriptor != builder.listDescriptor)
		{
			builder.listDescriptor = listDescriptor;
			builder.dirty = true;
		}
		descriptor = builder.build();
  }
}
