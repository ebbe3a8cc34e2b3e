package unnamed;

/** Configuration of the TikTok WorkManager client. */
public final class WorkManagerClientConfiguration extends WorkManagerClientConfigurationBase {
    /**
     * All settings are OptionalValue; the constructor stores them as given, with no null or
     * presence checks.
     */
    private final OptionalValue jobSchedulerJobIdRange;
    private final OptionalValue minimumLoggingLevel;
    private final OptionalValue initializationExceptionHandler;
    private final OptionalValue defaultProcessName;
    private final OptionalValue maxSchedulerLimit;
    private final OptionalValue schedulingExceptionHandler;
    private final OptionalValue workerExecutionExceptionHandler;
    private final OptionalValue markingJobsAsImportantWhileForeground;
    private final OptionalValue isRemoteCancellationPropagationFixEnabled;

    public WorkManagerClientConfiguration(OptionalValue jobSchedulerJobIdRange, OptionalValue minimumLoggingLevel, OptionalValue initializationExceptionHandler, OptionalValue defaultProcessName, OptionalValue maxSchedulerLimit, OptionalValue schedulingExceptionHandler, OptionalValue workerExecutionExceptionHandler, OptionalValue markingJobsAsImportantWhileForeground, OptionalValue isRemoteCancellationPropagationFixEnabled) {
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
    public final OptionalValue getJobSchedulerJobIdRange() {
        return this.jobSchedulerJobIdRange;
    }

    @Override
    public final OptionalValue getDefaultProcessName() {
        return this.defaultProcessName;
    }

    @Override
    public final OptionalValue getMinimumLoggingLevel() {
        return this.minimumLoggingLevel;
    }

    @Override
    public final OptionalValue getInitializationExceptionHandler() {
        return this.initializationExceptionHandler;
    }

    @Override
    public final OptionalValue getMaxSchedulerLimit() {
        return this.maxSchedulerLimit;
    }

    @Override
    public final OptionalValue getSchedulingExceptionHandler() {
        return this.schedulingExceptionHandler;
    }

    @Override
    public final OptionalValue getWorkerExecutionExceptionHandler() {
        return this.workerExecutionExceptionHandler;
    }

    @Override
    public final OptionalValue getMarkingJobsAsImportantWhileForeground() {
        return this.markingJobsAsImportantWhileForeground;
    }

    @Override
    public final OptionalValue getIsRemoteCancellationPropagationFixEnabled() {
        return this.isRemoteCancellationPropagationFixEnabled;
    }

    /**
     * Performs no checks, so every combination of field values is accepted.
     */
    @Override
    public final void validate() {
        return;
    }

    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof WorkManagerClientConfigurationBase) {
                WorkManagerClientConfigurationBase tikTokWMConfig = (WorkManagerClientConfigurationBase) object;
                // jobSchedulerJobIdRange, minimumLoggingLevel and initializationExceptionHandler
                // compare by reference: distinct OptionalValue instances with equal contents make
                // the configs unequal.
                if (this.jobSchedulerJobIdRange == tikTokWMConfig.getJobSchedulerJobIdRange()) {
                    if (this.minimumLoggingLevel == tikTokWMConfig.getMinimumLoggingLevel()) {
                        if (this.initializationExceptionHandler == tikTokWMConfig.getInitializationExceptionHandler()) {
                            OptionalValue optional1 = this.defaultProcessName;

                            OptionalValue optional2 = tikTokWMConfig.getDefaultProcessName();

                            // Both defaultProcessName values must be PresentOptionalValue; an
                            // absent one throws ClassCastException here instead of returning
                            // false. The names compare by contents.
                            PresentOptionalValue opt2 = (PresentOptionalValue) optional2;
                            Object arg1 = opt2.value;

                            PresentOptionalValue opt1 = (PresentOptionalValue) optional1;
                            Object arg0 = opt1.value;

                            if (arg0.equals(arg1)) {
                                // validate() runs on the other config as part of equals, so any
                                // exception it throws escapes from equals.
                                tikTokWMConfig.validate();
                                // The remaining fields also compare by reference.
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
        // Requires a present defaultProcessName, as equals does. Only that name's hash varies the
        // result; every other step mixes in fixed constants, so configs that differ only in
        // reference-compared fields share a hash and equals tells them apart.
        return ((((((((PresentOptionalValue) this.defaultProcessName).value.hashCode() + 1502476572 ^ 0x812dbbed) * 1000003 ^ 0x4d5) * 1000003 ^ 0x79a31aac)
                * 1000003 ^ 0x79a31aac) * 1000003 ^ 0x79a31aac) * 1000003 ^ 0x79a31aac) * 1000003 ^ 0x79a31aac;
    }

    public final String toString() {
        // Only defaultProcessName is read from the object; the other fields, and
        // useRemoteWorkManager=false, come from fixed text. A non-present defaultProcessName
        // throws ClassCastException.
        return StringConcat.concat("Optional.of(" + ((PresentOptionalValue) this.defaultProcessName).value.toString() + ")",
                "TikTokWorkManagerClientConfiguration{jobSchedulerJobIdRange=Optional.absent(), minimumLoggingLevel=Optional.absent(), initializationExceptionHandler=Optional.absent(), defaultProcessName=",
                ", useRemoteWorkManager=false, maxSchedulerLimit=Optional.absent(), schedulingExceptionHandler=Optional.absent(), workerExecutionExceptionHandler=Optional.absent(), markingJobsAsImportantWhileForeground=Optional.absent(), isRemoteCancellationPropagationFixEnabled=Optional.absent()}");
    }
}
