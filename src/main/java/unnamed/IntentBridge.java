package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentBridge {
    public abstract Intent buildIntent(Object input);

    public abstract Object parseResult(int resultCode, Intent data);

    /**
     * Returns null unless a subclass overrides it.
     */
    public ValueHolder5 createHandle(Context contextHint, Object input) {
        return null;
    }
}
