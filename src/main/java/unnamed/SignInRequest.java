/*
 * Describes one TV sign-in request built by create from DIAL app extras. create tries three cases
 * in order and returns an empty Optional when none matches. getAppStatusUri reads the DIAL app URI
 * only when the session is a DialScreen. equals and hashCode use all seven fields, including
 * authCode.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.Objects;
import j$.util.Optional;

public final class SignInRequest {

    public final String name;
    public final ScreenIdentity screen;
    public final LoungeDeviceId device;
    public final MdxScreen session;
    /**
     * 0 for a regular sign-in, 1 for a passive one.
     */
    public final int requestType;
    /**
     * create sets this to true only in its seamless case; the other two cases pass false.
     */
    public final boolean passive;
    /**
     * This is the only non-final field.
     */
    public String authCode;

    public SignInRequest(String name, ScreenIdentity screen, LoungeDeviceId device, MdxScreen session, int requestType, String authCode, boolean passive) {

        this.name = name;
        this.screen = screen;
        this.device = device;
        this.session = session;
        this.requestType = requestType;
        this.authCode = authCode;
        this.passive = passive;
    }

    public static Optional create(MdxScreen session, ScreenIdentity screen, LoungeDeviceId device, String authCode, String signInSessionId, String seamlessSignInSessionId, String passiveAuthCode, String passiveSessionId) {

        // Without both a screen id and a lounge device id, no request is made, whatever the extras
        // contain.
        if (screen != null && device != null) {
            // First matching case wins. With authCode "a" and signInSessionId "s" the result has
            // name "s", type 0 and passive false, even if passiveSessionId is also set. authCode
            // with only seamlessSignInSessionId gives type 0 with passive true. A passiveSessionId
            // alone gives type 1 with passiveAuthCode, which may itself be null.
            if (!TextUtils.isEmpty(authCode) && !TextUtils.isEmpty(signInSessionId)) {
                return Optional.of(new SignInRequest(signInSessionId, screen, device, session, 0, authCode, false));
            }
            else if (!TextUtils.isEmpty(authCode) && !TextUtils.isEmpty(seamlessSignInSessionId)) {
                return Optional.of(new SignInRequest(seamlessSignInSessionId, screen, device, session, 0, authCode, true));
            }
            else if (!TextUtils.isEmpty(passiveSessionId)) {
                return Optional.of(new SignInRequest(passiveSessionId, screen, device, session, 1, passiveAuthCode, false));
            }
        }
        return Optional.empty();
    }

    public final String getAppStatusUri() {

        // Returns null for non-DIAL sessions and for a null or empty app URI string;
        // TvSignInLauncher replaces null with an empty string.
        if (session instanceof DialScreen) {
            final DialScreen dialSession = (DialScreen) session;
            if (dialSession.getDialAppUri() != null && !TextUtils.isEmpty(dialSession.getDialAppUri().toString())) {
                return dialSession.getDialAppUri().toString();
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {

        return this == object ? true : !(object instanceof SignInRequest) ? false : requestType == ((SignInRequest) object).requestType && Objects.equals(name, ((SignInRequest) object).name)
                && Objects.equals(screen, ((SignInRequest) object).screen) && Objects.equals(device, ((SignInRequest) object).device) && Objects.equals(session,
                ((SignInRequest) object).session) && Objects.equals(authCode, ((SignInRequest) object).authCode) && passive == ((SignInRequest) object).passive;
    }

    @Override
    public final int hashCode() {

        return Objects.hash(requestType, name, screen, device, session, authCode, passive);
    }
}
