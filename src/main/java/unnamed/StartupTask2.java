/*
 * Resets the application's ContainerFactory, read through the containerFactory DelegatingProvider;
 * if the delegate is null, IllegalStateException is thrown and no reset happens.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

public final class StartupTask2 implements Runnable {
   public final UnpluggedApplicationImpl application;

   public StartupTask2(UnpluggedApplicationImpl application) {
      this.application = application;
   }

   @Override
   public final void run() {
      InjectProvider factoryProvider = ((DelegatingProvider) this.application.containerFactory).delegate;
      if (factoryProvider == null) {
         throw new IllegalStateException();
      } else {
         ((ContainerFactory) factoryProvider.get()).reset();
      }
   }
}
