/*
 * A final BlobNameMessage subclass that adds no fields of its own: it is either built empty or
 * handed an existing UpbMessage for the parent to wrap.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyBlobNameMessage extends BlobNameMessage {
    public static final int DEFAULT_INDEX = 0;

    public EmptyBlobNameMessage() {
    }

    public EmptyBlobNameMessage(UpbMessage message) {
        super(message);
    }
}
