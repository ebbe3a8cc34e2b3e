package com.google.android.gms.mobiledataplan.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The data plan consent status: codes 0 to 9 are accepted and any other is refused; a status
 * written to a parcel reads back equal through its creator (the consent response reads it so).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentStatusTest {
    private static ConsentStatus roundTrip(ConsentStatus status) {
        Parcel parcel = Parcel.obtain();
        try {
            status.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return (ConsentStatus) ConsentStatus.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void aStatusReadsBackEqualFromAParcel() {
        assertEquals(new ConsentStatus(9), roundTrip(new ConsentStatus(9)));
        assertEquals(new ConsentStatus(0), roundTrip(new ConsentStatus(0)));
        assertNotEquals(new ConsentStatus(3), roundTrip(new ConsentStatus(4)));
    }

    @Test
    public void codesOutsideZeroToNineAreRefused() {
        for (int code : new int[] {-1, 10}) {
            try {
                new ConsentStatus(code);
                fail("code " + code + " was accepted");
            } catch (IllegalArgumentException expected) {
                assertEquals("Illegal EnumVal value " + code, expected.getMessage());
            }
        }
    }
}
