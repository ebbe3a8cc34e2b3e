/*
 * Removes paint units whose u() is non-null from the list, then passes the rest to the processor's
 * closePaintUnits, labelled with the setMeasureOutputs call site.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import j$.util.Collection$_EL;

import java.util.List;

public final class MeasureOutputsUpdateTask implements Runnable {
  public final NodeTreeProcessorImpl processor;
  public final List measureOutputs;

  public MeasureOutputsUpdateTask(
      NodeTreeProcessorImpl processor, List measureOutputs) {
    this.processor = processor;
    this.measureOutputs = measureOutputs;
  }

  @Override
  public final void run() {
    // removeIf changes the given list in place, so it must be modifiable.
    Collection$_EL.removeIf(measureOutputs, new AttachedPaintUnitPredicate());
    processor.closePaintUnits(measureOutputs, "NodeTreeProcessorImpl.setMeasureOutputs()");
  }
}
