/*
 * Holds the dependencies and the lazily built metrics for OneGoogle streamz logging. The
 * constructor makes one metric factory per instance and stores the executor, the uploader and the
 * application. Each of the twenty-two supplier fields wraps a library lambda in Suppliers.memoize.
 * The first get builds that metric, and every later get returns the same object. Nothing in this
 * class calls get, so creating an instance builds no metric; the cost falls on whichever logging
 * task first reads a supplier.
 */
package unnamed;

import android.app.Application;

import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda0;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda1;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda10;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda11;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda12;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda13;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda14;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda15;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda16;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda17;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda18;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda19;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda2;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda20;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda21;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda3;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda4;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda5;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda6;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda7;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda8;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamzCore$$ExternalSyntheticLambda9;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The OneGoogle ("og_android") streamz metrics. Each metric is made on first use by its memoized
 * supplier; the logging tasks read the suppliers below (mixedValueCounter, delayedMixedCounter,
 * stringsCounter, delayedStringsCounter, stringPairCounter).
 */
public final class OneGoogleStreamz {
    /**
     * Final and set once in the constructor, so every supplier that reads it after construction
     * sees the same factory.
     */
    public final StreamzMetricFactory metricFactory;
    /**
     * Kept for the logging tasks; this class schedules nothing on it.
     */
    public final ScheduledExecutorService executor;
    /**
     * Stored only; no method here calls it.
     */
    public final StreamzUploader uploader;
    /**
     * May be null, so code that reads it must check it before use.
     */
    public final Application application;

    /**
     * These suppliers are created by field initializers and capture this. They only read
     * metricFactory when get() is first called, after the constructor has set it.
     */
    public final Supplier invalidUserProfileSwitchCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda0(this));
    public final Supplier visualElementsUsageCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda1(this));
    public final Supplier accountMenuRefreshCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda2(this));
    public final Supplier defaultEntryPointCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda3(this));
    public final Supplier colorResolveCrashCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda4(this));
    public final Supplier anchorViewShownCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda5(this));
    public final Supplier bentoUnboundFlowCrashCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda6(this));
    public final Supplier sharedPrefsBeforeUnlockCrashCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda7(this));
    public final Supplier addAccountFlowInitiationsCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda8(this));
    public final Supplier accountManagerFlowCompletionsCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda9(this));
    public final Supplier adsMigrationParityCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda10(this));
    public final Supplier switchProfileCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda11(this));
    public final Supplier g1CapabilityParityCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda12(this));
    public final Supplier g1CapabilityLatency = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda13(this));
    /**
     * The pairing of field name and lambda index is set only by these initializers; a task reading
     * mixedValueCounter gets whatever Lambda14 builds, so a renamed or reordered field must keep
     * its lambda.
     */
    public final Supplier mixedValueCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda14(this));
    public final Supplier loadOwnerCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda15(this));
    public final Supplier legacyLoadOwnersCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda16(this));
    /**
     * stringsCounter is backed by Lambda17.
     */
    public final Supplier stringsCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda17(this));
    /**
     * delayedMixedCounter is backed by Lambda18.
     */
    public final Supplier delayedMixedCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda18(this));
    /**
     * delayedStringsCounter is backed by Lambda19.
     */
    public final Supplier delayedStringsCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda19(this));
    /**
     * stringPairCounter is backed by Lambda20.
     */
    public final Supplier stringPairCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda20(this));
    /**
     * Last of the twenty-two suppliers, Lambda0 to Lambda21, with one lambda class per field and
     * none shared between fields.
     */
    public final Supplier lazyProviderCounter = Suppliers.memoize(new OneGoogleStreamzCore$$ExternalSyntheticLambda21(this));

    /**
     * The application is null when the supplying context was not an Application.
     */
    public OneGoogleStreamz(ScheduledExecutorService executor, StreamzUploader uploader, Application application) {
        // Runs after all the field initializers above. Suppliers.memoize makes the first get
        // thread-safe, so concurrent first reads from logging tasks still build each metric only
        // once.
        this.metricFactory = StreamzMetricFactory.create("og_android");
        this.executor = executor;
        this.uploader = uploader;
        // None of the arguments is checked for null here.
        this.application = application;
    }
}
