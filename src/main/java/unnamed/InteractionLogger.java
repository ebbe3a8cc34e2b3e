package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.function.Consumer;

/**
 * Logs screens and the visual elements on them. InteractionLoggerImpl does the work;
 * DelegatingInteractionLogger and NoOpInteractionLogger implement it too.
 */
public interface InteractionLogger {

    InteractionLoggingScreen getCurrentScreen();

    InteractionLoggingScreen createScreenWithData(VisualElementRef visualElementRef, Command command, ElementData elementData);

    InteractionLoggingScreen createScreenInContainer(VisualElementRef visualElementRef, VisualElementContainer container, Command command, ElementData elementData, ElementData elementData2);

    Command setNavigationEndpointParentScreen(Command command);

    VisualElementProto getOrCreateVisualElement(Object key, VisualElementRef visualElementRef);

    String getCurrentScreenId();

    void registerVisualElement(Object key, VisualElementRef visualElementRef, int bucket);

    void logAttachVisibleChild(LoggedElement loggedElement);

    void logParentChild(LoggedElement parentElement, LoggedElement childElement);

    void refreshContainerScreen(VisualElementContainer container);

    void logCriteria(LoggedElement loggedElement, ElementData elementData);

    void logContent(String content);

    void endCurrentScreen();

    void logState(LoggedElement loggedElement, ElementData elementData);

    void logWithConsumer(Consumer consumer);

    void logVisibility(LoggedElement loggedElement, ElementData elementData);

    void reset();

    void setContainerScreen(VisualElementContainer container, InteractionLoggingScreen loggingScreen);

    void showScreen(InteractionLoggingScreen screen);

    InteractionLoggingScreen createScreen(VisualElementRef visualElementRef, VisualElementContainer container, Command command);

    void logProtoEvent(MessageLite message, ByteString byteString);

    void logIndexedEvent(int index, LoggedElement loggedElement, ElementData elementData);

    void logAttachChild(LoggedElement parentElement, LoggedElement childElement);

    void logFocusVisibilityUpdate(LoggedElement loggedElement, FocusVisibilityUpdate focusVisibilityUpdate);

    void logVisibilityCriteria(LoggedElement loggedElement, VisibilityCriteria visibilityCriteria);

    void logAttachChild(LoggedElement loggedElement);
}
