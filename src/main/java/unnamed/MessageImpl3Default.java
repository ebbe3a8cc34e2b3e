package unnamed;

/**
 * The shared default MessageImpl3, handed out by KeyedItemSource for a key that holds no value.
 */
public final class MessageImpl3Default {
    public static final MessageImpl3 INSTANCE = new MessageImpl3();

    private MessageImpl3Default() {
    }
}
