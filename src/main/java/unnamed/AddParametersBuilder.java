/*
 * Mutable builder that gathers move parameters and yields a MoveParameters, or throws a message
 * naming everything still missing. Primitive fields count as set only through bits in initBits: 1
 * duration, 2 fromX, 4 fromY, 8 toX, 16 toY; the two callbacks are checked for null instead.
 */
package unnamed;

import android.view.View;

final class AddParametersBuilder extends MoveParametersBuilderBase {
    public long duration;
    /**
     * All five bits together give 31, the exact value build() requires.
     */
    public byte initBits;
    public int fromX;
    public int fromY;
    public Runnable onEnd;
    public int toX;
    public Runnable onStart;
    public int toY;
    public View view;
    public ItemHolder2 presenter;

    public AddParametersBuilder() {
    }

    @Override
    public final MoveParametersBase build() {
        Runnable runnable;
        // view and presenter are passed through unchecked; only the bit mask and the two callbacks
        // decide success.
        if (initBits == 31 && (runnable = onStart) != null) {
            Runnable runnable2 = onEnd;
            if (runnable2 != null) {
                return new MoveParameters(presenter, view, duration, runnable, runnable2, fromX, fromY, toX, toY);
            }
        }
        StringBuilder sb = new StringBuilder();
        if ((initBits & 1) == 0) {
            sb.append(" duration");
        }
        if (onStart == null) {
            sb.append(" onStart");
        }
        if (onEnd == null) {
            sb.append(" onEnd");
        }
        if ((initBits & 2) == 0) {
            sb.append(" fromX");
        }
        if ((initBits & 4) == 0) {
            sb.append(" fromY");
        }
        if ((initBits & 8) == 0) {
            sb.append(" toX");
        }
        if ((initBits & 16) == 0) {
            sb.append(" toY");
        }
        // Example: initBits 3 with onStart set and onEnd null gives "Missing required properties:
        // onEnd fromY toX toY".
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
