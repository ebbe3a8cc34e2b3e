package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.MessageLite;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

/**
 * Every method that does not throw logs the same "unavailable" error and has no other effect.
 * Methods that return screens give null, so callers must handle null.
 */
public final class NoOpInteractionLogger implements InteractionLogger {

  private final String message;

  public NoOpInteractionLogger() {
    // One message is shared by every error log in this class.
    message = "InteractionLogger is unavailable.";
  }

  @Override
  public final InteractionLoggingScreen getLoggingScreen() {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    // The result is null, not a screen object.
    return null;
  }

  @Override
  public final InteractionLoggingScreen createScreen(VisualElementRef visualElementRef, Command command, ElementData type) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    return null;
  }

  @Override
  public final InteractionLoggingScreen createScreenWithParent(VisualElementRef visualElementRef, VisualElementContainer visualElementContainer, Command command, ElementData type, ElementData playbackType) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    return null;
  }

  @Override
  public final Command logMessage(Command command) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    // The command comes back unchanged, so callers can keep using it.
    return command;
  }

  @Override
  public final VisualElementProto createElement(Object element, VisualElementRef visualElementRef) {
    // Always throws NullPointerException and, unlike most methods here, logs nothing.
    throw null;
  }

  @Override
  public final String getScreenName() {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    // The screen name is an empty string, not null.
    return "";
  }

  @Override
  public final void logInteraction(Object value, VisualElementRef visualElementRef, int interactionType) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logEvent(LoggedElement element) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void linkScreens(LoggedElement source, LoggedElement target) {
    // Always throws NullPointerException without logging.
    throw null;
  }

  @Override
  public final void logVisualElement(VisualElementContainer visualElementContainer) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logClick(LoggedElement element, ElementData clickTargetOrigin) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logTag(String tag) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void clear() {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logImpression(LoggedElement element, ElementData data) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void forEachScreen(Consumer consumer) {
    // Always throws NullPointerException, and the consumer is never called.
    throw null;
  }

  @Override
  public final void logEdit(LoggedElement element, ElementData data) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void reset() {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void attachScreen(VisualElementContainer visualElementContainer, InteractionLoggingScreen screen) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void detachScreen(InteractionLoggingScreen screen) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final InteractionLoggingScreen createChildScreen(VisualElementRef visualElementRef, VisualElementContainer parentContainer, Command command) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
    // Like the other screen-creating methods, this returns null.
    return null;
  }

  @Override
  public final void logProto(MessageLite messageLite, ByteString byteString) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logIndexed(int index, LoggedElement element, ElementData eventTypeValue) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logPair(LoggedElement source, LoggedElement target) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logTyped(LoggedElement element, FocusVisibilityUpdate update) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logTypedAlt(LoggedElement element, FocusVisibilityLoggingCriteria criteria) {
    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }

  @Override
  public final void logSimple(LoggedElement element) {
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.unplugged, message);
  }
}
