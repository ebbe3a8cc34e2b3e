/*
 * Base for casting screens. Subclasses supply identity, naming and a session type code; this class
 * turns them into a Bundle and can read the session type back out.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import j$.util.Optional;

import java.util.List;

public abstract class MdxScreen {
    /**
     * Accepts only mapped codes 2, 3, 4 or 6; a missing key or any other code yields 0.
     */
    public static int readSessionType(Bundle bundle) {
        int i = bundle.getInt("mdx_session_type", -1);
        if (i != -1) {
            int a = SessionTypeCodes.forNumber(i);
            int i2 = a - 1;
            if (a != 0 && (i2 == 1 || i2 == 2 || i2 == 3 || i2 == 5)) {
                return a;
            }
        }
        return 0;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("screen", getScreenRef().value);
        // Stored one below the subclass code, so a code of 6 is written as 5.
        bundle.putInt("mdx_session_type", getSessionTypeCode() - 1);
        bundle.putBoolean("displayInAvailableList", true);
        return bundle;
    }

    public List getEntries() {
        return ImmutableList.of();
    }

    public abstract DeviceId getScreenRef();

    public abstract ScreenIdentity getScreenIdentity();

    public abstract Optional getOptionalInfo();

    public abstract String getName();

    public abstract String getDeviceType();

    public abstract boolean isSameScreen(MdxScreen mdxScreen);

    public abstract int getSessionTypeCode();
}
