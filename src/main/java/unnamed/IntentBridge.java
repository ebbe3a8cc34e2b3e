/*
 * Abstract contract that turns an input into an Intent, and a result code plus Intent back into a
 * value; createHandle returns null unless overridden.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import android.content.Context;
import android.content.Intent;

public abstract class IntentBridge {
    public abstract Intent buildIntent(Object input);

    public abstract Object parseResult(int resultCode, Intent data);

    public SynchronousResult createHandle(Context contextHint, Object input) {
        return null;
    }
}
