// Stand-in for Play services' People ContactsConsentsStatus: a reply of the People / contacts-sync
// service. That service does not answer here, so it has no parcel form.
package com.google.android.gms.people.consentprimitive;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ContactsConsentsStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ContactsConsentsStatus.class);
}
