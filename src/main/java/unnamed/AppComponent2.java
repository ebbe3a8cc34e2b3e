/*
 * Application entry point; each init task calls netInitializer() on it after the matching
 * AppInitializer stage.
 */
package unnamed;

import com.google.android.libraries.youtube.net.NetInitializer;

public interface AppComponent2 extends FcmMessageListener, ReadyListener2 {
   NetErrorHandler netErrorHandler();

   StartupInitializer imageCache();

   ServiceStarter accountHelper();

   StreamzBase metricsLogger();

   NetInitializer netInitializer();
}
