package unnamed;

/**
 * The object a CallbackHandler's message carries (msg.obj). Written as the type alone: its users so
 * far only name it.
 */
public interface MessagePayload {
}
