package unnamed;

import com.google.protobuf.ExtensionLite;

/**
 * Handles one command extension with the full command context (the multi handlers of the
 * extension dispatcher). The dispatcher finds the handler by its extension, then hands it either
 * the extension value already read from the command (handle) or the still-encoded command
 * (parseAndHandle, which reads the extension itself). Both return the completion of the command.
 */
public interface CommandHandler4 {
    /** The command extension this handler serves. */
    ExtensionLite getDescriptor();

    /** The default arguments of the command, or null when it has none. */
    Object getDefaultArgs();

    /** Runs the command with the extension value read from the command. */
    bvjr handle(Object args, CommandContext2 context);

    /** Reads the extension from the encoded command, then runs it. */
    bvjr parseAndHandle(SubmessageBaseMessage command, CommandContext2 context);
}
