/*
 * Picks the PlaybackProtoHandler for a Command and decides whether two Commands can merge. A
 * static ConcurrentHashMap, filled once at class load with four handlers keyed by extension, is
 * scanned by findHandler in no defined order. canMerge normalizes both commands through their
 * handlers, then asks the first one's handler to compare the pair.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class HandlerRegistry {
    public static final Map handlers = new ConcurrentHashMap();

    static {
        handlers.put(DocumentExtensions.documentExtension, new DocumentHandler());
        handlers.put(BrowseMessage.extension, new BrowseHandler());
        handlers.put(ThumbnailDefaults.extension, new ThumbnailHandler());
        handlers.put(WatchMessage.extension, new ExtensionHandler());
    }

    /**
     * Returns the first handler whose extension passes command.extensions.m, or null for a null
     * command or when nothing matches. A checkIsLite result whose a differs from the command's
     * default instance throws IllegalArgumentException and ends the scan.
     */
    public static PlaybackProtoHandler findHandler(Command command) {
        if (command != null) {
            for (PlaybackProtoHandler playbackProtoHandler : (Collection<PlaybackProtoHandler>) handlers.values()) {
                bdhp checkIsLite = GeneratedMessageLite.checkIsLite(playbackProtoHandler.getExtension());
                if (checkIsLite.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (command.extensions.m(checkIsLite.d)) {
                    return playbackProtoHandler;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * A command without a handler is compared as it is. The result is false unless the normalized
     * first command has a handler whose extension also passes m on the normalized second command;
     * in that case isCompatible decides.
     */
    public static boolean canMerge(Command command, Command command2) {
        PlaybackProtoHandler findHandler = findHandler(command);
        Command command3 = command;
        if (findHandler != null) {
            command3 = findHandler.normalize(command);
        }
        PlaybackProtoHandler findHandler2 = findHandler(command2);
        Command otherCommand = command2;
        if (findHandler2 != null) {
            otherCommand = findHandler2.normalize(command2);
        }
        PlaybackProtoHandler findHandler3 = findHandler(command3);
        if (findHandler3 != null) {
            bdhp checkIsLite = GeneratedMessageLite.checkIsLite(findHandler3.getExtension());
            if (checkIsLite.a != otherCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (otherCommand.extensions.m(checkIsLite.d)) {
                return findHandler3.isCompatible(command3, otherCommand);
            }
        }
        return false;
    }
}
