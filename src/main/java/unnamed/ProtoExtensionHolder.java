package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Reads the shape extension bytes of one element once, at construction. Equality and hashing use
 * only the element.
 */
public class ProtoExtensionHolder implements ElementBytesSource {

    public final Command element;
    public final byte[] extensionBytes;
    // Guarded by this.
    private ComponentStateCache disposable;

    public ProtoExtensionHolder(Command message) {
        message.getClass();
        this.element = message;
        int flags = StreamBytes.NO_FLAGS;
        GeneratedExtension descriptor = GeneratedMessageLite.checkIsLite(ShapeExtensions.shapeExtension);
        // Throws IllegalArgumentException when the message is not the type this extension extends.
        if (descriptor.getContainingTypeDefaultInstance() != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // getExtension reads the value from the message's extension fields, parsing a lazily held
        // value first.
        // A missing extension yields the descriptor's default bytes.
        this.extensionBytes = StreamBytes.readBytes((ByteString) message.getExtension(descriptor));
        this.disposable = null;
    }

    @Override
    public final byte[] getExtensionBytes() {
        return this.extensionBytes;
    }

    /**
     * Returns the disposable resource, creating it if necessary.
     */
    public synchronized ComponentStateCache getDisposable() {
        // Creates at most one cache per holder until dispose clears it.
        ComponentStateCache cache = disposable;
        if (cache == null) {
            cache = new ComponentStateCache();
            disposable = cache;
        }
        return cache;
    }

    /**
     * Disposes the disposable if one has been allocated.
     */
    public void dispose() {
        ComponentStateCache toDispose;
        // The reference is swapped out under the lock, but dispose runs outside it.
        synchronized (this) {
            toDispose = disposable;
            disposable = null;
        }
        if (toDispose != null) {
            toDispose.dispose();
        }
    }

    /**
     * Drops the disposable once it reports that it is done.
     */
    public void releaseDisposableIfDone() {
        // Drops the reference without calling dispose. The next getDisposable creates a fresh
        // cache.
        synchronized (this) {
            if (disposable != null && disposable.isDone()) {
                disposable = null;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtoExtensionHolder)) {
            return false;
        }
        ProtoExtensionHolder other = (ProtoExtensionHolder) o;
        return Objects.equals(this.element, other.element);
    }

    @Override
    public int hashCode() {
        return this.element.hashCode();
    }
}
