package unnamed;

/**
 * Event-bus event posted when the volume of the connected MDX screen changes; {@code index} is the
 * new volume (0-100).
 */
public final class MdxVolumeChangedEvent {
    public final int index;

    public MdxVolumeChangedEvent(int index) {
        this.index = index;
    }
}
