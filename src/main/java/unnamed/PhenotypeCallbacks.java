/*
 * Declares the result callbacks that a phenotype service call can report through. Every method
 * takes a Status, and some also carry a value such as configurations, a flag, tokens, overrides or
 * a long. PhenotypeCallbacksStub decodes binder transactions into these calls, and
 * PhenotypeCallbacksAdapter turns them into task completions.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverrides;

public interface PhenotypeCallbacks extends IInterface {
    void onPhenotypeResult(final Status status);
    
    void onDogfoodsToken(final Status status, final DogfoodsToken dogfoodsToken);
    
    void onFlagsCleared(final Status status);
    
    void onExperimentTokens(final Status status, final ExperimentTokens experimentTokens);
    
    void onConfigurationsUpdated(final Status status, final Configurations configurations);
    
    void onConfigurations(final Status status, final Configurations configurations);
    
    void onFlag(final Status status, final Flag flag);
    
    /**
     * The long arrives as a primitive. The adapter boxes it with Long.valueOf before storing it as
     * the task result.
     */
    void onLongValue(final Status status, final long n);
    
    void onFlagOverrides(final Status status, final FlagOverrides flagOverrides);
    
    void onSyncComplete(final Status status);
    
    void onFlagsSet(final Status status);
    
    void onRemoved(final Status status);
    
    void onRegistered(final Status status);
    
    void onStored(final Status status);
    
    void onReset(final Status status);
    
    void onDeleted(final Status status);
}
