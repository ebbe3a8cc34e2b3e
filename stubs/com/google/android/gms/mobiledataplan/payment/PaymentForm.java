// Stand-in for Play services' mobile-data-plan PaymentForm: a payment form kind, as a plain field.
// Read by the app's own creator.
package com.google.android.gms.mobiledataplan.payment;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PaymentForm extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.PaymentFormCreator();

    public final int a;

    public PaymentForm(int form) {
        this.a = form;
    }
}
