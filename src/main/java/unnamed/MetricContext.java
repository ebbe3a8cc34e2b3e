/*
 * Holds the per-process facts used to stamp outgoing metrics: package name, a process name fixed
 * in the constructor, version name, and memoized suppliers that compute their values on first use.
 * The process name comes from the static cache in aaqn, which is filled from the current pid only
 * while it is still unset. The holders and optionals passed in by MetricContextFactory are kept
 * unchanged for MetricEventBuilder to read.
 */
package unnamed;
import com.google.common.base.Suppliers;

import android.app.ActivityManager;
import android.content.Context;

import com.google.android.libraries.performance.primes.metrics.core.MetricStamper$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.metrics.core.MetricStamper$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class MetricContext {
    public MetricContext(Context context, Optional versionInfoHolder, String versionName, Provider samplingEnabled, Provider processNameSource, aarz processNameProvider, Optional appStartState, Optional transmitterIds, Optional experimentIds) {
        this.context = context;
        this.samplingEnabled = samplingEnabled;
        this.packageName = context.getPackageName();
        ActivityManager activityManager = aaqn.a_2;
        String currentPackageName = context.getPackageName();
        String currentProcessName;
        // The process name is looked up once and cached.
        if (aaqn.b != null) {
            currentProcessName = aaqn.b;
        } else {
            String foundName = aaqn.a(android.os.Process.myPid());
            // A null lookup leaves the cache unset, so the next construction tries again, and
            // currentProcessName is null this time.
            if (foundName != null) {
                aaqn.b = foundName;
            }
            currentProcessName = aaqn.b;
        }
        this.processName = aaqn.b(currentPackageName, currentProcessName);
        if (versionInfoHolder.isPresent()) {
            aarx holderValue = (aarx) versionInfoHolder.get();
        }
        this.versionName = versionName;
        // Suppliers.memoize runs each lambda at most once, on the first get, and returns that same
        // value afterward; MetricEventBuilder reads the process-name type and the memory figure
        // this way.
        this.processNameSupplier = Suppliers.memoize(new MetricStamper$$ExternalSyntheticLambda0(context, processNameSource));
        this.dataDirHolder = new vpv(context);
        this.memorySupplier = Suppliers.memoize(new MetricStamper$$ExternalSyntheticLambda1(this));
        this.processNameProvider = processNameProvider;
        this.appStartState = appStartState;
        this.transmitterIds = transmitterIds;
        this.experimentIds = experimentIds;
    }


    public final Context context;
    public final Provider samplingEnabled;
    public final String packageName;
    public final String processName;
    public final String versionName;
    public final Supplier processNameSupplier;
    public final vpv dataDirHolder;
    public final Supplier memorySupplier;
    public final aarz processNameProvider;
    public final Optional appStartState;
    public final Optional transmitterIds;
    public final Optional experimentIds;
}
