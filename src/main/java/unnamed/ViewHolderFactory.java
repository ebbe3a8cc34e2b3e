package unnamed;

/**
 * Every controller and nested helper it makes receives the caller's InteractionLogger.
 */
public interface ViewHolderFactory {

    ViewHolderController createController(InteractionLogger interactionLogger);

    ItemPagerAdapter createNestedHelper(ViewHolderCreator creator,
                                    InteractionLogger interactionLogger, MessageSink interactionLoggingHelper);
}
