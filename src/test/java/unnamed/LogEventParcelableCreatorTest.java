package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Clearcut logging (J119): a LogEventParcelable read through its creator keeps its logger context
 * (field 2) and payload (field 3), skips unknown fields, and its log source is named by the
 * context's name, or by its numeric code when the name is absent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogEventParcelableCreatorTest {
    private static LogEventParcelable roundTrip(PlayLoggerContext context, byte[] payload) {
        Parcel p = Parcel.obtain();
        int start = GoogleHelpCreatorTest.begin(p, 20293);
        p.writeInt((4 << 16) | 1); // field 1, unknown to the reader: skipped
        p.writeInt(99);
        int ctx = GoogleHelpCreatorTest.begin(p, 2);
        context.writeToParcel(p, 0);
        GoogleHelpCreatorTest.end(p, ctx);
        int bytes = GoogleHelpCreatorTest.begin(p, 3);
        p.writeByteArray(payload);
        GoogleHelpCreatorTest.end(p, bytes);
        GoogleHelpCreatorTest.end(p, start);
        p.setDataPosition(0);
        return (LogEventParcelable) LogEventParcelable.CREATOR.createFromParcel(p);
    }

    @Test
    public void readsContextAndPayloadAndNamesTheLogSource() {
        LogEventParcelable named = roundTrip(
                new PlayLoggerContext("pkg", 1, 42, null, true, "SOURCE", false, 0, null, false, 0), new byte[] {7, 8});
        assertArrayEquals(new byte[] {7, 8}, named.c);
        assertEquals("SOURCE", LogSourceHelper.getLogSourceName(named.b));
        LogEventParcelable coded = roundTrip(
                new PlayLoggerContext("pkg", 1, 42, null, true, null, false, 0, null, false, 0), new byte[] {1});
        assertEquals("42", LogSourceHelper.getLogSourceName(coded.b));
        assertEquals("pkg", coded.b.a);
    }
}
