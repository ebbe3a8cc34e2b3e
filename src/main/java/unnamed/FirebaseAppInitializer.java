/*
 * Common contract through which FirebaseApp is initialized with given options, implemented by the
 * direct and asynchronous initializers.
 */
package unnamed;

import com.google.firebase.FirebaseOptions;

public interface FirebaseAppInitializer {
    public void initialize(FirebaseOptions options);
}
