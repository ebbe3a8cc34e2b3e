/*
 * Reports completion: isComplete is false once finished, else true while unmarked pending data or
 * current bytes remain.
 */
package unnamed;

final class EosAwareReader extends MarkableBufferStream {
    boolean finished;

    public EosAwareReader() {
        super();
        this.finished = false;
    }

    @Override
    public final boolean isComplete() {
        return !this.finished && (!this.marked && this.pending || this.current.remaining() != 0);
    }
}
