package unnamed;

/**
 * Every controller and nested helper it makes receives the caller's EventLogger.
 */
public interface ViewHolderFactory {

    ViewHolderController createController(EventLogger interactionLogger);

    ItemPagerAdapter createNestedHelper(ViewHolderCreator creator,
                                    EventLogger interactionLogger, MessageSink interactionLoggingHelper);
}
