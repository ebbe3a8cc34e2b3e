package unnamed;

import com.google.android.gms.common.GoogleApiAvailability;

public final class LoggingState {

  /**
   * The logger is shared by all instances; defaultValue is read from GoogleApiAvailability.a at construction.
   */
  public static final batd logger = batd.c();
  public final GoogleApiAvailability defaultValue = GoogleApiAvailability.a;

  public LoggingState() {
  }
}
