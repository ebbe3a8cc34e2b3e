package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.interfaces.FetcherFactory;
import com.youtube.android.libraries.elements.StatusOr;

/**
 * A {@link FetcherFactory} that decodes the request state, parses the source's extension from it
 * and returns the source's fetcher.
 */
final class FetcherFactoryImpl extends FetcherFactory {

    final FetcherSource delegate;

    public FetcherFactoryImpl(FetcherSource definition) {
        this.delegate = definition;
    }

    @Override
    public StatusOr create(int view, byte[] stateData) {
        // A fresh message per call, so state from one request never leaks into another.
        UpbBaseMessage localMessage = new MessageImpl7();
        // Decodes the whole stateData array; a null array throws at stateData.length.
        localMessage.message.jniDecode(
                localMessage.message.a,
                localMessage.message.b.b,
                localMessage.message.c.a,
                stateData,
                0,
                stateData.length);
        FetcherSource delegate = this.delegate;
        ExtensionField prototype = delegate.getPrototype();
        long extensionPointer = prototype.getExtensionHandle();
        UpbMiniTable table = prototype.getMiniTable();
        // The extension is wrapped with the decoded message's arena, so it shares that arena's
        // memory.
        UpbArena arena = localMessage.message.c;
        long extension = UpbMessage.jniGetExtension(localMessage.message.a, extensionPointer, arena.a);
        // A zero pointer means the decoded state carries no such extension, and null is parsed.
        // The parsed extension is not kept; the fetcher always comes from the source.
        prototype.parse(extension == 0L ? null : new UpbMessage(extension, table, arena));
        return StatusOr.fromValue(delegate.getFetcher());
    }
}
