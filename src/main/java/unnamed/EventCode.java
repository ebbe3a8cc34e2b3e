/*
 * Immutable holder for one int code, which TimedRef's constructor reads.
 */
package unnamed;

public final class EventCode {
    public final int code;

    public EventCode(int code) {
        this.code = code;
    }
}
