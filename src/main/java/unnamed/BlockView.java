package unnamed;

/**
 * A sub-message view handed out by the message getters; its users need only the type.
 */
public interface BlockView {
}
