/*
 * Scheduled by FoldPositionHandler after DEBOUNCE_INTERVAL. When the panel host reports the
 * "tabletop-controls" panel as active, it sends the CommandHandler a Command whose PanelCommand
 * extension names that panel. If handling the command switched the identifier to
 * "tabletop-controls", it then puts back the identifier that was showing before. When the panel is
 * not active, nothing happens.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import j$.time.Duration;

public final class TabletopRestoreTask implements Runnable {
    public final ControllerDeps deps;

    public TabletopRestoreTask(ControllerDeps deps) {
        this.deps = deps;
    }

    @Override
    public final void run() {
        Duration duration = DebouncedSubscriber.DEBOUNCE_INTERVAL;
        ControllerDeps controllerDeps = this.deps;
        WatchPanelHost panelHost = controllerDeps.panelHost;
        if (panelHost.isPanelActive("tabletop-controls")) {
            // Read before the command is handled, since handling may change the identifier.
            String previousPanelIdentifier = panelHost.getPanelIdentifier();
            // The Lazy is only asked for the handler inside this branch, so nothing is resolved
            // while the panel is inactive.
            CommandHandler controller = (CommandHandler) controllerDeps.controller.get();

            CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
            commandBuilder.getClass();
            ExtensionDescriptor2 descriptor = PanelCommand.extension;
            descriptor.getClass();
            PanelCommandBuilder restoreBuilder = (PanelCommandBuilder) PanelCommand.defaultInstance.createBuilder();
            restoreBuilder.getClass();
            PanelIdentifierBuilder panelIdBuilder = (PanelIdentifierBuilder) PanelIdentifier.defaultInstance.createBuilder();
            panelIdBuilder.getClass();

            panelIdBuilder.copyOnWrite();
            PanelIdentifier builderInstance = (PanelIdentifier) panelIdBuilder.instance;
            builderInstance.presenceBits |= 2;
            // Identifier and type are each paired with their presence bits so both are serialized.
            builderInstance.identifier = "tabletop-controls";

            panelIdBuilder.copyOnWrite();
            ((PanelIdentifier) panelIdBuilder.instance).type = 1;
            ((PanelIdentifier) panelIdBuilder.instance).presenceBits |= 1;

            GeneratedMessageLite builtPanelId = panelIdBuilder.build();
            builtPanelId.getClass();
            PanelIdentifier panelIdentifier = (PanelIdentifier) builtPanelId;
            restoreBuilder.copyOnWrite();
            PanelCommand restoreInstance = (PanelCommand) restoreBuilder.instance;
            restoreInstance.content = panelIdentifier;
            // contentCase records which oneof field content holds, so it is set in the same step
            // as the PanelIdentifier.
            restoreInstance.contentCase = 10;

            GeneratedMessageLite builtRestore = restoreBuilder.build();
            builtRestore.getClass();
            PanelCommand finalRestore = (PanelCommand) builtRestore;

            ExtensionDescriptor2 resolvedDescriptor = GeneratedMessageLite.checkIsLite(descriptor);
            // The extension has to belong to Command; otherwise an IllegalArgumentException is
            // thrown before anything is sent.
            if (resolvedDescriptor.containingDefaultInstance != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            commandBuilder.copyOnWrite();
            commandBuilder.ensureExtensionsAreMutable().setField(resolvedDescriptor.descriptor, resolvedDescriptor.toFieldSetValue(finalRestore));
            GeneratedMessageLite builtCommand = commandBuilder.build();
            builtCommand.getClass();
            controller.handle((Command) builtCommand);

            // Restores only when a different, non-null panel was showing and the command left
            // "tabletop-controls" selected. For example, previous "X" with current
            // "tabletop-controls" sets "X" back, while a null previous leaves things as they are.
            if (previousPanelIdentifier != null && !previousPanelIdentifier.equals("tabletop-controls")) {
                String currentIdentifier = panelHost.getPanelIdentifier();
                if (currentIdentifier != null && currentIdentifier.equals("tabletop-controls")) {
                    panelHost.setPanelIdentifier(previousPanelIdentifier);
                }
            }
        }
    }
}
