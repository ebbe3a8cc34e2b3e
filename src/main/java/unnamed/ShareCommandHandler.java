/*
 * Shares content through Android's chooser. handleWith reads the ShareIntentCommand extension from
 * the command and builds an ACTION_SEND Intent. Each extra is copied as a string, and the
 * message's MIME type is set. The intent is then started wrapped in a chooser titled from the
 * message, using the injected context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareCommandHandler implements CommandHandler {
    private final Context context;

    public ShareCommandHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(Command command) {
    }

    @Override
    public void handleWith(Command command, Map serviceTrackingParams) {
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");

        GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ShareIntentCommand.extension);
        // Rejects a ShareIntentCommand extension declared for a type other than Command.
        if (extension.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }

        // Reads the extension value, resolving a lazily stored field if needed.
        FieldSet extensions = command.p;
        ExtensionDescriptor descriptor = extension.d;
        bdjq fields = extensions.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        int index = fields.b(descriptor);
        Object rawValue;
        if (index >= 0) {
            rawValue = ((bdjn) fields.a[index]).a;
        } else {
            rawValue = null;
        }
        // Same lazy-value handling as the other handlers, through bdih.
        if (rawValue instanceof bdih) {
            bdih lazyField = (bdih) rawValue;
            rawValue = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                rawValue = lazyField.d;
            } catch (InvalidProtocolBufferException e) {
                byte lazyState = lazyField.b.b;
                rawValue = lazyField.a;
            }
        }

        ShareIntentCommand message = (ShareIntentCommand) (rawValue == null ? extension.b : extension.b(rawValue));

        // Only string values (valueCase 2) are copied. Any other kind is put as an empty string,
        // and a repeated key keeps the last value written.
        for (ItemType type : (Iterable<ItemType>) message.extras) {

            String value;
            if (type.valueCase == 2) {
                value = (String) type.value;
            } else {
                value = "";
            }

            shareIntent.putExtra(type.key, value);
        }

        // setType clears any data URI on the intent. None is set here, so only the MIME type
        // matters.
        shareIntent.setType(message.mimeType);

        // The context is the Activity supplied by ShareCommandHandlerProvider, so the chooser is
        // started from that Activity.
        context.startActivity(Intent.createChooser(shareIntent, message.chooserTitle));
    }
}
