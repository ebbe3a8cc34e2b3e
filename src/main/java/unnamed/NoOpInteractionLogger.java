/*
 * Implements InteractionLogger without recording any interaction. Most calls write an ERROR entry
 * in the unplugged category of ECatcherLog and do nothing else. Screen-returning methods give
 * null, getCurrentScreenId gives an empty string, and setNavigationEndpointParentScreen hands back
 * its command unchanged. getOrCreateVisualElement, logParentChild and logWithConsumer log nothing;
 * each executes throw null, which raises NullPointerException.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.MessageLite;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class NoOpInteractionLogger implements InteractionLogger {

  /**
   * The single error text that every logging method sends, fixed in the constructor.
   */
  private final String message;

  public NoOpInteractionLogger() {
    message = "InteractionLogger is unavailable.";
  }

  /**
   * Returns null, so callers get no current screen and must cope with a missing one.
   */
  @Override
  public final InteractionLoggingScreen getCurrentScreen() {
    // Each call writes its own entry, so repeated calls produce repeated error logs.
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    return null;
  }

  /**
   * All arguments are ignored; only the error is logged before null is returned.
   */
  @Override
  public final InteractionLoggingScreen createScreenWithData(VisualElementRef visualElementRef, Command command, ClientData type) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    return null;
  }

  /**
   * Neither the container nor either ClientData value is read; the method logs and returns null.
   */
  @Override
  public final InteractionLoggingScreen createScreenInContainer(VisualElementRef visualElementRef, VisualElementContainer visualElementContainer, Command command, ClientData type, ClientData playbackType) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    return null;
  }

  /**
   * Returns the very command it was given, so no parent screen is attached to it.
   */
  @Override
  public final Command setNavigationEndpointParentScreen(Command command) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    return command;
  }

  /**
   * Executes throw null at once, so callers get a NullPointerException and no log entry.
   */
  @Override
  public final VisualElementProto getOrCreateVisualElement(Object element, VisualElementRef visualElementRef) {
    throw null;
  }

  /**
   * Returns an empty string rather than null, so the result is never null.
   */
  @Override
  public final String getCurrentScreenId() {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    return "";
  }

  /**
   * The value, ref and interactionType are discarded.
   */
  @Override
  public final void registerVisualElement(Object value, VisualElementRef visualElementRef, int interactionType) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logAttachVisibleChild(LoggedElement element) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  /**
   * Raises NullPointerException straight away and logs nothing.
   */
  @Override
  public final void logParentChild(LoggedElement source, LoggedElement target) {
    throw null;
  }

  @Override
  public final void refreshContainerScreen(VisualElementContainer visualElementContainer) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logCriteria(LoggedElement element, ClientData clickTargetOrigin) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logContent(String tag) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void endCurrentScreen() {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logState(LoggedElement element, ClientData data) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  /**
   * The consumer is never invoked; throw null raises NullPointerException instead.
   */
  @Override
  public final void logWithConsumer(Consumer consumer) {
    throw null;
  }

  @Override
  public final void logVisibility(LoggedElement element, ClientData data) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  /**
   * There is no state to clear, so reset only logs.
   */
  @Override
  public final void reset() {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  /**
   * The screen is not stored, so a later getCurrentScreen still returns null.
   */
  @Override
  public final void setContainerScreen(VisualElementContainer visualElementContainer, InteractionLoggingScreen screen) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void showScreen(InteractionLoggingScreen screen) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final InteractionLoggingScreen createScreen(VisualElementRef visualElementRef, VisualElementContainer parentContainer, Command command) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    return null;
  }

  /**
   * The proto message and bytes are dropped after logging.
   */
  @Override
  public final void logProtoEvent(MessageLite messageLite, ByteString byteString) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logIndexedEvent(int index, LoggedElement element, ClientData eventTypeValue) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logAttachChild(LoggedElement source, LoggedElement target) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logFocusVisibilityUpdate(LoggedElement element, FocusVisibilityUpdate update) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logVisibilityCriteria(LoggedElement element, VisibilityCriteria criteria) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  /**
   * The single-argument overload of logAttachChild behaves the same as the two-argument one.
   */
  @Override
  public final void logAttachChild(LoggedElement element) {
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }
}
