/*
 * Copies text from a command's clipboard endpoint extension to the system clipboard, then forwards
 * the endpoint's nested commands. handleWith reads the endpoint through getExtension and puts
 * endpoint.text into a plain-text clip. It then resolves a CommandRouter from handlerProvider's
 * delegate once per nested command and hands each command to it. handle(Command) does nothing, so
 * only calls that go through handleWith have any effect.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ClipboardCopyResolver implements CommandHandler {
    final Context context;
    /**
     * Kept as a provider and unwrapped inside the loop, so the router is looked up per nested
     * command and not at construction.
     */
    final Provider handlerProvider;

    public ClipboardCopyResolver(Context context, Provider handlerProvider) {
        this.context = context;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map properties) {
        ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(ClipboardCopyEndpoint.extension);
        ClipboardCopyEndpoint endpoint =
            (ClipboardCopyEndpoint) getExtension(command, descriptor);

        Context ctx = this.context;
        Object service = ctx.getSystemService("clipboard");
        ClipboardManager clipboard = (ClipboardManager) service;
        // With no clipboard service, neither the copy nor the nested commands run.
        if (clipboard == null) return;

        // The label is empty; only the text carries content.
        ClipData clip = ClipData.newPlainText("", endpoint.text);
        clipboard.setPrimaryClip(clip);

        for (Command cmd : (Iterable<Command>) endpoint.commands) {
            Provider provider = this.handlerProvider;
            InjectProvider delegate = ((DelegatingProvider) provider).delegate;
            // An unset delegate throws IllegalStateException after the clip is already set, so the
            // remaining nested commands are skipped.
            if (delegate == null) throw new IllegalStateException();
            CommandRouter router = (CommandRouter) delegate.get();
            router.handle(cmd);
        }
    }

    // Reads an extension value from the command, resolving lazily parsed entries.
    private static Object getExtension(Command command, ExtensionDescriptor2 extension) {
        // Rejects a descriptor built for another message type before the extension table is read.
        if (extension.containingTypeDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = command.extensions;
        ExtensionField field = extension.field;
        EntryTable table = extensions.entries;
        // The table is prepared before lookup unless it is already ready or frozen.
        if (!table.ready && !table.frozen) {
            table.prepare();
        }
        int index = table.indexOf(field);
        Object value;
        if (index >= 0) {
            value = ((TableEntry) table.slots[index]).value;
        } else {
            value = null;
        }
        if (value instanceof LazyExtension) {
            LazyExtension lazy = (LazyExtension) value;
            value = lazy;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazy.value;
            } catch (InvalidProtocolBufferException e) {
                byte tag = lazy.source.tag;
                value = lazy.fallback;
            }
        }
        // An absent entry yields the descriptor's default; a present value goes through
        // fromStoredValue.
        return value == null ? extension.defaultValue : extension.fromStoredValue(value);
    }
}
