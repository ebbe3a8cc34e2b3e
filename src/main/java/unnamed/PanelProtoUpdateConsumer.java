/*
 * Applies one engagement panel proto to the presenter. It resolves the proto's renderer and panel
 * id, then reads an experiment flag from the presenter's flag snapshot. When that flag is on and
 * bit 2 of the proto's kind is set, the proto's source command and that command's renderer options
 * decide what goes to updatePanelEntity. Afterwards it stores the source on the panel's state
 * machine and records the proto's level under the panel id.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Consumer$_CC;

import java.util.HashMap;
import java.util.function.Consumer;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PanelProtoUpdateConsumer implements Consumer {
    public final PanelPresenter presenter;
    public final PanelArguments arguments;
    /**
     * Maps panel id to proto level. The caller's map is written in place, and a repeated id
     * replaces the earlier level.
     */
    public final HashMap levels;

    public PanelProtoUpdateConsumer(PanelPresenter presenter, PanelArguments arguments, HashMap levels) {
        this.presenter = presenter;
        this.arguments = arguments;
        this.levels = levels;
    }

    @Override
    public final void accept(Object obj) {
        EngagementPanelProto panelProto = (EngagementPanelProto) obj;
        EngagementPanelRenderer settings = panelProto.settings;
        // Unset settings fall back to the renderer default instance, so later reads do not
        // dereference null.
        EngagementPanelRenderer renderer = settings == null ? EngagementPanelRenderer.DEFAULT_INSTANCE : settings;
        PanelPresenter panelPresenter = this.presenter;
        String panelId = PanelTextUtil.getPanelId(renderer);
        // getClass() serves as a null check: a null panel id throws NullPointerException before
        // the presenter is updated.
        panelId.getClass();
        FlagValues flags = panelPresenter.flags;
        if (flags.startOffset + 368 >= 0) {
            boolean enabled = FlagState.state.enabled;
        }
        boolean enabled = FlagState.state.enabled;
        ConfigSource experimentSnapshot = flags.snapshot;
        // optionsEnabled stays true only when the flag is on, kind bit 2 is set and the source's
        // renderer options report enabled. Every other path clears it.
        boolean optionsEnabled = true;
        TrackingContext trackingContext = null;
        boolean sourceFlagEnabled;
        // Without a snapshot the flag counts as off. With one, flag 45812899 is on only if it is
        // present, has valueCase 1 and holds a true Boolean.
        if (experimentSnapshot != null) {
            ExperimentConfig experimentConfig = experimentSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45812899L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                sourceFlagEnabled = (Boolean) experimentFlag.value;
            } else {
                sourceFlagEnabled = false;
            }
        } else {
            sourceFlagEnabled = false;
        }
        boolean live = renderer.live;
        Command source;
        // source is passed on only under the same flag and kind-bit-2 test, and an unset source is
        // replaced by Command.defaultInstance. In every other case null is passed.
        if (sourceFlagEnabled && (panelProto.kind & 2) != 0) {
            source = panelProto.source;
            if (source == null) {
                source = Command.defaultInstance;
            }
        } else {
            source = null;
        }
        if (sourceFlagEnabled && (panelProto.kind & 2) != 0) {
            Command command = panelProto.source;
            if (command == null) {
                command = Command.defaultInstance;
            }
            if (command != null) {
                // An extension whose containing type is not Command's default instance is rejected
                // with IllegalArgumentException.
                bdhp extension = bdhr.checkIsLite(RendererModel.panelExtension);
                if (extension.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensions = command.extensions;
                bdho descriptor = extension.d;
                bdjq fieldSet = extensions.b;
                if (!fieldSet.c && !fieldSet.e) {
                    fieldSet.a();
                }
                int index = fieldSet.b(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((bdjn) fieldSet.a[index]).a;
                } else {
                    value = null;
                }
                if (value instanceof bdih) {
                    bdih lazyField = (bdih) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte encodedState = lazyField.b.b;
                        value = lazyField.a;
                    }
                }
                // The model's options, or RendererOptions.DEFAULT_INSTANCE when unset, must report
                // enabled for optionsEnabled to stay true.
                RendererOptions options = ((RendererModel) (value == null ? extension.b : extension.b(value))).options;
                if (!(options == null ? RendererOptions.DEFAULT_INSTANCE : options).enabled) {
                    optionsEnabled = false;
                }
            } else {
                optionsEnabled = false;
            }
        } else {
            optionsEnabled = false;
        }
        PanelArguments panelArguments = this.arguments;
        // The tracking context comes from the arguments' params, keyed by panel id, or is null
        // when no arguments were given.
        panelPresenter.updatePanelEntity(renderer, live, source, optionsEnabled,
                panelArguments != null ? (TrackingContext) panelArguments.params.get(panelId) : trackingContext);
        EngagementStateMachine engagementStateMachine = (EngagementStateMachine) panelPresenter.stateStore.states.get(panelId);
        // If the store has no state machine for this id, this throws NullPointerException, after
        // updatePanelEntity has already run.
        engagementStateMachine.getClass();
        // The endpoint update depends only on kind bit 2, not on the flag. An unset source becomes
        // Command.defaultInstance.
        if ((panelProto.kind & 2) != 0) {
            Command command2 = panelProto.source;
            engagementStateMachine.endpoint = command2 == null ? Command.defaultInstance : command2;
        }
        this.levels.put(panelId, panelProto.level);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
