package com.google.android.gms.vision.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Point;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The barcode detector answers with an array of Barcode parcels (read with Barcode.CREATOR, as
 * NativeBarcodeDetectorProxy.detect does): a contact card keeps its nested phones, emails and
 * addresses in their own fields, and kinds the barcode does not carry stay null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeTest {

  @Test
  public void contactCardReadsBackWithItsNestedParts() {
    Barcode$ContactInfo card = new Barcode$ContactInfo(
        new Barcode$PersonName("A B", "ay bee", "Dr", "A", "M", "B", "Jr"), "title", "org",
        new Barcode$Phone[] {new Barcode$Phone(1, "+100"), new Barcode$Phone(2, "+200")},
        new Barcode$Email[] {new Barcode$Email(1, "a@b.invalid", "subject", "body")},
        new String[] {"https://a.invalid/"},
        new Barcode$Address[] {new Barcode$Address(2, new String[] {"line 1", "line 2"})});
    Barcode sent = new Barcode(12, "display", "raw", 1, new Point[] {new Point(1, 2), new Point(3, 4)},
        null, null, null, null, null, new Barcode$GeoPoint(8.5, 47.25), null, card, null,
        new byte[] {9, 8}, true, 0.0);

    Parcel reply = Parcel.obtain();
    reply.writeTypedArray(new Barcode[] {sent}, 0);
    reply.setDataPosition(0);
    Barcode read = ((Barcode[]) reply.createTypedArray(Barcode.CREATOR))[0];

    assertEquals("+200", read.m.d[1].b);
    assertEquals(2, read.m.d[1].a);
    assertEquals("a@b.invalid", read.m.e[0].b);
    assertArrayEquals(new String[] {"line 1", "line 2"}, read.m.g[0].b);
    assertEquals("A", read.m.a.d);
    assertEquals(47.25, read.k.b, 0.0);
    assertEquals("raw", read.c);
    assertNull(read.f);
  }
}
