package com.google.android.gms.mobiledataplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A data plan's wallet balance as it crosses a parcel: every field is written under its own id and
 * read back into the same field, fields left null stay null, and the written size lets the reader
 * stop at the object's end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletBalanceInfoTest {
    private static WalletBalanceInfo roundTrip(WalletBalanceInfo info) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.writeInt(777);
            parcel.setDataPosition(0);
            WalletBalanceInfo read = (WalletBalanceInfo) WalletBalanceInfo.CREATOR.createFromParcel(parcel);
            assertEquals(777, parcel.readInt());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void everyFieldComesBackInPlace() {
        WalletBalanceInfo info = new WalletBalanceInfo(1234L, "EUR", 2, 10L, "name", "label", 20L, 30L, 40L, "ok");
        WalletBalanceInfo read = roundTrip(info);
        assertEquals(info, read);
        assertEquals(info.hashCode(), read.hashCode());
        assertEquals("label", read.accountLabel);
        assertEquals(Long.valueOf(30L), read.endTime);
    }

    @Test
    public void nullFieldsStayNull() {
        WalletBalanceInfo read = roundTrip(new WalletBalanceInfo(5L, null, 0, null, null, null, null, null, null, null));
        assertEquals(5L, read.balance);
        assertNull(read.currencyCode);
        assertNull(read.expiryTime);
        assertNull(read.statusMessage);
        assertNull(read.updateTime);
    }
}
