/*
 * Presents a fixed key snapshot as an indexed item source. The size is the key count. Each index
 * is resolved by looking up that key's element bytes in the ListDataSource's delegate and decoding
 * them into a new message.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.youtube.android.libraries.elements.StatusOr;

final class KeyedItemSource implements ElementsDataSource {
    private final CollectionDataDelegate dataSource;
    public final ImmutableList keys;

    public KeyedItemSource(CollectionDataDelegate dataSource, ImmutableList keys) {
        this.dataSource = dataSource;
        this.keys = keys;
    }

    @Override
    public final int getSize() {
        return keys.size();
    }

    @Override
    public final MessageImpl3 getResource(int index) {
        String key = (String) keys.get(index);
        StatusOr data = ((ListDataSource) dataSource).delegate.elementBytesByKey(key);
        MessageImpl3 item;
        // A StatusOr with no value is treated like missing bytes. Both cases return the shared
        // MessageImpl3Default instance rather than failing.
        byte[] itemBytes = data.hasValue ? (byte[]) data.value : null;
        if (itemBytes != null) {
            item = new MessageImpl3(0);
            UpbMessage message = item.message;
            message.jniDecode(message.a, message.b.b, message.c.a, itemBytes, 0, itemBytes.length);
        } else {
            item = MessageImpl3Default.INSTANCE;
        }
        return item;
    }
}
