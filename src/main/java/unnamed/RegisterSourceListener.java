package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.Unit;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Reports the outcome of a registerSource future to the owner's status reporter: status 2 on
 * success, and status 3 on failure after logging a warning with the exception's simple class name
 * and message. The Unit value from a success carries no data and is not used.
 */
final class RegisterSourceListener implements FutureCallback {
  final SourceRegistrar owner;

  public RegisterSourceListener(SourceRegistrar owner) {
      this.owner = owner;
  }

    @Override
    public final void onFailure(Throwable throwable) {
        ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.ad, "The callback of registerSource throws exception: " + throwable.getClass().getSimpleName() + " " + throwable.getMessage());
        owner.statusReporter.report(3);
    }

    @Override
    public final void onSuccess(Object o) {
        Unit result = (Unit) o;
        owner.statusReporter.report(2);
    }

  }
