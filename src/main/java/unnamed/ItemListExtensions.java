/*
 * Declares one singular message extension that lets a RendererMessage carry an ItemListMessage3.
 * It is built once, when the class is first loaded, from the default instances of both types.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ItemListExtensions {
	public static final GeneratedExtension extension;

    static {
    	RendererMessage genericDefault = RendererMessage.defaultInstance;
    	ItemListMessage3 itemDefault = ItemListMessage3.DEFAULT_INSTANCE;
    	// Extension number 173601832 on RendererMessage holds one ItemListMessage3; unset reads
    	// give its default.
    	extension = GeneratedMessageLite.newSingularGeneratedExtension(genericDefault, itemDefault, itemDefault, null, 173601832, WireFormat.FieldType.MESSAGE, ItemListMessage3.class);
    }

    /**
     * Private, so the class is never instantiated; only the static extension field is used.
     */
    private ItemListExtensions() {
    }
}
