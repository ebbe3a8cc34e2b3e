/*
 * Builds DirectUpdateController with a shared EnumMap of DynamicValue listeners and a recording
 * Processor injected into its directUpdateProcessor field. updateValues writes each transform
 * value to a controller field and to that type's listener. setProperties hands properties to the
 * processor, every time or only on change depending on the constructor flag. dispose releases the
 * processor once and clears the field, and later calls leave everything as it is. The tests read
 * the controller's public fields directly, and a worker thread plus Robolectric's main looper show
 * which listener updates are posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.DisplayMetrics;
import com.facebook.litho.DynamicValue;
import com.google.android.libraries.elements.interfaces.DirectUpdateProcessor;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Direct-update controller: new transform values are kept and pushed to their listeners (inline on
 * the main thread, posted from elsewhere), properties are reprocessed on every set or only when
 * changed, and dispose drops the processor but keeps the values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DirectUpdateControllerTest {
  /**
   * Records every properties object it receives and whether dispose ran, so tests can count the
   * calls that reach the processor.
   */
  static final class Processor extends DirectUpdateProcessor {
    final List<Object> processed = new ArrayList<>();
    boolean disposed;

    @Override
    public void dispose() {
      disposed = true;
    }

    @Override
    public void processProperties(Object properties) {
      processed.add(properties);
    }
  }

  /**
   * The controller gets this same map, so listeners a test adds before calling controller() are
   * the ones it updates.
   */
  private final Map<DynamicPropType, DynamicValue> listeners = new EnumMap<>(DynamicPropType.class);
  private final Processor processor = new Processor();

  /**
   * onlyChanged chooses between reprocessing on every set and reprocessing only when the
   * properties differ. The processor is set after construction, so every controller built here
   * shares the one recording Processor.
   */
  private DirectUpdateController controller(boolean onlyChanged) {
    DirectUpdateController controller = new DirectUpdateController(new DisplayMetrics(), null, null,
        DirectUpdatePropertiesOuterClass$DirectUpdateProperties.DEFAULT_INSTANCE, listeners, onlyChanged);
    controller.directUpdateProcessor = processor;
    return controller;
  }

  @Test
  public void valuesAreKeptAndPushedToTheirListeners() throws Exception {
    DynamicValue alpha = new DynamicValue(1f);
    listeners.put(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, alpha);
    DirectUpdateController controller = controller(false);
    Map<DynamicPropType, Float> values = new EnumMap<>(DynamicPropType.class);
    values.put(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, 0.5f);
    values.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y, 12f);
    controller.updateValues(values);
    assertEquals(0.5f, controller.alpha, 0f);
    assertEquals(12f, controller.translationY, 0f);
    // scaleX got no value, so it keeps the starting value of 1.
    assertEquals(1f, controller.scaleX, 0f);
    assertEquals(0.5f, alpha.get());

    values.put(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, 0.25f);
    // The worker thread is not the main thread, so its listener update is posted. Right after join
    // the listener still holds 0.5 until the main looper runs.
    Thread worker = new Thread(() -> controller.updateValues(values));
    worker.start();
    worker.join();
    assertEquals(0.5f, alpha.get());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0.25f, alpha.get());
  }

  @Test
  public void propertiesAreReprocessedAlwaysOrOnlyWhenChanged() throws Exception {
    DirectUpdatePropertiesOuterClass$DirectUpdateProperties same =
        DirectUpdatePropertiesOuterClass$DirectUpdateProperties.DEFAULT_INSTANCE;
    // Parsed from non-empty bytes so it does not equal the default instance that the controller
    // was built with.
    DirectUpdatePropertiesOuterClass$DirectUpdateProperties changed =
        (DirectUpdatePropertiesOuterClass$DirectUpdateProperties)
            same.getParserForType().parseFrom(new byte[] {8, 1});
    DirectUpdateController onlyChanged = controller(true);
    onlyChanged.setProperties(same);
    // In only-changed mode neither the unchanged default instance nor null reaches the processor.
    onlyChanged.setProperties(null);
    assertTrue(processor.processed.isEmpty());
    onlyChanged.setProperties(changed);
    assertEquals(1, processor.processed.size());
    assertEquals(changed, onlyChanged.properties);

    // The processor already holds one entry from the only-changed controller, so two more
    // unconditional sets bring it to 3.
    DirectUpdateController always = controller(false);
    always.setProperties(same);
    always.setProperties(same);
    assertEquals(3, processor.processed.size());
  }

  @Test
  public void disposeDropsTheProcessorButKeepsValues() {
    DirectUpdateController controller = controller(false);
    // Set directly to show that dispose leaves the transform fields as they are.
    controller.rotation = 30f;
    assertFalse(controller.isDisposed());
    controller.dispose();
    assertTrue(processor.disposed);
    assertTrue(controller.isDisposed());
    assertNull(controller.directUpdateProcessor);
    // With the processor cleared, a pending update has nowhere to go and nothing is recorded.
    controller.processPendingUpdate();
    assertTrue(processor.processed.isEmpty());
    assertEquals(30f, controller.rotation, 0f);
  }

  @Test
  public void eachTransformValueGoesToItsOwnFieldAndListener() {
    // This order matches the fields array built after the update, so index i pairs each type with
    // its field.
    DynamicPropType[] types = {DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X,
        DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION,
        DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X, DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y};
    Map<DynamicPropType, Float> values = new EnumMap<>(DynamicPropType.class);
    for (int i = 0; i < types.length; i++) {
      listeners.put(types[i], new DynamicValue(-1f));
      // Each listener starts at -1 and type i gets i + 2, so alpha is 2 and translationY is 7. A
      // listener that was skipped or a value that went into the wrong field fails the check.
      values.put(types[i], i + 2f);
    }
    DirectUpdateController controller = controller(false);
    controller.updateValues(values);

    float[] fields = {controller.alpha, controller.scaleX, controller.scaleY, controller.rotation,
        controller.translationX, controller.translationY};
    for (int i = 0; i < types.length; i++) {
      assertEquals(i + 2f, fields[i], 0f);
      assertEquals(i + 2f, listeners.get(types[i]).get());
    }
  }

  @Test
  public void aSecondDisposeDoesNotTouchTheDroppedProcessor() {
    int[] disposals = {0};
    DirectUpdateController controller = controller(false);
    // Swapping in a counting processor shows how many times dispose reaches it.
    controller.directUpdateProcessor = new DirectUpdateProcessor() {
      @Override
      public void dispose() {
        disposals[0]++;
      }

      @Override
      public void processProperties(Object properties) {}
    };
    controller.dispose();
    // The first dispose has already cleared the field, so the second one finds no processor and
    // the count stays at 1.
    controller.dispose();
    assertEquals(1, disposals[0]);
    assertTrue(controller.isDisposed());
  }
}
