package unnamed;

import com.facebook.litho.DynamicValue;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.Map;

/**
 * A view-property controller fed by direct (out-of-render) updates: holds one dynamic value per
 * transform property and a processor that pushes incoming updates into them.
 */
public interface DirectUpdateProcessorWrapper {

  /** The dynamic values bound to the view, one per property type. */
  Map<DynamicPropType, DynamicValue> getPropertyListeners();

  /** Releases the processor; {@link #isDisposed()} then returns true. */
  void dispose();

  /** Applies an update that arrived before the processor was ready. */
  void processPendingUpdate();

  /** Replaces the direct-update properties the processor reads. */
  void setProperties(DirectUpdatePropertiesOuterClass$DirectUpdateProperties properties);

  /** Copies the given values into the held property values and listeners. */
  void updateValues(Map<DynamicPropType, Float> propertyValues);

  /** Creates the processor (again, after a dispose). */
  void initializeProcessor();

  boolean isDisposed();
}
