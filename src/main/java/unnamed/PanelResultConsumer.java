/*
 * Opens or updates an engagement panel when a host and command pair arrives. The command's entry
 * supplies an identifier text, a renderer that is patched with that identifier and a default
 * display mode, and a mode that decides whether an already shown panel may be kept. Three
 * experiment flags from the coordinator's flag holders control that keep check, whether the
 * command is bound with the renderer, and whether a close listener is looked up in the extras map.
 * The host is then bound to the renderer, ItemResolver resolves the panel, and the coordinator's
 * openPanel finishes unless the shown panel is kept.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;

public final class PanelResultConsumer implements ValueConsumer {
    public final EngagementPanelCoordinator controller;
    public final Map extras;

    public PanelResultConsumer(EngagementPanelCoordinator controller, Map extras) {
        this.controller = controller;
        this.extras = extras;
    }

    @Override
    public final void accept(Object obj) {
        Optional pair = (Optional) obj;
        if (pair.isEmpty()) {
            return;
        }

        WatchPanelHost panelId = (WatchPanelHost) ((PanelPair) pair.get()).first;
        Command command = (Command) ((PanelPair) pair.get()).second;

        Optional entry = EngagementPanelCoordinator.findEntry(command);
        // Nothing happens when no entry is found or when the host already matches that entry's
        // renderer.
        if (entry.isEmpty() || panelId.matchesRenderer((PanelEntry) entry.get())) {
            return;
        }

        String primaryText = EngagementPanelTextUtil.getSecondaryText((PanelEntry) entry.get());
        // The text from getSecondaryText keys every host and state lookup below, so without it the
        // pair is ignored.
        if (primaryText == null) {
            return;
        }

        entry.get();
        PanelSpec spec = ((PanelEntry) entry.get()).panelSpec;
        if (spec == null) {
            spec = PanelSpec.DEFAULT_INSTANCE;
        }
        PanelConfig config = spec.config;
        if (config == null) {
            config = PanelConfig.DEFAULT_INSTANCE;
        }

        EngagementPanelRenderer renderer = EngagementPanelRenderer.DEFAULT_INSTANCE;
        // The renderer is taken from the config only when rendererCase holds that one value;
        // otherwise the default instance is patched.
        if (config.rendererCase == 138681066) {
            renderer = (EngagementPanelRenderer) config.renderer;
        }

        EngagementPanelRendererBuilder rendererBuilder = (EngagementPanelRendererBuilder) renderer.toBuilder();
        // Content of case 1 is left alone. Any other content, absent content included, is read as
        // a descriptor; if its presence bit 2 is unset, a copy with the identifier filled in is
        // stored as case 18 content.
        if (renderer.contentCase != 1) {
            PanelDescriptor panelDescriptor;
            if (renderer.contentCase == 18) {
                panelDescriptor = (PanelDescriptor) renderer.content;
            } else {
                panelDescriptor = PanelDescriptor.DEFAULT_INSTANCE;
            }
            if ((panelDescriptor.presenceBits & 2) == 0) {
                PanelIdentifierBuilder identifierBuilder = (PanelIdentifierBuilder) panelDescriptor.toBuilder();
                // copyOnWrite gives the builder its own copy before fields are set directly on its
                // instance.
                identifierBuilder.copyOnWrite();
                PanelDescriptor builderInstance = (PanelDescriptor) identifierBuilder.instance;
                builderInstance.presenceBits |= 2;
                builderInstance.identifier = primaryText;
                rendererBuilder.copyOnWrite();
                EngagementPanelRenderer rendererInstance = (EngagementPanelRenderer) rendererBuilder.instance;
                PanelDescriptor newDescriptor = (PanelDescriptor) identifierBuilder.build();
                newDescriptor.getClass();
                rendererInstance.content = newDescriptor;
                rendererInstance.contentCase = 18;
            }
        }
        // Display mode 1 is applied only when the renderer has none set, that is, when bit 1024 is
        // clear.
        if ((renderer.presenceBits & 1024) == 0) {
            rendererBuilder.copyOnWrite();
            EngagementPanelRenderer rendererInstance = (EngagementPanelRenderer) rendererBuilder.instance;
            rendererInstance.displayMode = 1;
            rendererInstance.presenceBits |= 1024;
        }

        EngagementPanelRenderer finalRenderer = (EngagementPanelRenderer) rendererBuilder.build();
        boolean isElementMode = panelId.isPanelActive(primaryText);
        PanelSpec entrySpec = ((PanelEntry) entry.get()).panelSpec;
        if (entrySpec == null) {
            entrySpec = PanelSpec.DEFAULT_INSTANCE;
        }
        int mode = entrySpec.mode;
        int lvl;
        // Modes 0, 1 and 2 map to levels 1, 2 and 3, and any other mode also ends at level 1.
        // Level 2 forces deferred, level 3 forbids it, and level 1 uses the spec's deferred field.
        // For example, mode 1 gives level 2, then switch case 1, so isDeferred is true.
        switch (mode) {
            case 0:
                lvl = 1;
                break;
            case 1:
                lvl = 2;
                break;
            case 2:
                lvl = 3;
                break;
            default:
                lvl = 0;
        }
        if (lvl == 0) {
            lvl = 1;
        }

        boolean isDeferred;
        switch (lvl - 1) {
            case 1:
                isDeferred = true;
                break;
            case 2:
                isDeferred = false;
                break;
            default:
                PanelSpec modeSpec = ((PanelEntry) entry.get()).panelSpec;
                if (modeSpec == null) {
                    modeSpec = PanelSpec.DEFAULT_INSTANCE;
                }
                isDeferred = modeSpec.deferred;
                break;
        }

        EngagementPanelCoordinator coordinator = this.controller;
        boolean isInitial;
        // isInitial ends up false only when the stored entry still matches and the shown renderer has bit 4 set
        checkInitial:
        {
            // The keep check runs only for a panel that is both active and deferred; every other
            // case gets isInitial true.
            if (isElementMode && isDeferred) {
                FlagValues stateFlags = coordinator.panelStateController;
                if (stateFlags.startOffset + 453 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ConfigSource snapshot = stateFlags.snapshot;
                if (snapshot != null) {
                    ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag value = (ExperimentFlag) experimentConfig.flags.get(45868689L);
                    if (value == null) {
                        value = null;
                    }

                    // With this flag on, the stored state must exist and carry the spec's token.
                    // If the host has a panel, the state must also hold that panel's current
                    // renderer; any mismatch forces an initial load.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        PanelSpec panelSpec = ((PanelEntry) entry.get()).panelSpec;
                        if (panelSpec == null) {
                            panelSpec = PanelSpec.DEFAULT_INSTANCE;
                        }
                        Map engMap = (Map) coordinator.engagementStates.get(panelId);
                        PendingPanelEntry pendingEntry = (PendingPanelEntry) (engMap == null ? null : engMap.get(primaryText));
                        if (pendingEntry == null) {
                            isInitial = true;
                            break checkInitial;
                        }
                        String expectedToken = panelSpec.token;
                        String currentToken = pendingEntry.token;
                        if (!currentToken.equals(expectedToken)) {
                            isInitial = true;
                            break checkInitial;
                        }
                        PageDelegate panelPage = panelId.getPanel(primaryText);
                        if (panelPage != null) {
                            EngagementPanelRenderer storedRenderer = pendingEntry.renderer;
                            if (((EngagementPanelModel) panelPage).renderer != storedRenderer) {
                                isInitial = true;
                                break checkInitial;
                            }
                        }
                    }
                }

                // Reaching here means the flag is off or every stored-state check passed; keeping
                // the panel still needs the host panel's renderer to have presence bit 4.
                PageDelegate baseline = panelId.getPanel(primaryText);
                EngagementPanelRenderer currentRenderer;
                if (baseline != null
                        && (currentRenderer = ((EngagementPanelModel) baseline).renderer) != null
                        && (currentRenderer.presenceBits & 4) != 0) {
                    isInitial = false;
                } else {
                    isInitial = true;
                }
            } else {
                isInitial = true;
            }
        }

        FlagValues panelState = coordinator.visibilityController;
        if (panelState.startOffset + 147 >= 0) {
            boolean stateEnabled = Flags.state.enabled;
        }
        FlagLoadState flagState = Flags.state;
        boolean stateEnabled = flagState.enabled;
        ConfigSource stateSnap = panelState.snapshot;
        Command boundCommand;
        if (stateSnap != null) {
            ExperimentConfig expCfg = stateSnap.getConfig().experimentConfig;
            if (expCfg == null) {
                expCfg = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expCfg.getClass();
            ExperimentFlag stateFlagValue = (ExperimentFlag) expCfg.flags.get(45765124L);
            if (stateFlagValue == null) {
                stateFlagValue = null;
            }
            // The command is bound only when this second flag is true; otherwise null is bound.
            if (stateFlagValue != null && stateFlagValue.valueCase == 1 && true == ((Boolean) stateFlagValue.value).booleanValue()) {
                boundCommand = command;
            } else {
                boundCommand = null;
            }
        } else {
            boundCommand = null;
        }
        panelId.bindPanelEntity(finalRenderer, isInitial, boundCommand);

        PanelEntry pEntry = (PanelEntry) entry.get();
        String closeId = null;
        // closeId is read only when presence bit 2 is set; otherwise it stays null.
        if ((pEntry.presenceBits & 2) != 0) {
            closeId = pEntry.closeId;
        }

        FlagValues closeStateFlags = coordinator.panelDismissController;
        if (closeStateFlags.startOffset + 31 >= 0) {
            boolean closeEnabled = flagState.enabled;
        }
        boolean closeEnabled = flagState.enabled;
        ConfigSource closeSnap = closeStateFlags.snapshot;
        boolean isExpClose = false;
        if (closeSnap != null) {
            ExperimentConfig expCfg = closeSnap.getConfig().experimentConfig;
            if (expCfg == null) {
                expCfg = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expCfg.getClass();
            ExperimentFlag closeFlagValue = (ExperimentFlag) expCfg.flags.get(45780065L);
            if (closeFlagValue == null) {
                closeFlagValue = null;
            }
            if (closeFlagValue != null && closeFlagValue.valueCase == 1 && (Boolean) closeFlagValue.value) {
                isExpClose = true;
            }
        }

        PanelCloseListener resolvedCallback = null;
        if (isExpClose) {
            Map extrasMap = this.extras;
            // The close listener is read from extras only under the third flag. A missing map, a
            // missing key or a value of another type all give null.
            Object cbObj = extrasMap == null ? null : extrasMap.get("engagement_panel_close_listener_key");
            if (!PanelCloseListener.class.isInstance(cbObj)) {
                cbObj = null;
            } else {
                cbObj = PanelCloseListener.class.cast(cbObj);
            }
            resolvedCallback = (PanelCloseListener) cbObj;
        }

        VoidAction panelAction = coordinator.panelCallbacks;
        Optional panelItem = ItemResolver.resolveItem(command, panelId, resolvedCallback, closeId, false);
        PanelHolder holder = new PanelHolder(panelAction);
        // The holder's action runs whenever ItemResolver returned a panel, before the open
        // decision below.
        if (panelItem.isPresent()) {
            holder.panel.performAction();
        }

        // A non-initial result returns here, because isInitial is false only when the panel is
        // active. An initial load whose renderer lacks bit 4 is marked as loading before openPanel
        // runs.
        if (!panelItem.isEmpty()) {
            if (!isInitial) {
                if (isElementMode) {
                    return;
                }
            } else if ((finalRenderer.presenceBits & 4) == 0) {
                EngagementPanelCoordinator.setLoadingState((PageDelegate) panelItem.get(), true);
            }
            coordinator.openPanel(primaryText, (PanelEntry) entry.get(), panelId, (PageDelegate) panelItem.get(), finalRenderer, command);
        }
    }
}
