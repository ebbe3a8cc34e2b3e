package unnamed;

import android.os.SystemClock;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

public abstract class BaseUnpluggedApplication extends UnpluggedApplicationImpl {
   @Override
   public final AppComponent2 component() {
      return (AppComponent2) ApplicationEntryPoints.get(this, AppComponent2.class);
   }

   protected abstract void injectApplication();

   @Override
   protected final void injectAndInitialize() {
      // Injection runs first, so fields are set before onApplicationCreated and
      // initializeApplication. applicationCreated limits initializeApplication to one call, while
      // CacheContextHolder.initialize runs on every call.
      this.injectApplication();
      StartupTracker.INSTANCE.onApplicationCreated(this);
      if (!this.applicationCreated) {
         this.applicationCreated = true;
         super.initializeApplication();
      }

      CacheContextHolder.initialize(this);
   }

   static {
      // Records the process start time the first time any application class is loaded.
      StartupTracker tracker = StartupTracker.INSTANCE;
      if (tracker.applicationStart == null) {
         long elapsedRealtime = SystemClock.elapsedRealtime();
         long uptimeMillis = SystemClock.uptimeMillis();
         tracker.applicationStart = new StartTimestamp(elapsedRealtime, uptimeMillis);
      }

   }
}
