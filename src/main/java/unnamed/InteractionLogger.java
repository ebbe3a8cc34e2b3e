/*
 * Declares the contract for interaction logging. Callers build a screen from a visual element ref,
 * optionally with a container, a command and client data, and then show, end or reset it. Elements
 * are registered and logged by attachment, visibility, state, criteria and index.
 * InteractionHolder supplies one made by InteractionLoggerSource.create(false).
 */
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

    /** The shared no-op logger: a holder's starting delegate, and the logger used where none is given. */
    InteractionLogger DEFAULT = new NoOpInteractionLogger();

    InteractionLoggingScreen getCurrentScreen();

    /**
     * This is createScreen without a container. Its returned screen is the type that showScreen
     * and setContainerScreen accept.
     */
    InteractionLoggingScreen createScreenWithData(VisualElementRef visualElementRef, Command command, ClientData elementData);

    /**
     * Takes two ClientData arguments where createScreenWithData takes one.
     */
    InteractionLoggingScreen createScreenInContainer(VisualElementRef visualElementRef, VisualElementContainer container, Command command, ClientData elementData, ClientData elementData2);

    Command setNavigationEndpointParentScreen(Command command);

    /**
     * Keyed by any Object plus the ref; registerVisualElement takes the same pair with an int
     * bucket added.
     */
    VisualElementProto getOrCreateVisualElement(Object key, VisualElementRef visualElementRef);

    String getCurrentScreenId();

    void registerVisualElement(Object key, VisualElementRef visualElementRef, int bucket);

    void logAttachVisibleChild(LoggedElement loggedElement);

    void logParentChild(LoggedElement parentElement, LoggedElement childElement);

    void refreshContainerScreen(VisualElementContainer container);

    void logCriteria(LoggedElement loggedElement, ClientData elementData);

    void logContent(String content);

    void endCurrentScreen();

    void logState(LoggedElement loggedElement, ClientData elementData);

    void logWithConsumer(Consumer consumer);

    void logVisibility(LoggedElement loggedElement, ClientData elementData);

    void reset();

    void setContainerScreen(VisualElementContainer container, InteractionLoggingScreen loggingScreen);

    void showScreen(InteractionLoggingScreen screen);

    InteractionLoggingScreen createScreen(VisualElementRef visualElementRef, VisualElementContainer container, Command command);

    /**
     * Takes a raw protobuf message and bytes rather than a LoggedElement.
     */
    void logProtoEvent(MessageLite message, ByteString byteString);

    void logIndexedEvent(int index, LoggedElement loggedElement, ClientData elementData);

    /**
     * Overloaded: this form names both parent and child, while the last method takes a single
     * element.
     */
    void logAttachChild(LoggedElement parentElement, LoggedElement childElement);

    void logFocusVisibilityUpdate(LoggedElement loggedElement, FocusVisibilityUpdate focusVisibilityUpdate);

    void logVisibilityCriteria(LoggedElement loggedElement, VisibilityCriteria visibilityCriteria);

    void logAttachChild(LoggedElement loggedElement);
}
