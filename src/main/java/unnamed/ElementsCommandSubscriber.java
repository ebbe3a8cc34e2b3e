/*
 * Subscriber that turns each incoming CommandMessage into its ElementsCommand extension, passing
 * its executor and extension holder factory to ElementsSubscriber.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Executor;

public final class ElementsCommandSubscriber extends ElementsSubscriber {
    public ElementsCommandSubscriber(Executor executor, ProtoExtensionHolderFactory protoExtensionHolderFactory) {
        super(executor, false, protoExtensionHolderFactory);
    }

    /**
     * Returns the command extension of the message, or null when the extension is absent.
     */
    @Override
    protected final ElementsCommand convertToResult(Object obj) {
        // Any object other than a CommandMessage makes this cast throw ClassCastException.
        CommandMessage commandMessage = (CommandMessage) obj;
        if (commandMessage.hasExtension(CommandExtension.extension)) {
            return (ElementsCommand) commandMessage.getExtension(CommandExtension.extension);
        }
        // A message without the extension yields null.
        return null;
    }
}
