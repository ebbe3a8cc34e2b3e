package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import com.google.android.gms.googlehelp.InProductHelp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J113, help center: the in-product help request goes to Play services as a parcel, so what the
 * app's creator writes it reads back field for field (ints 4 and 6 always, strings by id), and a
 * string left null is left out and comes back null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InProductHelpCreatorTest {
    @Test
    public void writtenRequestReadsBackTheSame() {
        InProductHelp help = new InProductHelp(null, "search", "https://support.example/answer/1", 3, null, 7, "tag");
        Parcel parcel = Parcel.obtain();
        help.writeToParcel(parcel, 0);
        parcel.writeInt(42);
        parcel.setDataPosition(0);

        InProductHelp read = (InProductHelp) InProductHelp.CREATOR.createFromParcel(parcel);

        assertNull(read.a);
        assertEquals("search", read.b);
        assertEquals("https://support.example/answer/1", read.c);
        assertEquals(3, read.d);
        assertNull(read.e);
        assertEquals(7, read.f);
        assertEquals("tag", read.g);
        // The reader stops at the object's end, so what follows it is left for the next reader.
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }
}
