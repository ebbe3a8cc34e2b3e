/*
 * Builds a shared default MaterializationData once, at class initialization. A FlaggedMessage3
 * carrying the default DefaultFlagMessage extension is wrapped in an ExtensionPayload and placed
 * in a sealed ItemMessage8. That item is held by a ComponentUpdate whose other three parts are
 * null. ComponentErrorHandler returns this value whenever it swallows an error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

final class ElementsDefaults {
    static final MaterializationData defaultSettings;

    static {
        int defaultValue = ItemMessage8.DEFAULT_VALUE;
        ItemMessage8Builder itemBuilder = new ItemMessage8Builder();
        FlaggedMessage3 flaggedMessage3 = new FlaggedMessage3();
        ExtensionField extensionField = DefaultFlagMessage.EXTENSION;
        DefaultFlagMessage defaultFlagMessage = DefaultFlagMessageDefaults.DEFAULT;
        defaultFlagMessage.getClass();
        // If the message was already built, the built flag is cleared and the message copied
        // before the extension is set, so the earlier built copy is not changed.
        if (flaggedMessage3.built) {
            flaggedMessage3.built = false;
            flaggedMessage3.copyMessage();
        }
        flaggedMessage3.setExtension(extensionField, defaultFlagMessage);
        // After the write, the flag is set again, or the message is copied if something marked it
        // built in between.
        if (flaggedMessage3.built) {
            flaggedMessage3.copyMessage();
        } else {
            flaggedMessage3.built = true;
        }
        ExtensionPayload payload = new ExtensionPayload(flaggedMessage3.message);
        // payloadChanged is raised only when a different payload object is assigned.
        if (payload != itemBuilder.payload) {
            itemBuilder.payload = payload;
            itemBuilder.payloadChanged = true;
        }
        if (itemBuilder.built) {
            itemBuilder.copyMessage();
        } else {
            itemBuilder.built = true;
        }
        ItemMessage8 item = new ItemMessage8(itemBuilder.message);
        AtomicReference pendingItems = itemBuilder.pendingItems;
        if (pendingItems.get() != null) {
            item.pendingItems.set((ArrayList) pendingItems.get());
        }
        if (itemBuilder.payload != null) {
            item.payload = itemBuilder.payload;
            item.payloadChanged = itemBuilder.payloadChanged;
        }
        if (itemBuilder.attachment != null) {
            item.attachment = itemBuilder.attachment;
        }
        // Sealing comes only after the pending items, payload and attachment have been copied over
        // from the builder.
        item.seal();
        defaultSettings = new ComponentUpdate(item, null, null, null);
    }
}
