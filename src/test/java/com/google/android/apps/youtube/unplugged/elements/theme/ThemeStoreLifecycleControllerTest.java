package com.google.android.apps.youtube.unplugged.elements.theme;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.elements.interfaces.ThemeStore;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * J111: the theme store runs only while the screen is started: the controller starts it when the
 * screen starts, stops it when the screen stops, and leaves it alone on the other callbacks.
 */
public class ThemeStoreLifecycleControllerTest {

  /** The store comes from the native elements library; this one records what it is told. */
  private static final class RecordingThemeStore extends ThemeStore {
    final List<String> calls = new ArrayList<>();

    @Override public Status setActiveTheme(Object theme) { calls.add("setActiveTheme"); return null; }
    @Override public void setEnablePreparsedTheme(boolean enable) { calls.add("setEnablePreparsedTheme"); }
    @Override public void start() { calls.add("start"); }
    @Override public void stop() { calls.add("stop"); }
  }

  @Test
  public void storeRunsBetweenStartAndStop() {
    RecordingThemeStore store = new RecordingThemeStore();
    ThemeStoreLifecycleController controller = new ThemeStoreLifecycleController(store);

    controller.onCreate(null);
    controller.onStart(null);
    controller.onResume(null);
    controller.onPause(null);
    controller.onStop();
    controller.onDestroy(null);

    assertEquals(List.of("start", "stop"), store.calls);
  }
}
