/*
 * Startup task that copies optional tracing settings into static holders when execute runs. An
 * absent Optional leaves its static untouched, except debugFlag, whose absence sets debugDisabled
 * to true. The enabled flag can only switch tracing off, and the metadata and verbose flags can
 * only switch their features on, so a later run cannot undo an earlier one through these flags.
 * Instances come from TraceConfigProvider.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import com.google.common.base.Optional;

public final class TraceConfigApplier implements StartupTask {
    public final Optional samplingLevel;
    public final Optional attributionMode;
    public final Optional exportMode;
    public final Optional enabledFlag;
    /**
     * Plain Set rather than Optional, and execute calls isEmpty on it, so it must be non-null.
     */
    public final Set excludedClasses;
    public final Optional debugFlag;
    public final Optional metadataFlag;
    public final Optional verboseFlag;

    public TraceConfigApplier(Optional samplingLevel, Optional attributionMode, Optional exportMode, Optional enabledFlag, Set excludedClasses, Optional debugFlag, Optional metadataFlag, Optional verboseFlag) {
        this.samplingLevel = samplingLevel;
        this.attributionMode = attributionMode;
        this.exportMode = exportMode;
        this.enabledFlag = enabledFlag;
        this.excludedClasses = excludedClasses;
        this.debugFlag = debugFlag;
        this.metadataFlag = metadataFlag;
        this.verboseFlag = verboseFlag;
    }

    @Override
    public final void execute() {
        Optional level = this.samplingLevel;
        if (level.isPresent()) {
            // The held value must be an ErrorPolicy2, or the cast throws ClassCastException.
            ErrorPolicyHolder.policy = (ErrorPolicy2) level.get();
        }
        Optional mode = this.attributionMode;
        if (mode.isPresent()) {
            AttributionModeHolder.mode = (AttributionMode) mode.get();
        }
        Optional export = this.exportMode;
        if (export.isPresent()) {
            FailureModeHolder.mode = (FailureMode) export.get();
        }
        Optional enabled = this.enabledFlag;
        if (enabled.isPresent()) {
            boolean onOff = ((Boolean) enabled.get()).booleanValue();
            // A present true does nothing here, so TracingSwitch.enabled is never set back to
            // true.
            if (!onOff) {
                TracingSwitch.enabled = false;
            }
        }
        Set excluded = this.excludedClasses;
        // Caller classes come first, then the registry defaults. The builder drops duplicates and
        // keeps first-insertion order: caller {A} with defaults {B, A} gives {A, B}.
        if (!excluded.isEmpty()) {
            ImmutableSet excludedList = ImmutableSet.copyOf(excluded);
            ImmutableSet registryExcluded = TraceRegistry.defaultExcludedClasses;
            ImmutableSet.Builder builder = new ImmutableSet.Builder();
            builder.addAll(excludedList);
            builder.addAll(registryExcluded);
            TraceRegistry.excludedClasses = builder.build();
        }
        Optional debug = this.debugFlag;
        if (debug.isPresent()) {
            boolean isDebug = ((Boolean) debug.get()).booleanValue();
            if (isDebug) {
                TraceRegistry.debugDisabled = false;
            } else {
                TraceRegistry.debugDisabled = true;
            }
        } else {
            // A missing debug flag counts as false, unlike the other flags.
            TraceRegistry.debugDisabled = true;
        }
        Optional metadata = this.metadataFlag;
        if (metadata.isPresent()) {
            boolean includeMetadata = ((Boolean) metadata.get()).booleanValue();
            if (includeMetadata) {
                TraceRegistry.metadataEnabled = true;
            }
        }
        Optional verbose = this.verboseFlag;
        if (verbose.isPresent()) {
            boolean isVerbose = ((Boolean) verbose.get()).booleanValue();
            if (isVerbose) {
                TraceRegistry.verboseEnabled = true;
            }
        }
    }
}
