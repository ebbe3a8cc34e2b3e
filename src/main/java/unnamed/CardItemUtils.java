/*
 * Turns menu items into immutable item lists for card display. getCardType reads a status from the
 * item's payload, and its kind decides how that payload is read. buildCardItems uses that status:
 * an item with any status other than 1 adds nothing. Otherwise three extensions on the item's
 * payload subtitle command are checked in turn, and the first one present decides whether the
 * result is empty, holds the default menu item, or drops the item. buildAllCardItems joins the
 * per-item lists of every item in a section, in iteration order.
 */
package unnamed;

import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;

public final class CardItemUtils {
    // Status of a toggle or menu button payload; 1 when none is set.
    public static int getCardType(MenuItem2 item) {
        // The kind value picks the payload class for the cast. A kind matching neither constant,
        // or a status that StatusCodes maps to 0, falls through to the default of 1.
        if (item.kind == 77262503) {
            int mapped = StatusCodes.mapStatus(((ToggleButtonPayload) item.payload).status);
            if (mapped != 0) {
                return mapped;
            }
        } else if (item.kind == 77258115) {
            int mapped2 = StatusCodes.mapStatus(((MenuButtonPayload) item.payload).status);
            if (mapped2 != 0) {
                return mapped2;
            }
        }
        return 1;
    }

    /**
     * Only items whose card type is 1 can produce entries. For any other type the builder stays
     * empty and the shared EMPTY list is returned.
     */
    public static ItemList buildCardItems(MenuItem2 item) {
        ListBuilder builder = new ListBuilder(4);
        // The labeled block lets each extension check exit early with the builder as it stands, so
        // the sealing code at the end always runs.
        collect: {
            if (getCardType(item) != 1) {
                getCardType(item);
            } else {
                // The subtitle command is fetched again before each check. A null command skips
                // that check and moves on to the next.
                Command command = ProtoFieldReaders.getPayloadSubtitle(item);
                if (command != null) {
                    ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(MenuExtensions.extension);
                    // checkIsLite plus the containing-type comparison reject an extension declared
                    // for another message type, throwing before anything is read.
                    if (descriptor.containingType != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (command.extensions.has(descriptor.descriptor)) {
                        // When the MenuExtensions extension is present, adding EMPTY contributes
                        // nothing, so the result is an empty list.
                        builder.addAll(ImmutableItemList.EMPTY);
                        break collect;
                    }
                }
                Command overlayCommand = ProtoFieldReaders.getPayloadSubtitle(item);
                if (overlayCommand != null) {
                    ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(OverlayExtensions.extension);
                    if (descriptor.containingType != overlayCommand.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (overlayCommand.extensions.has(descriptor.descriptor)) {
                        // When the overlay extension is present, the item is replaced by
                        // MenuItem2's default instance rather than added itself.
                        MenuItem2 defaultItem = MenuItem2.DEFAULT_INSTANCE;
                        if (defaultItem != null) {
                            builder.add(defaultItem);
                        }
                        break collect;
                    }
                }
                Command toggleCommand = ProtoFieldReaders.getPayloadSubtitle(item);
                if (toggleCommand != null) {
                    ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(ToggleExtensions.extension);
                    if (descriptor.containingType != toggleCommand.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // When the toggle extension is present, the item is dropped. Because the
                    // checks run in order, menu wins over overlay, and overlay wins over toggle.
                    if (toggleCommand.extensions.has(descriptor.descriptor)) {
                        break collect;
                    }
                }
                // No extension matched, so the item itself becomes the single entry.
                if (item != null) {
                    builder.add(item);
                }
            }
        }
        // The builder is sealed before its array and size go to ImmutableItemList. A size of 0
        // maps to the shared EMPTY instance instead of a new list.
        builder.sealed = true;
        Object[] objArr = builder.items;
        int size = builder.size;
        return size == 0 ? ImmutableItemList.EMPTY : new ImmutableItemList(objArr, size);
    }

    /**
     * For a section with items A then B, the result is A's list followed by B's. An empty section
     * yields EMPTY.
     */
    public static ItemList buildAllCardItems(MenuSection section) {
        ListBuilder builder = new ListBuilder(4);
        Iterator iterator = section.items.iterator();
        while (iterator.hasNext()) {
            builder.addAll(buildCardItems((MenuItem2) iterator.next()));
        }
        builder.sealed = true;
        Object[] objArr = builder.items;
        int size = builder.size;
        return size == 0 ? ImmutableItemList.EMPTY : new ImmutableItemList(objArr, size);
    }
}
