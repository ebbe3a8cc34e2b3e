package unnamed;

/** Value pairing a hint renderer with its anchor view (HintViewFactory builds one per shown hint). */
public abstract class HintPayload implements PendingHint {
  HintPayload() {}
}
