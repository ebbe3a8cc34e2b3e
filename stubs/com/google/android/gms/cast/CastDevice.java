// Stand-in for the Cast SDK's CastDevice: a Cast receiver found on the network, as plain fields. No
// device is found here: nothing makes one unless a test does, with the constructor, and puts it in
// a media route's extras. It has no parcel form.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastEurekaInfo;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CastDevice extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(CastDevice.class);

    /** The device's capability bits; the code reads them under two names. */
    public static final class Capabilities {
        public final int a;
        public final int mask;

        public Capabilities(int bits) {
            this.a = bits;
            this.mask = bits;
        }
    }

    public final String a;
    public final String c;
    public final String d;
    public final String e;
    public final String k;
    public final String o;
    public final Capabilities h;
    public final Capabilities capabilities;

    public CastDevice(String deviceId, String friendlyName, String modelName, String deviceVersion,
            String buildVersion, String cloudDeviceId, int capabilityBits) {
        this.a = deviceId;
        this.c = friendlyName;
        this.d = modelName;
        this.e = deviceVersion;
        this.k = buildVersion;
        this.o = cloudDeviceId;
        this.h = new Capabilities(capabilityBits);
        this.capabilities = this.h;
    }

    /** What the device reports about itself; null until it is known. */
    public CastEurekaInfo eurekaInfo;

    /** The capability bits. */
    public int a() {
        return h.a;
    }

    /** The device's own report, or null when none is known. */
    public CastEurekaInfo b() {
        return eurekaInfo;
    }
}
