package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.AppMetadataCreator;

/**
 * The app's metadata that goes with each call to the measurement service. The fields follow the
 * constructor, a to z and then A to I; the field ids are those AppMetadataCreator reads (2 to 42,
 * with gaps). The callers read the app id (a), a second id (b), whether measurement is enabled
 * (h), an upload type (E) and a flag stored with the app (H).
 */
public final class AppMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AppMetadataCreator();
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;
    public final boolean h;
    public final boolean i;
    public final long j;
    public final String k;
    public final long l;
    public final int m;
    public final boolean n;
    public final boolean o;
    public final Boolean p;
    public final long q;
    public final List r;
    public final String s;
    public final String t;
    public final String u;
    public final boolean v;
    public final long w;
    public final int x;
    public final String y;
    public final int z;
    public final long A;
    public final String B;
    public final String C;
    public final long D;
    public final int E;
    public final long F;
    public final long G;
    public final boolean H;
    public final long I;

    public AppMetadata(String sgmTrackingId, String packageName, String configPackage,
            String androidVersion, long activationTime, long installationTime, String country,
            boolean isEnabled, boolean enabled, long sessionTimeout, String language,
            long lastUpdateTime, int trigger2, boolean reuploadAdId, boolean debugMode,
            Boolean isGiveCountryPrecedence, long lastActivationTime, List bloomList,
            String appVersionName, String androidId, String deviceRegistrationId,
            boolean requireCleartext, long lastInstallationTime, int trigger1,
            String measurementVersionName, int deviceType, long lastUpdateVersion,
            String firebaseRemoteConfigVersion, String deviceModel, long lastInstallationVersion,
            int dailyTrigger, long version, long lastInitializationTime,
            boolean reuploadEventsEnabled, long lastTimestamp) {
        this.a = sgmTrackingId;
        this.b = packageName;
        this.c = configPackage;
        this.d = androidVersion;
        this.e = activationTime;
        this.f = installationTime;
        this.g = country;
        this.h = isEnabled;
        this.i = enabled;
        this.j = sessionTimeout;
        this.k = language;
        this.l = lastUpdateTime;
        this.m = trigger2;
        this.n = reuploadAdId;
        this.o = debugMode;
        this.p = isGiveCountryPrecedence;
        this.q = lastActivationTime;
        this.r = bloomList;
        this.s = appVersionName;
        this.t = androidId;
        this.u = deviceRegistrationId;
        this.v = requireCleartext;
        this.w = lastInstallationTime;
        this.x = trigger1;
        this.y = measurementVersionName;
        this.z = deviceType;
        this.A = lastUpdateVersion;
        this.B = firebaseRemoteConfigVersion;
        this.C = deviceModel;
        this.D = lastInstallationVersion;
        this.E = dailyTrigger;
        this.F = version;
        this.G = lastInitializationTime;
        this.H = reuploadEventsEnabled;
        this.I = lastTimestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        writeString(parcel, 2, this.a);
        writeString(parcel, 3, this.b);
        writeString(parcel, 4, this.c);
        writeString(parcel, 5, this.d);
        // Fixed-size fields: the header carries the size in its high half and the id in its low
        // half, so 524294 is size 8, id 6.
        parcel.writeInt(524294);
        parcel.writeLong(this.e);
        parcel.writeInt(524295);
        parcel.writeLong(this.f);
        writeString(parcel, 8, this.g);
        parcel.writeInt(262153);
        parcel.writeInt(this.h ? 1 : 0);
        parcel.writeInt(262154);
        parcel.writeInt(this.i ? 1 : 0);
        parcel.writeInt(524299);
        parcel.writeLong(this.j);
        writeString(parcel, 12, this.k);
        parcel.writeInt(524302);
        parcel.writeLong(this.l);
        parcel.writeInt(262159);
        parcel.writeInt(this.m);
        parcel.writeInt(262160);
        parcel.writeInt(this.n ? 1 : 0);
        parcel.writeInt(262162);
        parcel.writeInt(this.o ? 1 : 0);
        // A null Boolean is left out, which the reader takes as null.
        if (this.p != null) {
            parcel.writeInt(262165);
            parcel.writeInt(this.p ? 1 : 0);
        }
        parcel.writeInt(524310);
        parcel.writeLong(this.q);
        // A string list with its own patched length, left out when null
        if (this.r != null) {
            parcel.writeInt(-65513);
            parcel.writeInt(0);
            int listStart = parcel.dataPosition();
            parcel.writeStringList(this.r);
            int listEnd = parcel.dataPosition();
            parcel.setDataPosition(listStart - 4);
            parcel.writeInt(listEnd - listStart);
            parcel.setDataPosition(listEnd);
        }
        writeString(parcel, 25, this.s);
        writeString(parcel, 26, this.t);
        writeString(parcel, 27, this.u);
        parcel.writeInt(262172);
        parcel.writeInt(this.v ? 1 : 0);
        parcel.writeInt(524317);
        parcel.writeLong(this.w);
        parcel.writeInt(262174);
        parcel.writeInt(this.x);
        writeString(parcel, 31, this.y);
        parcel.writeInt(262176);
        parcel.writeInt(this.z);
        parcel.writeInt(524322);
        parcel.writeLong(this.A);
        writeString(parcel, 35, this.B);
        writeString(parcel, 36, this.C);
        parcel.writeInt(524325);
        parcel.writeLong(this.D);
        parcel.writeInt(262182);
        parcel.writeInt(this.E);
        parcel.writeInt(524327);
        parcel.writeLong(this.F);
        parcel.writeInt(524328);
        parcel.writeLong(this.G);
        parcel.writeInt(262185);
        parcel.writeInt(this.H ? 1 : 0);
        parcel.writeInt(524330);
        parcel.writeLong(this.I);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A string field with its own patched length; a null string is left out. */
    private static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        // 0xFFFF in the high half means a separate length int follows.
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        int valueStart = parcel.dataPosition();
        parcel.writeString(value);
        int valueEnd = parcel.dataPosition();
        parcel.setDataPosition(valueStart - 4);
        parcel.writeInt(valueEnd - valueStart);
        parcel.setDataPosition(valueEnd);
    }
}
