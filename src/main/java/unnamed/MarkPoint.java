/*
 * Holds an immutable pairing of an int offset with a long position.
 */
package unnamed;

final class MarkPoint {

    public final int offset;

    public final long position;

    public MarkPoint(final int offset_, final long position_) {
        offset = offset_;
        position = position_;
    }

}
