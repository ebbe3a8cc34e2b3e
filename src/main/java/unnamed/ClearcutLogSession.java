/*
 * Validator for one clearcut log source. The constructor forwards only the context, log source and
 * identifier types, and drops the third string and the experiment config.
 */
package unnamed;

import android.content.Context;

public final class ClearcutLogSession extends LogValidator {
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    public ClearcutLogSession(Context context, String logSource, String ignored, IdentifierTypeSet identifierTypes, ExperimentConfig experimentConfig) {
        super(context, logSource, null, identifierTypes, null, null, null);
    }
}
