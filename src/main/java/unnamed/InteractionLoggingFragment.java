/*
 * Fragment base that creates a ScreenLoggingSink in onCreate and uses it to log screens and
 * commands. getInteractionLogger returns the sink's channel, forcing the screen stored by
 * setLoggingScreen to be current, or a NoOpInteractionLogger when there is no sink yet.
 * logNewScreen logs a command against this fragment's screen record, and cloneScreenLog logs it
 * against a record cloned from the channel's current screen. Both only warn while getScreenRecord
 * returns null, as the base version does. setTitle builds an ElementsLogging extension carrying
 * the new title and logs it with a cloned screen.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Fragment containing base functionality for interaction logging.
 */
public class InteractionLoggingFragment extends ComponentFragment implements EventLogger2, TitleHolder {

    private static final ClassLogger logger;
    /**
     * Set by ComponentFragment.inject from the activity component. onCreate casts it to
     * ScreenLoggingSinkFactory.
     */
    public Provider loggingComponentProvider;
    /**
     * Null until onCreate. getInteractionLogger and setTitle check for null before using it.
     */
    public MessageSink interactionLoggingHelper;
    /**
     * Screen pushed into the logger as current and resumed on resume. Null leaves the logger's own
     * current screen in place.
     */
    private InteractionLoggingScreen screen;

    static {
        logger = ClassLogger.create();
    }

    @Override
    public final String getTitle() {
        // Before onCreate this reads the title from the no-op logger.
        return getInteractionLogger().getTitle();
    }

    /**
     * Logs the given command against a clone of the current screen.
     */
    protected final void cloneScreenLog(Command newDialogCommand) {
        String sourceClass;
        // The base getScreenRecord returns null, so without an override only a warning is logged.
        if (getScreenRecord() == null) {
            sourceClass = "com/google/android/apps/youtube/unplugged/fragments/base/InteractionLoggingFragment";
            ((basz) ((basz) logger.atWarning()).withSource(sourceClass, "logCloneScreen", 179, "InteractionLoggingFragment.java")).log("Sub fragments need to override #getPageVeType() to enable Interaction Logging.");
        } else {
            MessageSink helper = this.interactionLoggingHelper;
            ScreenLoggingSink sink = (ScreenLoggingSink) helper;
            // The channel's current screen is the source of the clone.
            InteractionLoggingScreen parentCSN = sink.channel.getCurrentScreen();
            if (parentCSN == null) {
                sourceClass = "com/google/android/apps/youtube/unplugged/utils/logging/impl/InteractionLoggingHelperImpl";
                ((basz) ((basz) ScreenLoggingSink.LOGGER.atWarning()).withSource(sourceClass, "logCloneScreen", 89, "InteractionLoggingHelperImpl.java")).log("No screen to clone from. Please call #logNewScreen() instead.");
            } else {
                // clones the current screen and logs the command against it
                AtomicInteger loggingMode = ElementTypes.loggingMode;
                // Debug features are on only when the shared logging mode equals 1.
                boolean debugFeatures = ElementTypes.loggingMode.get() == 1;
                int veType = parentCSN.veType;
                ConcurrentHashMap registry = ElementTypes.registry;
                String screenClassName = ElementsDialogScreen.class.getName();
                // The new record keeps the parent's veType but is tagged with the
                // ElementsDialogScreen class name.
                VisualElementRef clonedScreen = new VisualElementRef(debugFeatures, registry, veType, screenClassName);
                // Passes true here, while logNewScreen passes false for the same call.
                sink.logInteraction(clonedScreen, newDialogCommand, true);
            }
        }
    }

    /**
     * Log the new screen with given command.
     */
    protected final void logNewScreen(Command newDialogCommand) {
        String sourceClass;
        if (getScreenRecord() == null) {
            sourceClass = "com/google/android/apps/youtube/unplugged/fragments/base/InteractionLoggingFragment";
            ((basz) ((basz) logger.atWarning()).withSource(sourceClass, "logNewScreen", 201, "InteractionLoggingFragment.java")).log("Sub fragments need to override #getPageVeType() to enable Interaction Logging.");
        } else {
            MessageSink helper = this.interactionLoggingHelper;
            VisualElementRef screenRecord = this.getScreenRecord();
            ScreenLoggingSink sink = (ScreenLoggingSink) helper;
            sink.logInteraction(screenRecord, newDialogCommand, false);
        }
    }

    // Subclasses return their page's visual element to enable interaction logging.
    protected VisualElementRef getScreenRecord() {
        return null;
    }

