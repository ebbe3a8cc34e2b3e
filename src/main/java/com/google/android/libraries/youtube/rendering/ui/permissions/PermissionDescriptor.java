/*
 * Parcelable holder of two Permission enum values and an int state, written to a Parcel as the
 * state followed by both enum names and rebuilt in that same order by the Parcel constructor.
 */
package com.google.android.libraries.youtube.rendering.ui.permissions;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Permission;
import unnamed.PermissionDescriptorCreator;

public class PermissionDescriptor implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PermissionDescriptorCreator();
    public Permission primaryPermission;
    public int state;
    public Permission secondaryPermission;

    public PermissionDescriptor(Permission request, Permission permission) {
        // New descriptors start in state 2, while the Parcel constructor restores whatever state
        // was written.
        this.state = 2;
        this.primaryPermission = request;
        this.secondaryPermission = permission;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.writeInt(this.state);
        // Enums travel by name, so a null permission throws here, and a name the reading side
        // lacks makes valueOf throw.
        parcel.writeString(this.primaryPermission.name());
        parcel.writeString(this.secondaryPermission.name());
    }

    public PermissionDescriptor(Parcel parcel) {
        // Reads must mirror writeToParcel's order: state, then primary, then secondary.
        this.state = parcel.readInt();
        this.primaryPermission = Permission.valueOf(parcel.readString());
        this.secondaryPermission = Permission.valueOf(parcel.readString());
    }
}
