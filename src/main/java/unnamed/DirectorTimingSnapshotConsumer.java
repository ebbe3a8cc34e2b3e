/*
 * Stores each value it accepts as the timing snapshot of whatever director the holder references
 * at that moment; a non-null value of another type fails the cast.
 */
package unnamed;

public final class DirectorTimingSnapshotConsumer implements ValueConsumer {
    public final DirectorHolder directorHolder;

    public DirectorTimingSnapshotConsumer(DirectorHolder directorHolder) {
        this.directorHolder = directorHolder;
    }

    @Override
    public final void accept(Object obj) {
        this.directorHolder.director.timingSnapshot = (TimingSnapshot) obj;
    }
}
