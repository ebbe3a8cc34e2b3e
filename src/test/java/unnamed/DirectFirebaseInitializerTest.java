package unnamed;

import static org.junit.Assert.assertSame;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import org.junit.Test;

/**
 * J85, push setup: the default Firebase app is set up once per process, and a second initializer
 * meeting the app already there goes on quietly instead of failing app start.
 */
public class DirectFirebaseInitializerTest {
    @Test
    public void setsUpTheDefaultAppOnceAndToleratesASecondSetUp() {
        synchronized (FirebaseApp.INSTANCES_LOCK) {
            FirebaseApp.INSTANCES.clear();
        }
        new DirectFirebaseInitializer(null).initialize(new FirebaseOptions());
        FirebaseApp app = FirebaseApp.getDefaultApp();

        // Another initializer (e.g. after the other one ran) must not throw.
        DirectFirebaseInitializer second = new DirectFirebaseInitializer(null);
        second.initialize(new FirebaseOptions());

        assertSame(app, FirebaseApp.getDefaultApp());
    }
}