    @Override
    public final void setTitle(String newTitle) {
        // An empty title is only warned about; the method still goes on.
        if (TextUtils.isEmpty(newTitle)) {
            ((basz) ((basz) logger.atWarning()).withSource("com/google/android/apps/youtube/unplugged/fragments/base/InteractionLoggingFragment", "logNewScreenFromBackButtonPressed", 85, "InteractionLoggingFragment.java")).log("#parentCSN should not be null when log new screen for back button pressed.");
        }

        MessageSink helper = this.interactionLoggingHelper;
        // With no sink there is no parent screen, which leads to the warning branch.
        InteractionLoggingScreen parentCSN = helper == null ? null : ((ScreenLoggingSink) helper).channel.getCurrentScreen();
        // Logs only when a parent screen exists and its csn differs from the new title, so a title
        // equal to the current csn is skipped.
        if (parentCSN != null && !newTitle.equals(parentCSN.csn)) {
            ElementsLoggingBuilder elements = (ElementsLoggingBuilder) ElementsLogging.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite runs before each field write so the builder's instance can be changed,
            // and the instance is re-read after each call.
            elements.copyOnWrite();
            ElementsLogging elementsData = (ElementsLogging) elements.instance;
            // getClass throws NullPointerException on a null value before it is stored.
            newTitle.getClass();
            // Each presence bit marks its field as set: 1 for parentCsn, 2 for elementId, 32 for
            // title.
            elementsData.presenceBits |= 1;
            elementsData.parentCsn = newTitle;
            elements.copyOnWrite();
            elementsData = (ElementsLogging) elements.instance;
            elementsData.presenceBits |= 2;
            elementsData.elementId = 22156;
            String title = this.getInteractionLogger().getTitle();
            elements.copyOnWrite();
            elementsData = (ElementsLogging) elements.instance;
            title.getClass();
            elementsData.presenceBits |= 32;
            elementsData.title = title;

            // create command
            ElementsLogging elementsLogging = (ElementsLogging) elements.build();
            CommandBuilder click = (CommandBuilder) Command.defaultInstance.createBuilder();

            // checkIsLite requires a lite extension. The default-instance check then requires it
            // to extend Command, or IllegalArgumentException is thrown.
            ExtensionDescriptor extension = GeneratedMessageLite.checkIsLite(ElementsLoggingExtensions.elementsLogging);
            if (extension.containingDefaultInstance != click.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            click.copyOnWrite();
            // convert turns the built message into the value the extension field stores.
            click.mutableExtensions().setField(extension.descriptor, extension.convert(elementsLogging));
            Command newDialogCommand = (Command) click.build();
            // Logged against a clone of the current screen, not as a new screen.
            this.cloneScreenLog(newDialogCommand);
        } else {
            ((basz) ((basz) logger.atWarning()).withSource("com/google/android/apps/youtube/unplugged/fragments/base/InteractionLoggingFragment", "logNewScreenFromBackButtonPressed", 97, "InteractionLoggingFragment.java")).log("No new screen event is logged since either there is no screen to clone from or this screen has already been logged.");
        }
    }

    public void setLoggingScreen(InteractionLoggingScreen screen) {
        this.screen = screen;
        // Resumed at once only when the fragment is already resumed; otherwise onResume does it.
        if (this.isResumed() && this.screen != null) {
            this.getInteractionLogger().resumeScreen(this.screen);
        }
    }

    @Override
    public InteractionLogger getInteractionLogger() {
        MessageSink helper = this.interactionLoggingHelper;
        InteractionLogger interactionLogger = helper == null ? null : ((ScreenLoggingSink) helper).channel;
        // With a sink, a stored screen is forced as current. Without a stored screen, the channel
        // keeps its current screen.
        if (interactionLogger == null) {
            interactionLogger = new NoOpInteractionLogger();
        } else if (this.screen != null) {
            ((InteractionLoggerImpl) interactionLogger).setCurrentScreen(this.screen, true);
        } else {
            interactionLogger.getCurrentScreen();
        }
        return interactionLogger;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires inject to have set the provider first, and the provider must be a
        // ScreenLoggingSinkFactory.
        ScreenLoggingSinkFactory factory = (ScreenLoggingSinkFactory) this.loggingComponentProvider;

        // Builds a fresh logger from the factory's interaction provider. It is paired with the
        // listener provider and a new screen state from the state provider.
        final InteractionLoggerImpl interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) factory.interactionProvider).holder).value).create(false);
        final ListenerProvider listenerProvider = factory.listenerProvider;
        final ScreenState2 screenState = (ScreenState2) factory.stateProvider.get();
        // A new sink is made on every onCreate, replacing any earlier one.
        interactionLoggingHelper = new ScreenLoggingSink(interactionLogger, listenerProvider, screenState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored screen each time the fragment resumes.
        if (this.screen != null) {
            this.getInteractionLogger().resumeScreen(this.screen);
        }
    }
}
