package unnamed;

/**
 * Listens to a continuation: told of each item it yields and of each elements event, together
 * with the continuation. NoOpListener2 is the implementation that ignores both.
 */
public interface ContinuationItemListener {
    void onItem(Object item, Continuation continuation);

    void onEvent(ElementsEvent event, Continuation continuation);
}
