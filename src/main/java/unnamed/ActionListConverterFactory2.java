/*
 * Builds a new ActionListConverter3 on each get call by unwrapping three injected providers. The
 * first yields the source for a PlaybackIconMap. The other two supply handler factories, which are
 * wrapped in the converter's provider factories.
 */
package unnamed;

/** Factory for {@code ActionListConverter3} instances. */
public final class ActionListConverterFactory2 implements Provider2 {

    private final InjectProvider firstDependency;
    private final InjectProvider secondDependency;
    private final InjectProvider thirdDependency;

    public ActionListConverterFactory2(InjectProvider firstDependency, InjectProvider secondDependency, InjectProvider thirdDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public Object get() {
        // firstDependency must be a HolderFactory3 whose provider is a ProfileComponentProvider; the
        // other two must be the concrete handler factory providers, or a ClassCastException is
        // thrown.
        EnumMapSource enumMapSource = ((ProfileComponentProvider) ((HolderFactory3) firstDependency).provider).get();
        // A new icon map is built from a freshly fetched EnumMapSource on every call, so
        // converters returned by separate calls do not share one PlaybackIconMap.
        PlaybackIconMap playbackIconMap = new PlaybackIconMap(enumMapSource);

        BellFollowHandlerFactoryProvider bellFollowHandlerFactoryProvider = (BellFollowHandlerFactoryProvider) secondDependency;
        BellFollowHandlerProviderFactory bellFollowHandlerProviderFactory = new BellFollowHandlerProviderFactory(bellFollowHandlerFactoryProvider.handlerFactory);

        DvrRecordingHandlerFactoryProvider dvrRecordingHandlerFactoryProvider = (DvrRecordingHandlerFactoryProvider) thirdDependency;
        DvrRecordingHandlerProviderFactory dvrRecordingHandlerProviderFactory = new DvrRecordingHandlerProviderFactory(dvrRecordingHandlerFactoryProvider.handlerFactory);

        return new ActionListConverter3(playbackIconMap, bellFollowHandlerProviderFactory, dvrRecordingHandlerProviderFactory);
    }
}
