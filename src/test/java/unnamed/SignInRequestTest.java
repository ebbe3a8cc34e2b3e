/*
 * Calls SignInRequest.create with a fixed screen identity and lounge device id. The arguments are
 * the session, screen, device, auth code, sign-in name, seamless name, passive auth code and
 * passive name. The tests vary which of the strings are null or empty and check which session
 * wins, its request type, passive flag and auth code. The last test passes different sessions and
 * reads getAppStatusUri.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import j$.util.Optional;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J80, TV sign-in from a found TV's app status: a sign-in session with an auth code beats a seamless
 * one, which beats a passive one (type 1, auth code not needed); without an auth code, or without
 * the TV's screen ID or lounge device ID, no request is made.
 */
@RunWith(RobolectricTestRunner.class)
// A plain Application: TextUtils needs nothing the app's own Application sets up.
@Config(application = Application.class)
public class SignInRequestTest {
    private static final ScreenIdentity SCREEN = new ScreenIdentity("screen-1");
    private static final LoungeDeviceId DEVICE = new LoungeDeviceId("lounge-1");

    /**
     * An empty Optional becomes null, so the no-request cases can use assertNull.
     */
    private static SignInRequest request(String authCode, String signIn, String seamless, String passiveCode, String passive) {
        Optional request = SignInRequest.create(null, SCREEN, DEVICE, authCode, signIn, seamless, passiveCode, passive);
        return request.isPresent() ? (SignInRequest) request.get() : null;
    }

    @Test
    public void theSessionKindsTakeTurnsByPriority() {
        // With every name present, sign-in wins with type 0 and passive false.
        SignInRequest regular = request("code", "sign-in", "seamless", null, "passive");
        assertEquals("sign-in", regular.name);
        assertEquals(0, regular.requestType);
        assertFalse(regular.passive);

        // An empty sign-in name counts as missing, so seamless wins. It is still type 0 but marked
        // passive, and it keeps the regular auth code.
        SignInRequest seamless = request("code", "", "seamless", null, "passive");
        assertEquals("seamless", seamless.name);
        assertEquals(0, seamless.requestType);
        assertTrue(seamless.passive);
        assertEquals("code", seamless.authCode);

        // An empty auth code rules out sign-in and seamless, so passive wins with type 1. Its auth
        // code is null because no passive code was given.
        SignInRequest passive = request("", "sign-in", "seamless", null, "passive");
        assertEquals("passive", passive.name);
        assertEquals(1, passive.requestType);
        assertNull(passive.authCode);
    }

    @Test
    public void noRequestWithoutAnAuthCodeOrTheTvIds() {
        // A passive code alone is not enough: the passive name is empty, so no session qualifies.
        assertNull(request(null, "sign-in", "seamless", "p", ""));
        // A null screen identity or device id gives no request even when every string is present.
        assertFalse(SignInRequest.create(null, null, DEVICE, "code", "sign-in", null, null, "passive").isPresent());
        assertFalse(SignInRequest.create(null, SCREEN, null, "code", "sign-in", null, null, "passive").isPresent());
    }

    @Test
    public void aPassiveRequestCarriesThePassiveAuthCodeNotTheRegularOne() {
        // The passive session takes the passive code instead of the regular "code".
        SignInRequest passive = request("code", "", "", "passive-code", "passive");
        assertEquals("passive", passive.name);
        assertEquals(1, passive.requestType);
        assertEquals("passive-code", passive.authCode);
        // Without a passive name, the passive code alone gives no request.
        assertNull(request("code", "", "", "passive-code", ""));
    }

    /**
     * Only the session argument varies, and only getAppStatusUri reads it here.
     */
    private static SignInRequest forScreen(MdxScreen session) {
        return (SignInRequest) SignInRequest.create(session, SCREEN, DEVICE, "code", "sign-in", null, null, null).get();
    }

    /**
     * Builds a DialScreen keyed by an app status that carries the screen id and empty additional
     * data. The app URI comes from the caller.
     */
    private static DialScreen dialScreen(Uri appUri) {
        AppStatusBuilder status = new AppStatusBuilder();
        status.screenId = SCREEN;
        status.additionalData = new HashMap();
        DialScreenBuilder builder = (DialScreenBuilder) DialScreen.createBuilder();
        builder.key = new DialScreenKey(status.build());
        builder.screenName = "TV";
        builder.dialAppUri = appUri;
        builder.screenRef = new DeviceId("uuid-1");
        return builder.build();
    }

    @Test
    public void onlyADialScreenWithAnAppUriGivesTheAppStatusUri() {
        // A DIAL screen's app URI comes back as its string. A null or empty URI, or a non-DIAL
        // session, gives null.
        assertEquals("http://tv.test/apps/remote", forScreen(dialScreen(Uri.parse("http://tv.test/apps/remote"))).getAppStatusUri());
        assertNull(forScreen(dialScreen(null)).getAppStatusUri());
        assertNull(forScreen(dialScreen(Uri.EMPTY)).getAppStatusUri());
        assertNull(forScreen(new EmptyPairingState()).getAppStatusUri());
    }
}
