package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import com.google.android.gms.signin.internal.SignInResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J50, sign-in through Play services: the sign-in reply (code 8) is read through the SignInResponse
 * stand-in's creator and handed to onSignInResponse with a clean reply; a status reply (code 4) is
 * read and acknowledged but not handed on, and an unknown code is left unhandled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInCallbacksStubTest {
    private static final String TOKEN = "com.google.android.gms.signin.internal.ISignInCallbacks";

    @Test
    public void onlyTheSignInReplyReachesTheCallback() throws Exception {
        final List<SignInResponse> got = new ArrayList<>();
        SignInCallbacksAdapter callbacks = new SignInCallbacksAdapter() {
            @Override
            public void onSignInResponse(SignInResponse response) {
                got.add(response);
            }
        };
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(TOKEN);
        data.writeInt(1);
        // A SignInResponse: object header with its length, field 1 (version 7), field 2 (empty: null).
        int object = GoogleHelpCreatorTest.begin(data, 0x4F45);
        data.writeInt((4 << 16) | 1);
        data.writeInt(7);
        data.writeInt(2);
        GoogleHelpCreatorTest.end(data, object);
        Parcel reply = Parcel.obtain();
        assertTrue(callbacks.transact(8, data, reply, 0));
        reply.readException();
        assertEquals(1, got.size());
        assertEquals(7, got.get(0).a);
        assertNull(got.get(0).b);

        Parcel status = Parcel.obtain();
        status.writeInterfaceToken(TOKEN);
        status.writeInt(0);
        assertTrue(callbacks.transact(4, status, Parcel.obtain(), 0));
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(TOKEN);
        assertFalse(callbacks.transact(1, unknown, Parcel.obtain(), 0));
        assertEquals(1, got.size());
    }
}
