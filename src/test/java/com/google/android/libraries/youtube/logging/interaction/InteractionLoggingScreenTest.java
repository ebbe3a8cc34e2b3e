package com.google.android.libraries.youtube.logging.interaction;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import j$.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AutomatedLogEventSource;
import unnamed.FlagValues;
import unnamed.InteractionScreenParser;
import unnamed.VisualElementProto;

/**
 * A logging screen carried in a notification's bundle: the identity it is written with (token,
 * name, path, type, event source) is what InteractionScreenParser reads back; a parcel holding no
 * token or an unknown event source reads back as "" and the UNKNOWN source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InteractionLoggingScreenTest {

  private static Bundle throughParcel(Bundle bundle) {
    Parcel parcel = Parcel.obtain();
    try {
      bundle.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      Bundle read = parcel.readBundle(InteractionLoggingScreen.class.getClassLoader());
      return read;
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void theScreensIdentitySurvivesTheNotificationBundle() {
    InteractionLoggingScreen screen = new InteractionLoggingScreen(7, VisualElementProto.DEFAULT_INSTANCE,
        "screen-name", "screen/path", Optional.of(new FlagValues(null, null, null)),
        AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    Bundle bundle = new Bundle();
    bundle.putParcelable("interaction_screen_extra", screen);

    InteractionLoggingScreen read = InteractionScreenParser.parse(throughParcel(bundle));

    assertEquals(screen.token, read.token);
    assertEquals("screen-name", read.screenName);
    assertEquals("screen/path", read.screenPath);
    assertEquals(7, read.screenType);
    assertEquals(AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN, read.eventSource);
  }

  @Test
  public void aMissingTokenAndAnUnknownSourceReadBackAsDefaults() {
    Parcel parcel = Parcel.obtain();
    parcel.writeString(null);
    parcel.writeString("name");
    parcel.writeString("path");
    parcel.writeByteArray(null);
    parcel.writeInt(3);
    parcel.writeByteArray(null);
    parcel.writeInt(999);
    parcel.setDataPosition(0);

    InteractionLoggingScreen read =
        (InteractionLoggingScreen) InteractionLoggingScreen.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals("", read.token);
    assertEquals(3, read.screenType);
    assertEquals(VisualElementProto.DEFAULT_INSTANCE, read.rootElement);
    assertEquals(AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN, read.eventSource);
  }
}
