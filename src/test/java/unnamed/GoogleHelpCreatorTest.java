package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.app.Application;
import android.net.Uri;
import android.os.Parcel;
import com.google.android.gms.googlehelp.GoogleHelp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J114/J113, feedback and help: a help request read back from its parcel keeps the account and
 * fallback address, skips ids it does not know, and an error report or theme sent as size 0 reads
 * as none rather than being unparcelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleHelpCreatorTest {
    @Test
    public void readsAccountAndFallbackAndLeavesEmptyFeedbackFieldsNull() {
        Account account = new Account("a@example.com", "com.google");
        Uri fallback = Uri.parse("https://support.example/answer/1");
        Parcel p = Parcel.obtain();
        int object = begin(p, 20293);
        int accountField = begin(p, 3);
        account.writeToParcel(p, 0);
        end(p, accountField);
        int uriField = begin(p, 15);
        fallback.writeToParcel(p, 0);
        end(p, uriField);
        p.writeInt(23); // error report, size 0
        p.writeInt(25); // theme, size 0
        p.writeInt((4 << 16) | 99); // an id the reader does not know
        p.writeInt(7);
        end(p, object);
        p.setDataPosition(0);

        GoogleHelp help = (GoogleHelp) GoogleHelp.CREATOR.createFromParcel(p);

        assertEquals(account, help.c);
        assertEquals(fallback, help.q);
        assertNull(help.v);
        assertNull(help.s);
        p.recycle();
    }

    static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    static void end(Parcel p, int start) {
        int pos = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(pos - start);
        p.setDataPosition(pos);
    }
}
