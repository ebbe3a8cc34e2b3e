package unnamed;

/**
 * A provider whose value is a TimeSource (SectionDragEventSenderProvider reads the time source for its
 * drag events through one).
 */
public interface TimeSourceFactory extends InjectProvider {
    @Override
    TimeSource get();
}
