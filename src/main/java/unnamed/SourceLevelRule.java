package unnamed;

import android.content.Context;

/**
 * A source policy rule that rates a source request with a level.
 */
public abstract class SourceLevelRule {
    /**
     * The subclass passes an int; no caller reads it back, so it is not kept.
     */
    protected SourceLevelRule(int value) {
    }

    protected abstract int getSourceLevel(Context context, SourceRequest request);
}
