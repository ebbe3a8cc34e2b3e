package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbUtils;

import java.util.List;

// SUMMARY:
// Compares the items of two data sources for a list diff.
final class AnimatedVectorDiffCallback extends DiffCallback2 {
    
    // The data sources being compared.
    final ElementsDataSource oldList;
    final ElementsDataSource newList;

    // Constructor for the animated vector diff tool
    public AnimatedVectorDiffCallback(ElementsDataSource oldList, ElementsDataSource newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    // Returns the number of items in newList.
    @Override
    public final int getOldListSize() {
        return ((ListDataSource2) this.newList).items.size();
    }

    // Returns the number of items in oldList.
    @Override
    public final int getNewListSize() {
        return this.oldList.getSize();
    }

    // Checks whether the messages of both items are equal.
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A null or non-UpbBaseMessage new item makes the items differ.
        List newItems = ((ListDataSource2) this.newList).items;
        UpbBaseMessage item1 = this.oldList.getResource(oldItemPosition);
        UpbBaseMessage item2 = (MessageImpl3) newItems.get(newItemPosition);
        boolean isMessage = item2 instanceof UpbBaseMessage;
        boolean same = false;
        if(isMessage) {
            UpbMessage message1 = item1.message;
            UpbMessage message2 = item2.message;
            boolean isUpbMessage = message2 instanceof UpbMessage;
            // Messages are compared with UpbUtils.a only when the new item's message is a
            // UpbMessage.
            if(isUpbMessage) {
                same = UpbUtils.a(message1, message2);
            }
        }
        return same;
    }

    // Checks if the strings inside the 2 messages have the same value. 
    // Items without a string value only match at the same position.
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean is_same = false;
        List newItems = ((ListDataSource2) this.newList).items;
        MessageBase32 oldMessage = this.oldList.getResource(oldItemPosition);
        MessageBase32 newMessage = (MessageImpl3) newItems.get(newItemPosition);
        int oldFirstExtension = ExtensionUtils.getFirstExtensionNumber(oldMessage.getMessageField());
        int newFirstExtension = ExtensionUtils.getFirstExtensionNumber(newMessage.getMessageField());

        // If the old first extension field is equivalent to the new first extension field, 
        // we will then compare the strings individually
        if(oldFirstExtension == newFirstExtension) {
            String oiStringValue = oldMessage.getStringValue();
            String niStringValue = newMessage.getStringValue();
            // An empty string counts the same as null.
            boolean oldMessageIsNull = oiStringValue == null || oiStringValue.isEmpty();
            boolean newMessageIsNull = niStringValue == null || niStringValue.isEmpty();

            if(oldMessageIsNull) {
                // Two empty values match only at the same index. Example: both empty at 2 and 2
                // match, but at 2 and 3 they do not.
                if(newMessageIsNull && oldItemPosition == newItemPosition) {
                    is_same = true;
                }
            } else {
                // A non-empty value against an empty one never matches.
                if(!newMessageIsNull) {
                    is_same = oiStringValue.equals(niStringValue);
                }
            }
        }
        return is_same;
    }
}
