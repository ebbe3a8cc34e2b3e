package unnamed;

/**
 * A provider of the media flag group: QualityControllerProvider passes the value it gives to
 * QualityController's MediaFlagValues parameter, and IdentityRequestDispatcherFactory hands it to
 * the dispatcher.
 */
public interface FrameTrackerProvider extends InjectProvider {
    @Override
    MediaFlagValues get();
}
