package unnamed;

/**
 * The logger a ModalityFlagDispatcher keeps (ListenerDispatcherFactory casts its log provider's
 * value to it). Written as the type alone: its users so far only name it.
 */
public interface FeedGroup {
}
