package unnamed;

import java.util.function.Predicate;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Accepts only Command values and is true when the FlagListMessage extension is present. A
 * mismatched extension type throws IllegalArgumentException.
 */
public final class HasExtensionPredicate2 implements Predicate {
    public HasExtensionPredicate2() {
    }

    @Override
    public final boolean test(Object o) {
        Command command = (Command) o;
        ExtensionDescriptor2 extension = FlagListMessage.extension;
        ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(extension);
        if (descriptor.containingType == command.getDefaultInstanceForType()) {
            return command.extensions.hasExtension(descriptor.field);
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
