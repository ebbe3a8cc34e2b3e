package unnamed;

/**
 * The event MainActivity posts on its event bus once the activity has been created and its media
 * session is attached. It carries one int, which MainActivity sets to 0; no reader of it appears in
 * the tree.
 */
public final class PlainProtoMessage {
    public final int value;

    public PlainProtoMessage(int value) {
        this.value = value;
    }
}
