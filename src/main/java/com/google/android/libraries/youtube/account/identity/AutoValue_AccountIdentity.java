/*
 * Holds an account's identity as an immutable value of five non-null strings, six booleans and an
 * int account type. The constructor rejects a null string, equals checks every property against
 * any AccountIdentity through its getters, and writeToParcel and CREATOR move the values through a
 * parcel in one fixed order, with booleans as 1 or 0.
 */
package com.google.android.libraries.youtube.account.identity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The value class of AccountIdentity: the twelve properties in the order fromProto passes them,
 * compared by value and written to a parcel in that order.
 */
public final class AutoValue_AccountIdentity extends AccountIdentity {
    /**
     * Reads the values in exactly the order writeToParcel writes them; Java evaluates constructor
     * arguments left to right, so each read lines up with its write, and reordering either side
     * silently mixes fields, such as pageId and dataSyncId.
     */
    public static final Parcelable.Creator<AutoValue_AccountIdentity> CREATOR = new Parcelable.Creator<AutoValue_AccountIdentity>() {
        @Override
        public AutoValue_AccountIdentity createFromParcel(Parcel in) {
            // Any int other than 1 reads as false; writeToParcel only writes 1 or 0.
            return new AutoValue_AccountIdentity(in.readString(), in.readString(), in.readString(), in.readInt() == 1,
                    in.readInt() == 1, in.readInt() == 1, in.readString(), in.readInt() == 1, in.readInt() == 1,
                    in.readInt() == 1, in.readInt(), in.readString());
        }

        @Override
        public AutoValue_AccountIdentity[] newArray(int size) {
            return new AutoValue_AccountIdentity[size];
        }
    };

    private final String gaiaId;
    private final String id;
    private final String pageId;
    private final boolean incognito;
    private final boolean managedAccount;
    private final boolean youtubePersona;
    private final String dataSyncId;
    private final boolean unicornChild;
    private final boolean griffinPolicy;
    private final boolean wasUnicorn;
    private final int accountType;
    private final String delegationContext;

    public AutoValue_AccountIdentity(String gaiaId, String id, String pageId, boolean incognito, boolean managedAccount,
            boolean youtubePersona, String dataSyncId, boolean unicornChild, boolean griffinPolicy, boolean wasUnicorn,
            int accountType, String delegationContext) {
        // Only the five strings are checked, since the booleans and accountType are primitives;
        // these checks let equals and toString use the fields without null tests.
        if (gaiaId == null) {
            throw new NullPointerException("Null gaiaId");
        }
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        if (pageId == null) {
            throw new NullPointerException("Null pageId");
        }
        if (dataSyncId == null) {
            throw new NullPointerException("Null dataSyncId");
        }
        if (delegationContext == null) {
            throw new NullPointerException("Null delegationContext");
        }
        this.gaiaId = gaiaId;
        this.id = id;
        this.pageId = pageId;
        this.incognito = incognito;
        this.managedAccount = managedAccount;
        this.youtubePersona = youtubePersona;
        this.dataSyncId = dataSyncId;
        this.unicornChild = unicornChild;
        this.griffinPolicy = griffinPolicy;
        this.wasUnicorn = wasUnicorn;
        this.accountType = accountType;
        this.delegationContext = delegationContext;
    }

    @Override
    public String getGaiaId() {
        return gaiaId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getDataSyncId() {
        return dataSyncId;
    }

    @Override
    public boolean isIncognito() {
        return incognito;
    }

    @Override
    public boolean isYoutubePersona() {
        return youtubePersona;
    }

    @Override
    public boolean isUnicornChild() {
        return unicornChild;
    }

    @Override
    public boolean isGriffinPolicy() {
        return griffinPolicy;
    }

    @Override
    public int getAccountType() {
        return accountType;
    }

    @Override
    public String getDelegationContext() {
        return delegationContext;
    }

    @Override
    public boolean isManagedAccount() {
        return managedAccount;
    }

    @Override
    public boolean wasUnicorn() {
        return wasUnicorn;
    }

    @Override
    public boolean equals(Object o) {
        // The same object is equal without reading any property.
        if (o == this) {
            return true;
        }
        // Accepts any AccountIdentity, not only this class, and reads the other side only through
        // its getters.
        if (!(o instanceof AccountIdentity)) {
            return false;
        }
        AccountIdentity that = (AccountIdentity) o;
        // Strings compare with equals and primitives with ==; a null string from the other side's
        // getter gives false, because this side's fields are never null.
        return gaiaId.equals(that.getGaiaId()) && id.equals(that.getId()) && pageId.equals(that.getPageId())
                && incognito == that.isIncognito() && managedAccount == that.isManagedAccount()
                && youtubePersona == that.isYoutubePersona() && dataSyncId.equals(that.getDataSyncId())
                && unicornChild == that.isUnicornChild() && griffinPolicy == that.isGriffinPolicy()
                && wasUnicorn == that.wasUnicorn() && accountType == that.getAccountType()
                && delegationContext.equals(that.getDelegationContext());
    }

    @Override
    public String toString() {
        // Lists all twelve properties in constructor order, strings as stored.
        return "AccountIdentity{gaiaId=" + gaiaId + ", id=" + id + ", pageId=" + pageId + ", incognito=" + incognito
                + ", managedAccount=" + managedAccount + ", youtubePersona=" + youtubePersona + ", dataSyncId="
                + dataSyncId + ", unicornChild=" + unicornChild + ", griffinPolicy=" + griffinPolicy + ", wasUnicorn="
                + wasUnicorn + ", accountType=" + accountType + ", delegationContext=" + delegationContext + "}";
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match CREATOR's reads exactly: three strings, three booleans, dataSyncId, three
        // booleans, accountType, then delegationContext.
        dest.writeString(gaiaId);
        dest.writeString(id);
        dest.writeString(pageId);
        // Booleans go as 1 or 0, which createFromParcel turns back by comparing with 1.
        dest.writeInt(incognito ? 1 : 0);
        dest.writeInt(managedAccount ? 1 : 0);
        dest.writeInt(youtubePersona ? 1 : 0);
        dest.writeString(dataSyncId);
        dest.writeInt(unicornChild ? 1 : 0);
        dest.writeInt(griffinPolicy ? 1 : 0);
        dest.writeInt(wasUnicorn ? 1 : 0);
        // accountType is written as is, so any int value survives the round trip.
        dest.writeInt(accountType);
        dest.writeString(delegationContext);
    }
}
