package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.MessageLite;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;

/**
 * Forwards every call to a replaceable delegate, which starts as InteractionLogger.DEFAULT.
 * Holders keep this one instance while the delegate is swapped underneath.
 */
public final class DelegatingInteractionLogger implements InteractionLogger {

   /**
    * Volatile, so a delegate set on one thread is seen by calls made on other threads. Each method
    * reads it once per call.
    */
   public volatile InteractionLogger delegate = InteractionLogger.DEFAULT;

   @Override public final InteractionLoggingScreen getScreen() {
      return delegate.getScreen();

   }

   @Override public final InteractionLoggingScreen openScreen(VisualElementRef loggedScreenRef,
                                                     Command loggingExtras,
                                                     LoggingExtras eventTrigger) {
      // The delegate always receives null as the third argument, whatever eventTrigger is passed.
      return delegate.openScreen(loggedScreenRef, loggingExtras, null);
   }

   @Override
   public final InteractionLoggingScreen openChildScreen(
           final VisualElementRef loggedScreenRef,
           final VisualElementContainer veComponent, final Command containerExtension,
           final LoggingExtras parentLoggedScreen, final LoggingExtras initialLoggedScreenRef) {

      return delegate.openChildScreen(loggedScreenRef, veComponent, containerExtension, parentLoggedScreen, initialLoggedScreenRef);
   }

   @Override
   public final Command decorateCommand(final Command parent) {
      return delegate.decorateCommand(parent);
   }

   @Override
   public final VisualElementProto buildVisualElement(final Object extension, final VisualElementRef container) {
      throw null;
   }

   @Override public final String getCsn() {
      // A null csn from the delegate throws NullPointerException here instead of reaching the
      // caller.
      final String result = delegate.getCsn();
      result.getClass();
      return result;
   }

   @Override
   public final void logElement(
           final Object element, final VisualElementRef elementRef, final int parentElement) {
      delegate.logElement(element, elementRef, parentElement);
   }

   @Override public final void attachElement(final LoggedElement loggedScreen) {
      delegate.attachElement(loggedScreen);
   }

   @Override
   public final void attachChildElement(final LoggedElement loggedScreen,
                       final LoggedElement loggedScreen2) {
      throw null;
   }

   @Override public final void setContainer(final VisualElementContainer screenVeComponent) {
      delegate.setContainer(screenVeComponent);
   }

   @Override
   public final void logElementEvent(final LoggedElement element,
                       final LoggingExtras extras) {
      // A null element throws here, before the delegate is called.
      element.getClass();

      delegate.logElementEvent(element, extras);
   }

   @Override public final void updateCsn(final String csn) {
      delegate.updateCsn(csn);
   }

   @Override public final void reset() {
      delegate.reset();
   }

   @Override
   public final void logElementShown(final LoggedElement element,
                       final LoggingExtras extras) {
      // A null element throws here, before the delegate is called.
      element.getClass();
      delegate.logElementShown(element, extras);
   }

   @Override public final void observeScreens(final Consumer recorderReference) {
      throw null;
   }

   @Override
   public final void logElementHidden(final LoggedElement element,
                       final LoggingExtras extras) {
      // A null element throws here, before the delegate is called.
      element.getClass();

      delegate.logElementHidden(element, extras);
   }

   @Override public final void flush() {
      delegate.flush();
   }

   @Override
   public final void attachScreen(final VisualElementContainer container,
                       final InteractionLoggingScreen screen) {
      delegate.attachScreen(container, screen);
   }

   @Override public final void setScreen(final InteractionLoggingScreen interactionId) {
      delegate.setScreen(interactionId);
   }

   @Override
   public final InteractionLoggingScreen openScreenInContainer(final VisualElementRef loggedScreenRef,
                                           final VisualElementContainer veExtensionRef,
                                           final Command
                                                 screenCreated) {
      return delegate.openScreenInContainer(loggedScreenRef, veExtensionRef, screenCreated);
   }

   @Override
   public final void logMessage(final MessageLite screenMsg,
                       final ByteString screenBytes) {
      delegate.logMessage(screenMsg, screenBytes);
   }

   @Override
   public final void logElementAction(final int action,
                       final LoggedElement loggedScreenRef,
                       final LoggingExtras veInteraction) {
      // A null loggedScreenRef throws here, before the delegate is called.
      loggedScreenRef.getClass();
      delegate.logElementAction(action, loggedScreenRef, veInteraction);
   }

   @Override
   public final void linkElements(final LoggedElement loggedParent,
                       final LoggedElement loggedChild) {
      delegate.linkElements(loggedParent, loggedChild);
   }

   @Override
   public final void updateFocus(final LoggedElement element,
                       final FocusVisibilityUpdate update) {
      delegate.updateFocus(element, update);
   }

   @Override
   public final void updateVisibility(final LoggedElement loggedScreen,
                       final VisibilityCriteria loggedScreen2) {
      delegate.updateVisibility(loggedScreen, loggedScreen2);
   }

   @Override public final void detachElement(final LoggedElement loggedScreen) {
      delegate.detachElement(loggedScreen);
   }
}
