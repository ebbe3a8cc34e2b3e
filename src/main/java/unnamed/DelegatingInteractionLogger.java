/*
 * Forwards InteractionLogger calls to a replaceable delegate. The delegate starts as
 * InteractionLogger.DEFAULT and can be swapped at any time through the public delegate field.
 * Results come back from the delegate unchanged, apart from the null check on the screen id.
 * Several logging methods null-check their element argument before forwarding, so a null element
 * fails in this class rather than inside the delegate.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.MessageLite;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

public final class DelegatingInteractionLogger implements InteractionLogger {

   /**
    * Volatile so that a delegate assigned on one thread is seen by calls on other threads. Each
    * forwarding method reads the field once per call, so a swap takes effect from the next call
    * onward.
    */
   public volatile InteractionLogger delegate = InteractionLogger.DEFAULT;

   @Override public final InteractionLoggingScreen getCurrentScreen() {
      return delegate.getCurrentScreen();

   }

   @Override public final InteractionLoggingScreen createScreenWithData(VisualElementRef loggedScreenRef,
                                                     Command loggingExtras,
                                                     ClientData eventTrigger) {
      // Only the screen reference and the extras reach the delegate; the eventTrigger argument is
      // dropped and null is passed in its place.
      return delegate.createScreenWithData(loggedScreenRef, loggingExtras, null);
   }

   @Override
   public final InteractionLoggingScreen createScreenInContainer(
           final VisualElementRef loggedScreenRef,
           final VisualElementContainer veComponent, final Command containerExtension,
           final ClientData parentLoggedScreen, final ClientData initialLoggedScreenRef) {

      return delegate.createScreenInContainer(loggedScreenRef, veComponent, containerExtension, parentLoggedScreen, initialLoggedScreenRef);
   }

   @Override
   public final Command setNavigationEndpointParentScreen(final Command parent) {
      return delegate.setNavigationEndpointParentScreen(parent);
   }

   @Override
   public final VisualElementProto getOrCreateVisualElement(final Object extension, final VisualElementRef container) {
      throw null;
   }

   @Override public final String getCurrentScreenId() {
      final String result = delegate.getCurrentScreenId();
      // Throws NullPointerException if the delegate returns null, so callers of this method never
      // receive a null screen id.
      result.getClass();
      return result;
   }

   @Override
   public final void registerVisualElement(
           final Object element, final VisualElementRef elementRef, final int parentElement) {
      delegate.registerVisualElement(element, elementRef, parentElement);
   }

   @Override public final void logAttachVisibleChild(final LoggedElement loggedScreen) {
      delegate.logAttachVisibleChild(loggedScreen);
   }

   @Override
   public final void logParentChild(final LoggedElement loggedScreen,
                       final LoggedElement loggedScreen2) {
      throw null;
   }

   @Override public final void refreshContainerScreen(final VisualElementContainer screenVeComponent) {
      delegate.refreshContainerScreen(screenVeComponent);
   }

   @Override
   public final void logCriteria(final LoggedElement element,
                       final ClientData extras) {
      // A null element fails here with NullPointerException. The extras argument is not checked
      // and goes to the delegate as given.
      element.getClass();

      delegate.logCriteria(element, extras);
   }

   @Override public final void logContent(final String csn) {
      delegate.logContent(csn);
   }

   @Override public final void endCurrentScreen() {
      delegate.endCurrentScreen();
   }

   @Override
   public final void logState(final LoggedElement element,
                       final ClientData extras) {
      // Same null check on element as in logCriteria, applied before forwarding.
      element.getClass();
      delegate.logState(element, extras);
   }

   @Override public final void logWithConsumer(final Consumer recorderReference) {
      throw null;
   }

   @Override
   public final void logVisibility(final LoggedElement element,
                       final ClientData extras) {
      // Same element null check as logCriteria and logState.
      element.getClass();

      delegate.logVisibility(element, extras);
   }

   @Override public final void reset() {
      delegate.reset();
   }

   @Override
   public final void setContainerScreen(final VisualElementContainer container,
                       final InteractionLoggingScreen screen) {
      delegate.setContainerScreen(container, screen);
   }

   @Override public final void showScreen(final InteractionLoggingScreen interactionId) {
      delegate.showScreen(interactionId);
   }

   @Override
   public final InteractionLoggingScreen createScreen(final VisualElementRef loggedScreenRef,
                                           final VisualElementContainer veExtensionRef,
                                           final Command
                                                 screenCreated) {
      return delegate.createScreen(loggedScreenRef, veExtensionRef, screenCreated);
   }

   @Override
   public final void logProtoEvent(final MessageLite screenMsg,
                       final ByteString screenBytes) {
      delegate.logProtoEvent(screenMsg, screenBytes);
   }

   @Override
   public final void logIndexedEvent(final int action,
                       final LoggedElement loggedScreenRef,
                       final ClientData veInteraction) {
      // Only the element is null-checked; action and veInteraction are forwarded as given.
      loggedScreenRef.getClass();
      delegate.logIndexedEvent(action, loggedScreenRef, veInteraction);
   }

   @Override
   public final void logAttachChild(final LoggedElement loggedParent,
                       final LoggedElement loggedChild) {
      delegate.logAttachChild(loggedParent, loggedChild);
   }

   @Override
   public final void logFocusVisibilityUpdate(final LoggedElement element,
                       final FocusVisibilityUpdate update) {
      delegate.logFocusVisibilityUpdate(element, update);
   }

   @Override
   public final void logVisibilityCriteria(final LoggedElement loggedScreen,
                       final VisibilityCriteria loggedScreen2) {
      delegate.logVisibilityCriteria(loggedScreen, loggedScreen2);
   }

   /**
    * This one-argument overload forwards to the delegate's matching one-argument overload, not to
    * the two-argument logAttachChild above.
    */
   @Override public final void logAttachChild(final LoggedElement loggedScreen) {
      delegate.logAttachChild(loggedScreen);
   }
}
