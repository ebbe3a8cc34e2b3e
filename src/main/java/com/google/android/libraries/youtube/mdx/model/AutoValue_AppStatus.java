/*
 * Holds an immutable AppStatus value with ten fields, which are set once in the constructor and
 * returned by the accessors. equals and hashCode cover the same fields in the same order, which
 * keeps them consistent. The two identity fields are an exception: they compare and hash by their
 * IdentityBase value rather than by the object itself. toString lists every field. additionalData
 * is the only reference field without null handling, so it must be non-null.
 */
package com.google.android.libraries.youtube.mdx.model;

import android.net.Uri;

import java.util.Map;

import unnamed.LoungeDeviceId;
import unnamed.IdentityBase;
import unnamed.ScreenIdentity;

public final class AutoValue_AppStatus extends AppStatus {
    public final int status;
    private final boolean stopAllowed;
    public final boolean inAppDial;
    public final boolean castSupported;
    private final Uri installUrl;
    public final ScreenIdentity screenId;
    public final LoungeDeviceId loungeDeviceId;
    public final String runningPathSegment;
    /**
     * equals, hashCode and toString call methods on this map directly, so it must never be null.
     */
    public final Map additionalData;
    public final String theme;

    @Override
    public boolean equals(Object x) {
        if (x == this) {
            return true;
        }
        // screenId and loungeDeviceId compare by their IdentityBase value, not by their own equals.
        // Both sides are cast to IdentityBase.
        if (x instanceof AppStatus) {
            // This accepts any AppStatus, not only this class, and reads the other side through
            // its accessors.
            AppStatus that = (AppStatus) x;
            return this.status == that.status()
                 && this.stopAllowed == that.stopAllowed()
                 && this.inAppDial == that.inAppDial()
                 && this.castSupported == that.castSupported()
                 && (this.installUrl == null ? that.installUrl() == null : this.installUrl.equals(that.installUrl()))
                 && (this.screenId == null ? that.screenId() == null : that.screenId() instanceof IdentityBase && ((IdentityBase) this.screenId).value.equals(((IdentityBase) that.screenId()).value))
                 && (this.loungeDeviceId == null ? that.loungeDeviceId() == null : that.loungeDeviceId() instanceof IdentityBase && ((IdentityBase) this.loungeDeviceId).value.equals(((IdentityBase) that.loungeDeviceId()).value))
                 && (this.runningPathSegment == null ? that.runningPathSegment() == null : this.runningPathSegment.equals(that.runningPathSegment()))
                 && this.additionalData.equals(that.additionalData())
                 && (this.theme == null ? that.theme() == null : this.theme.equals(that.theme()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built by repeatedly multiplying by 1000003 and XOR-ing in each field. For
        // example, with status 2 it goes 1 → 1000003 → 1000003 ^ 2 = 1000001, before stopAllowed
        // is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= status;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= stopAllowed ? 1231 : 1237;
        h *= 1000003;
        h ^= inAppDial ? 1231 : 1237;
        h *= 1000003;
        h ^= castSupported ? 1231 : 1237;
        h *= 1000003;
        // Null references contribute 0, which matches equals treating two nulls as equal.
        h ^= (installUrl == null) ? 0 : installUrl.hashCode();
        h *= 1000003;
        // Hashes the IdentityBase value that equals compares, so equal objects hash alike.
        h ^= (screenId == null) ? 0 : ((IdentityBase) screenId).value.hashCode();
        h *= 1000003;
        h ^= (loungeDeviceId == null) ? 0 : ((IdentityBase) loungeDeviceId).value.hashCode();
        h *= 1000003;
        h ^= (runningPathSegment == null) ? 0 : runningPathSegment.hashCode();
        h *= 1000003;
        // Uses the map's own hashCode, so maps with equal entries hash alike, as Map.equals
        // requires.
        h ^= additionalData.hashCode();
        h *= 1000003;
        h ^= (theme == null) ? 0 : theme.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // additionalData.toString() is called explicitly, so a null map would throw here, unlike
        // the other fields, which concatenate as "null".
        return "AppStatus{"
             + "status=" + status
             + ", stopAllowed=" + stopAllowed
             + ", inAppDial=" + inAppDial
             + ", castSupported=" + castSupported
             + ", installUrl=" + installUrl
             + ", screenId=" + screenId
             + ", loungeDeviceId=" + loungeDeviceId
             + ", runningPathSegment=" + runningPathSegment
             + ", additionalData=" + additionalData.toString()
             + ", theme=" + theme
             + "}";
    }

    /**
     * The arguments are stored as given, with no null checks and no defensive copy of the map, so
     * later changes to the caller's map show up in this value.
     */
    public AutoValue_AppStatus(
            int status,
            boolean stopAllowed,
            boolean inAppDial,
            boolean castSupported,
            Uri installUrl,
            ScreenIdentity screenId,
            LoungeDeviceId loungeDeviceId,
            String runningPathSegment,
            Map additionalData,
            String theme) {
        this.status = status;
        this.stopAllowed = stopAllowed;
        this.inAppDial = inAppDial;
        this.castSupported = castSupported;
        this.installUrl = installUrl;
        this.screenId = screenId;
        this.loungeDeviceId = loungeDeviceId;
        this.runningPathSegment = runningPathSegment;
        this.additionalData = additionalData;
        this.theme = theme;
    }

    @Override
    public final int status() {
        return status;
    }

    @Override
    public final Uri installUrl() {
        return installUrl;
    }

    @Override
    public final LoungeDeviceId loungeDeviceId() {
        return loungeDeviceId;
    }

    @Override
    public final ScreenIdentity screenId() {
        return screenId;
    }

    @Override
    public final String runningPathSegment() {
        return runningPathSegment;
    }

    @Override
    public final String theme() {
        return theme;
    }

    @Override
    public final Map additionalData() {
        return additionalData;
    }

    @Override
    public final boolean castSupported() {
        return castSupported;
    }

    @Override
    public final boolean inAppDial() {
        return inAppDial;
    }

    @Override
    public final boolean stopAllowed() {
        return stopAllowed;
    }
}
