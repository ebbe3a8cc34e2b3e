/*
 * An immutable value that holds every setting for one unit of work: worker class, constraints,
 * expedited flag, initial delay, schedule override, input data, periodic and unique options, tags,
 * backoff policy and delay, and target process. The constructor stores each argument as given and
 * the getters return them unchanged. equals and hashCode both walk the fields in declaration
 * order. ValidatedWorkSpecProvider casts its created spec to this class to read targetProcess and
 * rejects a name that contains a colon.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

/** Specification of the work to run for a worker class. */
public final class WorkSpec extends WorkSpecBase {
    /**
     * Class objects compare by identity, so equals matches only the very same worker class object.
     */
    public final Class workerClass;
    public final Constraints constraints;
    public final Optional expedited;
    /**
     * hashCode casts this to TimeUnitPair, so although any DurationBase is accepted here, any
     * other subclass makes hashCode throw ClassCastException.
     */
    public final DurationBase initialDelay;
    public final Optional nextScheduleTimeOverride;
    public final Data inputData;
    public final Optional periodic;
    public final Optional unique;
    public final ImmutableSet tags;
    public final Optional backoffPolicy;
    public final Optional backoffDelayDuration;
    /**
     * A present value that contains ':' is rejected by
     * ValidatedWorkSpecProvider.getValidatedWorkSpec with IllegalArgumentException.
     */
    public final Optional targetProcess;

    /**
     * No argument is checked for null; a null field can surface later as a NullPointerException
     * from equals, hashCode or toString.
     */
    public WorkSpec(Class workerClass, Constraints constraints, Optional expedited, DurationBase initialDelay, Optional nextScheduleTimeOverride, Data inputData, Optional periodic, Optional unique, ImmutableSet tags, Optional backoffPolicy, Optional backoffDelayDuration, Optional targetProcess) {
        this.workerClass = workerClass;
        this.constraints = constraints;
        this.expedited = expedited;
        this.initialDelay = initialDelay;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.inputData = inputData;
        this.periodic = periodic;
        this.unique = unique;
        this.tags = tags;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.targetProcess = targetProcess;
    }

    @Override
    public final Constraints getConstraints() {
        return this.constraints;
    }

    @Override
    public final DurationBase getInitialDelay() {
        return this.initialDelay;
    }

    @Override
    public final Optional getNextScheduleTimeOverride() {
        return this.nextScheduleTimeOverride;
    }

    @Override
    public final Data getInputData() {
        return this.inputData;
    }

    @Override
    public final Optional getPeriodic() {
        return this.periodic;
    }

    @Override
    public final Optional getUnique() {
        return this.unique;
    }

    @Override
    public final ImmutableSet getTags() {
        return this.tags;
    }

    @Override
    public final Optional getBackoffPolicy() {
        return this.backoffPolicy;
    }

    @Override
    public final Optional getBackoffDelayDuration() {
        return this.backoffDelayDuration;
    }

    @Override
    public final Optional getExpedited() {
        return this.expedited;
    }

    @Override
    public final Optional getTargetProcess() {
        return this.targetProcess;
    }

    @Override
    public final Class getWorkerClass() {
        return this.workerClass;
    }

