/*
 * Serializes a navigation command into an intent's navigation_endpoint extra, optionally after
 * embedding an ElementsLogging message in it as an extension. Both methods build ElementsLogging
 * around a token, rebuild the command through its builder with the extension set, and write the
 * rebuilt command's bytes. They differ in where the token comes from: the current interaction
 * screen in the first method, a caller-supplied string in the second.
 */
package unnamed;

import android.content.Intent;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.GeneratedMessageLite;

public final class NavigationEndpointUtils {

    /**
     * Adds navigationEndpoint to an intent, optionally with {@link ElementsLogging}.
     *
     * @param intent The intent that the navigation endpoint will be added to.
     * @param navigationEndpoint The navigation endpoint to add to the intent.
     * @param interactionLogger The logger used to get the current screen to be added to the intent.
     * @param addElementsLogging Boolean to confirm if ElementsLogging is attached.
     */
    @Deprecated
    public static void attachNavigationEndpointWithScreen(
            Intent intent,
            Command navigationEndpoint,
            InteractionLogger interactionLogger,
            boolean addElementsLogging) {
        // A null command leaves the intent unchanged; the logger and flag only decide whether the
        // logging extension is embedded before writing.
        if (navigationEndpoint != null) {
            if (interactionLogger != null && addElementsLogging) {
                ElementsLoggingBuilder elementsLoggingBuilder =
                        (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();

                InteractionLoggingScreen interactionLoggingScreen =
                        ((InteractionLoggerImpl) interactionLogger).getScreen();
                // With no current screen the token becomes the empty string, and it is still
                // stored.
                String loggingId =
                        interactionLoggingScreen != null ? interactionLoggingScreen.a : "";

                // copyOnWrite must come before writing straight into the builder's instance, so
                // that the shared default instance is not modified.
                elementsLoggingBuilder.copyOnWrite();
                ElementsLogging elementsLogging = (ElementsLogging) elementsLoggingBuilder.instance;
                // getClass serves as a null check on the token before it is stored.
                loggingId.getClass();
                elementsLogging.presenceBits |= 1;
                elementsLogging.token = loggingId;

                ElementsLogging elementsLog =
                        (ElementsLogging) elementsLoggingBuilder.build();

                CommandBuilder commandBuilder = (CommandBuilder) navigationEndpoint.toBuilder();

                ExtensionDescriptor2 elementsLoggingExtension =
                        GeneratedMessageLite.checkIsLite(ElementsLoggingExtensions.extension);
                // Rejects an extension whose containing type differs from the command builder's
                // own type, throwing IllegalArgumentException.
                if (elementsLoggingExtension.containingTypeDefault
                        != commandBuilder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that"
                                    + " you are not suppressing any generics type warnings.");
                }
                // copyOnWrite precedes ensureExtensionsMutable so that the extension is set on the
                // builder's own copy, replacing any value it already had.
                commandBuilder.copyOnWrite();
                commandBuilder
                        .ensureExtensionsMutable()
                        .setField(elementsLoggingExtension.fieldDescriptor,
                                elementsLoggingExtension.toFieldSetValue(elementsLog));

                // Reassigning the parameter makes the bytes written below carry the extension,
                // while the caller's command object itself stays as it was.
                navigationEndpoint = (Command) commandBuilder.build();
            }
            intent.putExtra("navigation_endpoint", navigationEndpoint.toByteArray());
        }
    }

    /**
     * Adds navigation endpoint to Intent.
     *
     * <p>If parentVeToken is provided, the ElementsLogging will also be added to the
     * navigationEndpoint. If not, the navigationEndpoint will be added without modification.
     */
    public static void attachNavigationEndpoint(
            Intent intent, Command navigationEndpoint, String parentVeToken) {
        // A null or empty token skips the extension and writes the command as given; unlike the
        // method above, a null command is not checked and throws NullPointerException when
        // serialized.
        if (parentVeToken != null && !parentVeToken.isEmpty()) {
            ElementsLoggingBuilder elementsLoggingBuilder =
                    (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();

            elementsLoggingBuilder.copyOnWrite();
            ElementsLogging elementsLogging = (ElementsLogging) elementsLoggingBuilder.instance;
            elementsLogging.presenceBits |= 1;
            elementsLogging.token = parentVeToken;

            ElementsLogging elementsLoggingProtoBuffer =
                    (ElementsLogging) elementsLoggingBuilder.build();

            CommandBuilder commandBuilder = (CommandBuilder) navigationEndpoint.toBuilder();

            ExtensionDescriptor2 elementsLoggingExtension =
                    GeneratedMessageLite.checkIsLite(ElementsLoggingExtensions.extension);
            if (elementsLoggingExtension.containingTypeDefault
                    != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you"
                                + " are not suppressing any generics type warnings.");
            }
            commandBuilder.copyOnWrite();
            commandBuilder
                    .ensureExtensionsMutable()
                    .setField(elementsLoggingExtension.fieldDescriptor,
                            elementsLoggingExtension.toFieldSetValue(elementsLoggingProtoBuffer));

            // The rebuilt command with the extension set replaces the local reference before
            // serialization.
            navigationEndpoint = (Command) commandBuilder.build();
        }
        intent.putExtra("navigation_endpoint", navigationEndpoint.toByteArray());
    }
}
