/*
 * Reads an all-images-loaded flag from a notification's extras, and writes a record-interactions
 * command into an intent's extras only when that command has the RecordInteractionsExtension field
 * set.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordInteractionsExtras {
    private RecordInteractionsExtras() {}

    /**
     * Returns whether all images have already been loaded, or empty if the notification does not
     * say.
     */
    public static Optional<Boolean> getAllImagesLoaded(Notification notification) {
        // The extras bundle is assumed to be non-null, because a notification without extras
        // throws NullPointerException here.
        Bundle bundle = notification.extras;
        // Checking containsKey first separates an absent key from a stored false, since getBoolean
        // returns false in both cases.
        return !bundle.containsKey("EXTRA_ALL_IMAGES_LOADED") ? Optional.empty()
                : Optional.of(bundle.getBoolean("EXTRA_ALL_IMAGES_LOADED"));
    }

    /**
     * Copies the endpoint to the intent if it carries the
     * {@link RecordInteractionsExtension#extension} extension.
     */
    public static void attachRecordInteractionsEndpoint(Intent intent, Command endpoint) {
        // A null command is ignored, while a non-null command of the wrong message type throws
        // IllegalArgumentException.
        if (endpoint != null) {
            ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(RecordInteractionsExtension.extension);
            if (descriptor.containingTypeDefault != endpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            boolean hasField = endpoint.extensions.hasField(descriptor.fieldDescriptor);
            if (hasField) {
             // When an IntentHook instance is present, it receives the intent and this class
             // before the extra is written.
             if (IntentHookHolder.instance.isPresent()) {
               ((IntentHook) IntentHookHolder.instance.get()).send(intent, RecordInteractionsExtras.class);
             }
                intent.putExtra("record_interactions_endpoint", endpoint.toByteArray());
            }
        }
    }
}
