package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J124, install referrer: the referrer request is call 1 to the store's referrer service, with its
 * interface token and the caller's bundle; a reply that flags a bundle gives it back, one that
 * flags none gives null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallReferrerServiceClientTest {
    /** The store's side: checks the request and answers with the given bundle (or none). */
    private static Binder service(Bundle answer, Bundle[] received) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                assertEquals(1, code);
                data.enforceInterface(new InstallReferrerServiceClient(this).descriptor);
                received[0] = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                reply.writeNoException();
                reply.writeInt(answer == null ? 0 : 1);
                if (answer != null) {
                    answer.writeToParcel(reply, 0);
                }
                return true;
            }
        };
    }

    @Test
    public void sendsTheBundleAndReadsTheReferrerBack() {
        Bundle request = new Bundle();
        request.putString("package_name", "app");
        Bundle answer = new Bundle();
        answer.putString("install_referrer", "utm_source=test");
        Bundle[] received = new Bundle[1];

        Bundle result = new InstallReferrerServiceClient(service(answer, received)).getInstallReferrer(request);

        assertEquals("app", received[0].getString("package_name"));
        assertEquals("utm_source=test", result.getString("install_referrer"));
        assertNull(new InstallReferrerServiceClient(service(null, received)).getInstallReferrer(request));
    }
}
