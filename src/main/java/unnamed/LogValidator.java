package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.List;

/**
 * Base of a Clearcut log session: keeps the app context, the log source, the account and the
 * identifier types events are logged with, and offers the helpers event builders use to fill a
 * log event (version code, list-to-array conversions).
 */
public class LogValidator {
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final ExperimentTokens[] EMPTY_TOKEN_ARRAY = new ExperimentTokens[0];

    public final Context appContext;
    public final String logSource;
    public final String accountName;
    public final IdentifierTypeSet identifierTypes;
    public final ExperimentConfig experimentConfig;
    /** Event code used when a builder sets none; codes are 1-based. */
    public final int defaultEventCode = 1;

    /**
     * The three trailing arguments are the compliance checker, the network and the experiment
     * config; any of them may be null.
     */
    public LogValidator(Context context, String logSource, String accountName, IdentifierTypeSet identifierTypes,
            Object complianceChecker, Object network, ExperimentConfig experimentConfig) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logSource = logSource;
        this.accountName = accountName;
        this.identifierTypes = identifierTypes;
        this.experimentConfig = experimentConfig;
    }

    /** Rejects a missing identifier type set. */
    public static void validate(IdentifierTypeSet identifierTypes) {
        if (identifierTypes == null) {
            throw new NullPointerException("identifierTypes");
        }
    }

    /** The installed version code of the app, or 0 when the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("ClearcutLogger", "This can't happen.", e);
            return 0;
        }
    }

    /** Copies the list into an int array; a null list gives null. */
    public static int[] toIntArray(List<Integer> values) {
        if (values == null) {
            return null;
        }
        int[] result = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            result[i++] = value;
        }
        return result;
    }
}
