/*
 * Decodes incoming phenotype callback transactions into calls on the PhenotypeCallbacks methods.
 * Each handled code first reads an int presence marker and, when the marker is non-zero, a Status.
 * Some codes then read a second marker-prefixed parcelable or a long. Each case checks that
 * nothing is left in the parcel, calls exactly one callback and returns true. Codes outside 1 to
 * 16 return false. The read order within each case is the wire layout and must match what the
 * sender writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverrides;

public abstract class PhenotypeCallbacksStub extends BaseStub implements PhenotypeCallbacks {
    public PhenotypeCallbacksStub() {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel parcel, final Parcel reply) {
        // The Status creator is fetched once and shared by every case that reads a Status.
        final Parcelable.Creator creator = Status.CREATOR;
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        // This null local is the absent value for several markers. It is never reassigned, so
        // those reads yield null exactly like the cases that assign null directly.
        final Status status = null;
        switch (code) {
            default: {
                // Unknown codes read nothing from the parcel. Returning false reports them as
                // unhandled.
                return false;
            }
            // Code 16 carries a marker, an optional Status, then a plain long with no marker, and
            // goes to onLongValue.
            case 16: {
                Object statusObject;
                // With marker 0 no Status bytes follow, so the long is read straight after the
                // marker int.
                if (parcel.readInt() == 0) {
                    statusObject = status;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                final long value = parcel.readLong();
                // The check comes after the last read of the case, so any new field must be read
                // before this call.
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onLongValue((Status)statusObject, value);
                return true;
            }
            // Code 15 carries only a status and goes to onRemoved.
            case 15: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onRemoved((Status)statusObject);
                return true;
            }
            // Code 14 carries only a status and goes to onFlagsSet.
            case 14: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onFlagsSet((Status)statusObject);
                return true;
            }
            // Code 13 example: the ints 1, then a Status, then 0 give onFlagOverrides(status,
            // null). With a second marker of 1, a FlagOverrides is created from the bytes that
            // follow.
            case 13: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = status;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                final Parcelable.Creator valueCreator = FlagOverrides.CREATOR;
                Object valueObject;
                if (parcel.readInt() == 0) {
                    valueObject = status;
                } else {
                    valueObject = valueCreator.createFromParcel(parcel);
                }
                valueObject = (FlagOverrides)valueObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onFlagOverrides((Status)statusObject, (FlagOverrides)valueObject);
                return true;
            }
            // Code 12 carries only a status and goes to onRegistered.
            case 12: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onRegistered((Status)statusObject);
                return true;
            }
            // Code 11 carries a status followed by a long, and goes to onDeleted.
            case 11: {
                Object createFromParcel;
                if (parcel.readInt() == 0) {
                    createFromParcel = null;
                } else {
                    createFromParcel = creator.createFromParcel(parcel);
                }
                createFromParcel = (Status)createFromParcel;
                // The long is read only to step past it, so that the remaining-data check sees a
                // fully consumed parcel. onDeleted receives just the status.
                parcel.readLong();
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onDeleted((Status)createFromParcel);
                return true;
            }
            // Code 10 carries a status and a marker-prefixed Configurations, and goes to
            // onConfigurationsUpdated.
            case 10: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                final Parcelable.Creator valueCreator = Configurations.CREATOR;
                Object valueObject;
                if (parcel.readInt() == 0) {
                    valueObject = status;
                } else {
                    valueObject = valueCreator.createFromParcel(parcel);
                }
                valueObject = (Configurations)valueObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onConfigurationsUpdated((Status)statusObject, (Configurations)valueObject);
                return true;
            }
            // Code 9 carries a status and a marker-prefixed Flag, and goes to onFlag.
            case 9: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                final Parcelable.Creator valueCreator = Flag.CREATOR;
                Object valueObject;
                if (parcel.readInt() == 0) {
                    valueObject = status;
                } else {
                    valueObject = valueCreator.createFromParcel(parcel);
                }
                valueObject = (Flag)valueObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onFlag((Status)statusObject, (Flag)valueObject);
                return true;
            }
            // Code 8 carries only a status and goes to onFlagsCleared.
            case 8: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = status;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onFlagsCleared((Status)statusObject);
                return true;
            }
            // Code 7 carries a status and a marker-prefixed DogfoodsToken, and goes to
            // onDogfoodsToken.
            case 7: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                final Parcelable.Creator valueCreator = DogfoodsToken.CREATOR;
                Object valueObject;
                if (parcel.readInt() == 0) {
                    valueObject = status;
                } else {
                    valueObject = valueCreator.createFromParcel(parcel);
                }
                valueObject = (DogfoodsToken)valueObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onDogfoodsToken((Status)statusObject, (DogfoodsToken)valueObject);
                return true;
            }
            // Code 6 carries a status and a marker-prefixed ExperimentTokens, and goes to
            // onExperimentTokens.
            case 6: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = status;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                final Parcelable.Creator valueCreator = ExperimentTokens.CREATOR;
                Object valueObject;
                if (parcel.readInt() == 0) {
                    valueObject = status;
                } else {
                    valueObject = valueCreator.createFromParcel(parcel);
                }
                valueObject = (ExperimentTokens)valueObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onExperimentTokens((Status)statusObject, (ExperimentTokens)valueObject);
                return true;
            }
            // Code 5 carries only a status and goes to onPhenotypeResult.
            case 5: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = status;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onPhenotypeResult((Status)statusObject);
                return true;
            }
            // Code 4 has the same layout as code 10 but goes to onConfigurations instead of
            // onConfigurationsUpdated.
            case 4: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = status;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                final Parcelable.Creator valueCreator = Configurations.CREATOR;
                Object valueObject;
                if (parcel.readInt() == 0) {
                    valueObject = status;
                } else {
                    valueObject = valueCreator.createFromParcel(parcel);
                }
                valueObject = (Configurations)valueObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onConfigurations((Status)statusObject, (Configurations)valueObject);
                return true;
            }
            // Code 3 carries only a status and goes to onStored.
            case 3: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onStored((Status)statusObject);
                return true;
            }
            // Code 2 carries only a status and goes to onReset.
            case 2: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onReset((Status)statusObject);
                return true;
            }
            // Code 1 carries only a status and goes to onSyncComplete.
            case 1: {
                Object statusObject;
                if (parcel.readInt() == 0) {
                    statusObject = null;
                } else {
                    statusObject = creator.createFromParcel(parcel);
                }
                statusObject = (Status)statusObject;
                ParcelHelper.checkNoDataRemaining(parcel);
                this.onSyncComplete((Status)statusObject);
                return true;
            }
        }
    }
}
