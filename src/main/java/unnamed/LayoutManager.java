package unnamed;

/**
 * The ads layout manager a layout rendering adapter reports to: slot and layout entry, readiness,
 * exit, and load problems. Written from its callers; the error reports that take an error object
 * (AdErrorInfo, RenderingException, SlotLoadingError, none of them in the tree) are not written yet.
 */
public interface LayoutManager {
  void notifySlotEntered(AbstractAdSlot slot);

  void notifyLayoutEntered(AbstractAdSlot slot, AdLayout layout);

  void notifyLayoutReady(AbstractAdSlot slot, AdLayout layout);

  void activate(AbstractAdSlot slot, AdLayout layout);

  void notifyLayoutExited(AbstractAdSlot slot, AdLayout layout, int exitReason);

  void notifyLayoutExit(AbstractAdSlot slot, AdLayout layout, int exitReason);

  void warn(String message);

  void reportError(String message);

  void reportMissing(String message);
}
