package unnamed;

import android.content.Context;

/**
 * A named debug command: run with the caller's context and arguments, it returns the text to
 * show. usage describes how to call it.
 */
public abstract class DebugCommand {
    public final String usage;

    protected DebugCommand(String usage) {
        this.usage = usage;
    }

    public abstract String run(Context context, String[] args);
}
