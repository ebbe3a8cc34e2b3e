package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Screen provider that lets a command's document style opt out of screen logging.
 */
public final class InteractionScreenProvider extends BaseScreenProvider {
    @Override
    public final InteractionLoggingScreen getScreen(InteractionLogger interactionLogger, Command command) {
        InteractionLoggingScreen interactionLoggingScreen;
        if (command != null) {
            bdhp checkIsLite = GeneratedMessageLite.checkIsLite(CommandDocumentExtensions.documentExtension);
            // The extension must belong to the command's message type; a mismatch throws instead
            // of reading the wrong field.
            if (checkIsLite.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extensionSet = command.p;
            bdho extensionDescriptor = checkIsLite.d;
            bdjq fieldSet = extensionSet.b;
            if (!(fieldSet.c || fieldSet.e)) {
                fieldSet.a();
            }
            int index = fieldSet.b(extensionDescriptor);
            interactionLoggingScreen = null;
            Object obj;
            // A negative index means the extension is absent, leaving obj null so checkIsLite.b is
            // used instead.
            if (index >= 0) {
                obj = ((bdjn) fieldSet.a[index]).a;
            } else {
                obj = null;
            }
            // A lazily held value is unwrapped before conversion; if that fails, lazyField.a is
            // used as it stands.
            if (obj instanceof bdih) {
                bdih lazyField = (bdih) obj;
                obj = lazyField;
                try {
                    // Keeps the catch below legal for the checked exception.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    obj = lazyField.d;
                } catch (InvalidProtocolBufferException e) {
                    byte lazyFlag = lazyField.b.b;
                    obj = lazyField.a;
                }
            }
            DocumentStyle style = ((DocumentCommand) (obj == null ? checkIsLite.b : checkIsLite.b(obj))).style;
            // Returning null here suppresses the screen. A null command, or an unset style (read
            // as the default instance), goes to the base provider.
            if ((style == null ? DocumentStyle.DEFAULT_INSTANCE : style).skipScreenLogging) {
                return interactionLoggingScreen;
            }
        }
        interactionLoggingScreen = super.getScreen(interactionLogger, command);
        return interactionLoggingScreen;
    }

    public InteractionScreenProvider(VisualElementRef[] visualElementRefArr) {
        super(visualElementRefArr);
    }
}
