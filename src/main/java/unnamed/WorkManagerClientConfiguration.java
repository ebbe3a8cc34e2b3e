/*
 * Holds nine optional WorkManager client settings that are passed in at construction and returned
 * unchanged by the getters. equals compares most settings by reference but compares the default
 * process name by contents. hashCode and toString read only the default process name and use fixed
 * constants or text for every other setting. validate does nothing here, so calling it from equals
 * has no effect when the other object is also this class.
 */
package unnamed;

import com.google.common.base.Optional;

/** Configuration of the TikTok WorkManager client. */
public final class WorkManagerClientConfiguration extends WorkManagerClientConfigurationBase {
    private final Optional jobSchedulerJobIdRange;
    private final Optional minimumLoggingLevel;
    private final Optional initializationExceptionHandler;
    private final Optional defaultProcessName;
    private final Optional maxSchedulerLimit;
    private final Optional schedulingExceptionHandler;
    private final Optional workerExecutionExceptionHandler;
    private final Optional markingJobsAsImportantWhileForeground;
    private final Optional isRemoteCancellationPropagationFixEnabled;

    /**
     * Arguments are stored by reference with no checks, so hashCode and toString later depend on
     * defaultProcessName being present.
     */
    public WorkManagerClientConfiguration(Optional jobSchedulerJobIdRange, Optional minimumLoggingLevel, Optional initializationExceptionHandler, Optional defaultProcessName, Optional maxSchedulerLimit, Optional schedulingExceptionHandler, Optional workerExecutionExceptionHandler, Optional markingJobsAsImportantWhileForeground, Optional isRemoteCancellationPropagationFixEnabled) {
        this.jobSchedulerJobIdRange = jobSchedulerJobIdRange;
        this.minimumLoggingLevel = minimumLoggingLevel;
        this.initializationExceptionHandler = initializationExceptionHandler;
        this.defaultProcessName = defaultProcessName;
        this.maxSchedulerLimit = maxSchedulerLimit;
        this.schedulingExceptionHandler = schedulingExceptionHandler;
        this.workerExecutionExceptionHandler = workerExecutionExceptionHandler;
        this.markingJobsAsImportantWhileForeground = markingJobsAsImportantWhileForeground;
        this.isRemoteCancellationPropagationFixEnabled = isRemoteCancellationPropagationFixEnabled;
    }

    @Override
    public final Optional getJobSchedulerJobIdRange() {
        return this.jobSchedulerJobIdRange;
    }

    @Override
    public final Optional getDefaultProcessName() {
        return this.defaultProcessName;
    }

    @Override
    public final Optional getMinimumLoggingLevel() {
        return this.minimumLoggingLevel;
    }

    @Override
    public final Optional getInitializationExceptionHandler() {
        return this.initializationExceptionHandler;
    }

    @Override
    public final Optional getMaxSchedulerLimit() {
        return this.maxSchedulerLimit;
    }

    @Override
    public final Optional getSchedulingExceptionHandler() {
        return this.schedulingExceptionHandler;
    }

    @Override
    public final Optional getWorkerExecutionExceptionHandler() {
        return this.workerExecutionExceptionHandler;
    }

    @Override
    public final Optional getMarkingJobsAsImportantWhileForeground() {
        return this.markingJobsAsImportantWhileForeground;
    }

    @Override
    public final Optional getIsRemoteCancellationPropagationFixEnabled() {
        return this.isRemoteCancellationPropagationFixEnabled;
    }

    /**
     * Does nothing; equals still calls validate on the other object, which matters only for other
     * subclasses of the base.
     */
    @Override
    public final void validate() {
        return;
    }

    public final boolean equals(Object object) {
        // The same instance returns true at once, skipping the getters and the name lookup, so
        // this holds even when defaultProcessName is absent.
        if (object != this) {
            // Any WorkManagerClientConfigurationBase can match, not only this class, because its
            // values are read through its getters.
            if (object instanceof WorkManagerClientConfigurationBase) {
                WorkManagerClientConfigurationBase tikTokWMConfig = (WorkManagerClientConfigurationBase) object;
                // These checks use ==, so they match only the same Optional instance. Two absent
                // values match because Guava's absent Optional is a single shared instance, but
                // separately created present Optionals with equal contents do not.
                if (this.jobSchedulerJobIdRange == tikTokWMConfig.getJobSchedulerJobIdRange()) {
                    if (this.minimumLoggingLevel == tikTokWMConfig.getMinimumLoggingLevel()) {
                        if (this.initializationExceptionHandler == tikTokWMConfig.getInitializationExceptionHandler()) {
                            Optional optional1 = this.defaultProcessName;

                            Optional optional2 = tikTokWMConfig.getDefaultProcessName();

                            // Both defaultProcessName values must be present; an
                            // absent one throws IllegalStateException here instead of returning
                            // false. The names compare by contents.
                            Object arg1 = optional2.get();

                            Object arg0 = optional1.get();

                            if (arg0.equals(arg1)) {
                                // The other object's validate runs between the name check and the
                                // remaining comparisons; because it returns nothing, it can change
                                // the outcome only by throwing.
                                tikTokWMConfig.validate();
                                // The last five settings also compare by reference, and && stops
                                // at the first mismatch.
                                if (this.maxSchedulerLimit == tikTokWMConfig.getMaxSchedulerLimit() && this.schedulingExceptionHandler == tikTokWMConfig.getSchedulingExceptionHandler() && this.workerExecutionExceptionHandler == tikTokWMConfig.getWorkerExecutionExceptionHandler() && this.markingJobsAsImportantWhileForeground == tikTokWMConfig.getMarkingJobsAsImportantWhileForeground() && this.isRemoteCancellationPropagationFixEnabled == tikTokWMConfig.getIsRemoteCancellationPropagationFixEnabled()) {
                                    return true;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Only the contents of defaultProcessName vary the result, and every other term is a fixed
        // constant. Any two objects that equals accepts share that name, so they hash alike. An
        // absent name throws IllegalStateException.
        return ((((((this.defaultProcessName.get().hashCode() + 1502476572 ^ 0x812dbbed) * 1000003 ^ 0x4d5) * 1000003 ^ 0x79a31aac)
                * 1000003 ^ 0x79a31aac) * 1000003 ^ 0x79a31aac) * 1000003 ^ 0x79a31aac) * 1000003 ^ 0x79a31aac;
    }

    public final String toString() {
        // Only defaultProcessName is read from the object; the other fields, and
        // useRemoteWorkManager=false, come from fixed text. A non-present defaultProcessName
        // throws IllegalStateException.
        return StringConcat.concatStringBetween("Optional.of(" + this.defaultProcessName.get().toString() + ")",
                "TikTokWorkManagerClientConfiguration{jobSchedulerJobIdRange=Optional.absent(), minimumLoggingLevel=Optional.absent(), initializationExceptionHandler=Optional.absent(), defaultProcessName=",
                ", useRemoteWorkManager=false, maxSchedulerLimit=Optional.absent(), schedulingExceptionHandler=Optional.absent(), workerExecutionExceptionHandler=Optional.absent(), markingJobsAsImportantWhileForeground=Optional.absent(), isRemoteCancellationPropagationFixEnabled=Optional.absent()}");
    }
}
