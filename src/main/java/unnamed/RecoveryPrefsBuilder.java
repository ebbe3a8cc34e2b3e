package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of RecoveryPrefs; all starting state comes from RecoveryPrefs.DEFAULT_INSTANCE.
 */
public final class RecoveryPrefsBuilder extends GeneratedMessageLite.Builder {
    public RecoveryPrefsBuilder() {
        super(RecoveryPrefs.DEFAULT_INSTANCE);
    }
}
