package unnamed;

/**
 * Supplies the hot config group to playback policies: a cached config or the stream it comes from.
 * Those two fields wait for the HotConfigGroup and Flowable classes they hold.
 */
public class HotConfigGroupSupplier {
}
