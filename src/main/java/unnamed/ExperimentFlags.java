/*
 * Pairs an injected InteractionLogger with five VisualElementRef constants. A static initializer
 * creates the constants once, when the class is first loaded. Every instance shares the same
 * references.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ExperimentFlags {
  public final InteractionLogger experimentsConfig;
  /** The flags' load state, under the name BatteryMonitor's inlined flag checks read it (Flags.state). */
  public static final FlagLoadState state = Flags.state;
  static final VisualElementRef playbackFlag;
  static final VisualElementRef scanFlag;
  static final VisualElementRef castFlag;
  static final VisualElementRef timeoutFlag;
  static final VisualElementRef logFlag;
  static {
    AtomicInteger counter = ElementTypes.mode;
    // Built directly rather than through forId. Its first argument captures whether
    // ElementTypes.mode is 1 at class load, so a later change to mode does not affect this
    // reference.
    playbackFlag = new VisualElementRef(ElementTypes.mode.get() == 1, ElementTypes.registry, 38696,
                           ElementsDialogScreen.class.getName());
    VisualElementRef ref1 = ElementTypes.forId(37714);
    scanFlag = ref1;
    VisualElementRef ref2 = ElementTypes.forId(38142);
    castFlag = ref2;
    VisualElementRef ref3 = ElementTypes.forId(37715);
    timeoutFlag = ref3;
    VisualElementRef ref4 = ElementTypes.forId(37717);
    logFlag = ref4;
}

  public ExperimentFlags(InteractionLogger experimentsConfig) {
    this.experimentsConfig = experimentsConfig;
  }
}
