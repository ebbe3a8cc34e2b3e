/*
 * Makes a new DisplayItemAdapterImpl for each createController call and a new ItemPagerAdapter for
 * each createNestedHelper call, passing this factory and the caller's InteractionLogger into both.
 */
package unnamed;

public final class ViewHolderFactoryImpl implements ViewHolderFactory {
    public final LoggerFactory loggerFactory;
    public final ViewHolderCreator viewHolderCreator;
    public final ClientConfig2 resourceHelper;

    public ViewHolderFactoryImpl(LoggerFactory loggerFactory,
                          ViewHolderCreator viewHolderCreator, ClientConfig2 resourceHelper) {
        this.loggerFactory = loggerFactory;
        this.viewHolderCreator = viewHolderCreator;
        this.resourceHelper = resourceHelper;
    }

    @Override
    public final ViewHolderController createController(
            InteractionLogger interactionLogger) {
        // The stored logger factory, creator and resource helper objects are handed to every
        // controller made here.
        return new DisplayItemAdapterImpl(interactionLogger, null,
                loggerFactory, this, viewHolderCreator, resourceHelper);
    }

    @Override
    public final ItemPagerAdapter createNestedHelper(
            ViewHolderCreator creator, InteractionLogger interactionLogger,
            MessageSink interactionLoggingHelper) {
        // Uses the creator passed in; the stored viewHolderCreator is not given to the nested
        // helper.
        return new ItemPagerAdapter(this, creator, interactionLogger, interactionLoggingHelper);
    }
}