    /**
     * Returns false at the first field that differs. The other object's values come from its
     * getters, so any WorkSpecBase implementation can be equal to this one.
     */
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof WorkSpecBase) {
                WorkSpecBase workSpec = (WorkSpecBase) object;
                Class wc = workSpec.getWorkerClass();
                if (this.workerClass.equals(wc)) {
                    Constraints con = workSpec.getConstraints();
                    if (this.constraints.equals(con)) {
                        Optional exp = workSpec.getExpedited();
                        // expedited compares by contents through equals. hashCode mixes in
                        // a constant for it, which stays consistent with equals.
                        if (this.expedited.equals(exp)) {
                            DurationBase id = workSpec.getInitialDelay();
                            // When this delay is a TimeUnitPair, it matches any DurationBase with
                            // the same duration and an equal unit.
                            if (this.initialDelay.equals(id)) {
                                Optional nso = workSpec.getNextScheduleTimeOverride();
                                // nextScheduleTimeOverride and the later optional fields also
                                // compare by contents through equals.
                                if (this.nextScheduleTimeOverride.equals(nso)) {
                                    Data input = workSpec.getInputData();
                                    if (this.inputData.equals(input)) {
                                        Optional per = workSpec.getPeriodic();
                                        if (this.periodic.equals(per)) {
                                            Optional uni = workSpec.getUnique();
                                            if (this.unique.equals(uni)) {
                                                ImmutableSet tags2 = workSpec.getTags();
                                                // ImmutableSet equality follows the Set contract, so
                                                // the same tags in a different order still match.
                                                if (this.tags.equals(tags2)) {
                                                    Optional bop = workSpec.getBackoffPolicy();
                                                    if (this.backoffPolicy.equals(bop)) {
                                                        Optional bod = workSpec.getBackoffDelayDuration();
                                                        if (this.backoffDelayDuration.equals(bod)) {
                                                            Optional tar = workSpec.getTargetProcess();
                                                            if (this.targetProcess.equals(tar)) {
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
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the worker class hash XORed with 0xf4243, which is 1000003, multiplies by
        // 1000003 and XORs in the constraints. Each later term is folded in the same way, in the
        // same field order that equals uses.
        int hash = (this.workerClass.hashCode() ^ 0xf4243) * 1000003 ^ this.constraints.hashCode();
        // The delay's fields are read directly, and the expression below yields the same value as
        // TimeUnitPair.hashCode, because XOR with 1000003 commutes.
        TimeUnitPair delay = (TimeUnitPair) this.initialDelay;
        // For example, with a delay of 5 the folded long is 5, and 5 ^ 1000003 is 1000006; that is
        // multiplied by 1000003 and XORed with the unit's hash.
        long duration = delay.duration;
        return (((((((((hash * 1000003 ^ 0x79a31aac) * 1000003
                ^ (((int) (duration >>> 32 ^ duration) ^ 0xf4243) * 1000003 ^ delay.timeUnit.hashCode())) * 1000003 ^ this.nextScheduleTimeOverride.hashCode()) * 1000003
                ^ this.inputData.hashCode()) * 1000003 ^ this.periodic.hashCode()) * 1000003 ^ this.unique.hashCode()) * 1000003 ^ this.tags.hashCode())
                * 1000003 ^ this.backoffPolicy.hashCode()) * 1000003 ^ this.backoffDelayDuration.hashCode()) * 1000003 ^ this.targetProcess.hashCode();
    }

    /**
     * Lists all twelve fields in declaration order under the TikTokWorkSpec prefix. Optional
     * fields print through Optional.toString, such as Optional.absent() or Optional.of(...).
     */
    public final String toString() {
        Optional target = this.targetProcess;
        Optional backoffDuration = this.backoffDelayDuration;
        Optional backoffPolicy = this.backoffPolicy;
        ImmutableSet tags = this.tags;
        Optional unique = this.unique;
        Optional periodic = this.periodic;
        Data input = this.inputData;
        Optional nextSched = this.nextScheduleTimeOverride;
        DurationBase initDelay = this.initialDelay;
        Optional expedited = this.expedited;
        Constraints con = this.constraints;
        StringBuilder sb = new StringBuilder("TikTokWorkSpec{workerClass=");
        sb.append(workerClass.toString());
        sb.append(", constraints=");
        sb.append(con.toString());
        sb.append(", expedited=");
        sb.append(expedited);
        sb.append(", initialDelay=");
        sb.append(initDelay.toString());
        sb.append(", nextScheduleTimeOverride=");
        sb.append(nextSched);
        sb.append(", inputData=");
        sb.append(input.toString());
        sb.append(", periodic=");
        sb.append(periodic);
        sb.append(", unique=");
        sb.append(unique);
        sb.append(", tags=");
        sb.append(tags.toString());
        sb.append(", backoffPolicy=");
        sb.append(backoffPolicy);
        sb.append(", backoffDelayDuration=");
        sb.append(backoffDuration);
        sb.append(", targetProcess=");
        sb.append(target);
        sb.append("}");
        return sb.toString();
    }
}
