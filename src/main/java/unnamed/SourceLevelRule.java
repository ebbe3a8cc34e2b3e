package unnamed;

import android.content.Context;

/**
 * A source policy rule that rates a source request with a level.
 */
public abstract class SourceLevelRule {
    /**
     * The value passed by the subclass; its use is shown by no caller.
     */
    public final int value;

    protected SourceLevelRule(int value) {
        this.value = value;
    }

    protected abstract int getSourceLevel(Context context, SourceRequest request);
}
