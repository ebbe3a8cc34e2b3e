/*
 * Builds a single display item for a matchup from a SpoilerModeDetailsProto. First it fills the
 * model builder with logging params, a title chosen by the state-aware flags, a tooltip, a
 * command, tracking bytes, and either a subtitle or endpoints, each read only when its presence
 * bit is set. Next it converts the start and end SectionItemProto through the converter registry.
 * From the first DisplayItem of each result it copies the title, secondary text, command and image
 * into view actions. When both teams carry a value and the details are state-aware, it adds a
 * TextPresenter holding the team ids. It then adds trailing actions that depend on the page
 * extension and on the client config. The result is a mutable list with one item.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;

public final class UnpluggedSportsTeamMatchupRendererConverter implements ListStore {
    /**
     * Passed only to the TextPresenter built for state-aware team ids.
     */
    private final SpoilerModeHandlerProviderFactory handlerProviderFactory;
    /**
     * When enabled, this adds one extra spacer action at the end of the item.
     */
    private final ClientConfig2 clientConfig;
    /**
     * Shared by all instances; it logs a warning when a state-aware team has neither label nor
     * description.
     */
    private static final LogBuilderSource logger;

    @Override
    public final List buildFor(Object obj, ValueListMapper listbuilder) {
        SpoilerModeDetailsProto details = (SpoilerModeDetailsProto) obj;
        ComponentBuilder displayItemBuilder = DisplayItem.createDefaultBuilder();
        String fullName = this.getClass().getSimpleName();
        String key = "converter_name";
        EntryChecks.checkEntryNotNull(key, fullName);
        Object[] values = new Object[] { key, fullName };
        ImmutableMap loggingParams = ImmutableMap.of(values[0], values[1]);
        // Every append below requires viewActions to be already set on this builder, or it throws
        // IllegalStateException.
        ItemModelBuilder modelBuilder = (ItemModelBuilder) displayItemBuilder;
        modelBuilder.loggingParams = loggingParams;

        modelBuilder.titleResId = 2131624265;
        modelBuilder.buildFlags |= 4096;
        Spanned titleText;
        // The title source is chosen as follows: stateAware with showAlternateTitle gives
        // alternateTitle (bit 64); stateAware alone gives stateAwareTitle (bit 32); otherwise
        // title (bit 8). For example, stateAware true, showAlternateTitle false and presenceBits
        // 32 give the state-aware title. A clear bit passes null to buildSpanned.
        if (details.stateAware) {
            if (details.showAlternateTitle) {
                TextContent alternateTitle;
                if ((details.presenceBits & 64) != 0) {
                    alternateTitle = details.alternateTitle;
                    if (alternateTitle == null) {
                        alternateTitle = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    alternateTitle = null;
                }
                titleText = FormattedStringUtils.buildSpanned(alternateTitle, null, null, null);
            } else {
                TextContent stateAwareTitle;
                if ((details.presenceBits & 32) != 0) {
                    stateAwareTitle = details.stateAwareTitle;
                    if (stateAwareTitle == null) {
                        stateAwareTitle = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    stateAwareTitle = null;
                }

                titleText = FormattedStringUtils.buildSpanned(stateAwareTitle, null, null, null);
            }
        } else {
            TextContent title;
            if ((details.presenceBits & 8) != 0) {
                title = details.title;
                if (title == null) {
                    title = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                title = null;
            }

            titleText = FormattedStringUtils.buildSpanned(title, null, null, null);
        }

        modelBuilder.title = titleText;
        TextContent tooltip;
        // The tooltip is read only when bit 256 is set; otherwise null goes to buildSpanned.
        if ((details.presenceBits & 256) != 0) {
            tooltip = details.tooltip;
            if (tooltip == null) {
                tooltip = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            tooltip = null;
        }

        modelBuilder.tooltip = FormattedStringUtils.buildSpanned(tooltip, null, null, null);
        Command command;
        // Bit 2048 gates the command; when it is clear, the builder's command is set to null
        // rather than the default command.
        if ((details.presenceBits & 2048) != 0) {
            command = details.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
        } else {
            command = null;
        }

        modelBuilder.command = command;
        // The tracking bytes are copied into a new array; an empty ByteString uses the shared
        // EMPTY array.
        ByteString trackingBytes = details.trackingParams;
        int trackingSize = trackingBytes.size();
        byte[] array;
        if (trackingSize == 0) {
            array = EmptyByteArrays.EMPTY;
        } else {
            array = new byte[trackingSize];
            trackingBytes.copyTo(array, 0, 0, trackingSize);
        }

        modelBuilder.trackingParams = array;

        TextContent subtitle;
        // The subtitle text is built before the branch below, because both paths may use it.
        if ((details.presenceBits & 128) != 0) {
            subtitle = details.subtitle;
            if (subtitle == null) {
                subtitle = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            subtitle = null;
        }

        Spanned subtitleText = FormattedStringUtils.buildSpanned(subtitle, null, null, null);
        int presenceBits = details.presenceBits;
        // With bit 512 clear, the text becomes the plain subtitle. With it set, endpoints are
        // stored instead, and the text is used only in a content-description binder, while
        // modelBuilder.subtitle stays unset.
        if ((presenceBits & 512) == 0) {
            modelBuilder.subtitle = subtitleText;
        } else {
            // Bit 1024 adds the secondary endpoint; for example, presenceBits 1536 (512 plus 1024)
            // sets both endpoints, while 512 alone sets only the primary.
            if ((presenceBits & 1024) != 0) {
                Endpoint endpoint = details.primaryEndpoint;
                modelBuilder.primaryEndpoint = endpoint == null ? Endpoint.DEFAULT_INSTANCE : endpoint;
                Endpoint secondaryEndpoint = details.secondaryEndpoint;
                modelBuilder.secondaryEndpoint = secondaryEndpoint == null ? Endpoint.DEFAULT_INSTANCE : secondaryEndpoint;
            } else {
                Endpoint primaryEndpoint = details.primaryEndpoint;
                primaryEndpoint = primaryEndpoint == null ? Endpoint.DEFAULT_INSTANCE : primaryEndpoint;
                modelBuilder.primaryEndpoint = primaryEndpoint;
            }

            // A null or empty subtitle adds no binder.
            if (!TextUtils.isEmpty(subtitleText)) {
                ViewBinder[] subtitleActions = new ViewBinder[1];
                ContentDescriptionBinder cdb = new ContentDescriptionBinder(2131429855, subtitleText);
                subtitleActions[0] = cdb;
                List subtitleList = modelBuilder.viewActions;
                if (subtitleList == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                subtitleList.addAll(Arrays.asList(subtitleActions));
            }
        }

        List endTeamItems;
        // The end team (bit 2) and the start team (bit 1) are each converted only when present;
        // when absent, the list is null, and the checks further down treat null and empty the same
        // way.
        if ((details.presenceBits & 2) != 0) {
            SectionItemProto endTeam = details.endTeam;
            endTeam = endTeam == null ? SectionItemProto.DEFAULT_INSTANCE : endTeam;
            ConverterRegistry3 registry = (ConverterRegistry3) listbuilder;
            ItemProvider3 contextProvider = registry.contextProvider;

            if (endTeam != null) {
                // Each team is converted with its own registry copy, which carries a newly created
                // binding from the context provider.
                registry = registry.withBinding(contextProvider.createBinding());
                endTeamItems = ConverterRegistry3.convertObject(endTeam, registry);
            } else {
                endTeamItems = ImmutableList.of();
            }
        } else {
            endTeamItems = null;
        }

        List startTeamItems;
        if ((details.presenceBits & 1) != 0) {
            SectionItemProto startTeam = details.startTeam;
            startTeam = startTeam == null ? SectionItemProto.DEFAULT_INSTANCE : startTeam;
            ConverterRegistry3 registry = (ConverterRegistry3) listbuilder;
            ItemProvider3 contextProvider = registry.contextProvider;

            if (startTeam != null) {
                registry = registry.withBinding(contextProvider.createBinding());
                startTeamItems = ConverterRegistry3.convertObject(startTeam, registry);
            } else {
                startTeamItems = ImmutableList.of();
            }
        } else {
            startTeamItems = null;
        }

        ViewBinder[] teamActions;
        List actionList;
        DisplayItem displayItem;
        // Only the first converted item of the start team is used; its title, secondary text,
        // extension command and image fill the start-side actions and the primary image.
        if (startTeamItems != null && !startTeamItems.isEmpty()) {
            displayItem = (DisplayItem) startTeamItems.get(0);
            teamActions = new ViewBinder[1];
            CharSequence title = displayItem.getTitle();
            TextViewAction magnifiedText = new TextViewAction(2131429724, title, 8);
            teamActions[0] = magnifiedText;
            actionList = modelBuilder.viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(teamActions));
            teamActions = new ViewBinder[1];
            CharSequence text2 = displayItem.getText2();
            TextViewAction secondaryText = new TextViewAction(2131429723, text2, 4);
            teamActions[0] = secondaryText;

            actionList = modelBuilder.viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(teamActions));
            teamActions = new ViewBinder[1];
            // The team item's extension command drives an action group with flags 1, weight 2 and
            // no title.
            Command teamCommand = displayItem.getExtension();
            DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
            configBuilder.flags = 1;
            configBuilder.title = null;
            configBuilder.command = teamCommand;
            configBuilder.weight = 2;
            ActionGroup actionGroup = new ActionGroup(2131429335, configBuilder.build());
            teamActions[0] = actionGroup;
            actionList = modelBuilder.viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(teamActions));
            PrimaryImageBase primaryImage = displayItem.getImage1();
            modelBuilder.primaryImage = primaryImage;
            // The start team's image is shown with a square aspect ratio.
            modelBuilder.primaryAspectRatio = AspectRatio.SQUARE;
            teamActions = new ViewBinder[1];
            CharSequence title2 = displayItem.getTitle();
            ContentDescriptionBinder description = new ContentDescriptionBinder(2131429334, title2);
            teamActions[0] = description;
            actionList = modelBuilder.viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(teamActions));
        }

        // This mirrors the start-team block for the end team, writing to the secondary image
        // instead of the primary.
        if (endTeamItems != null && !endTeamItems.isEmpty()) {
            displayItem = (DisplayItem) endTeamItems.get(0);
            teamActions = new ViewBinder[1];
            CharSequence titleTxt = displayItem.getTitle();
            teamActions[0] = new TextViewAction(2131428270, titleTxt, 8);
            actionList = modelBuilder.viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(teamActions));
            teamActions = new ViewBinder[1];
            CharSequence descTxt = displayItem.getText2();
            teamActions[0] = new TextViewAction(2131428269, descTxt, 4);
            actionList = modelBuilder.viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(teamActions));
            teamActions = new ViewBinder[1];
            Command teamCommand = displayItem.getExtension();
            DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
            configBuilder.flags = 1;
            configBuilder.title = null;
            configBuilder.command = teamCommand;
            configBuilder.weight = 2;
            teamActions[0] = new ActionGroup(2131429544, configBuilder.build());
            actionList = modelBuilder.viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(teamActions));
            PrimaryImageBase secondaryImage = displayItem.getImage1();
            modelBuilder.secondaryImage = secondaryImage;
            modelBuilder.secondaryAspectRatio = AspectRatio.SQUARE;

            teamActions = new ViewBinder[1];
            teamActions[0] = new ContentDescriptionBinder(2131429542, displayItem.getTitle());
            actionList = modelBuilder.viewActions;
            if (actionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            actionList.addAll(Arrays.asList(teamActions));
        }

        // The team-id presenter needs bit 1 set on both the start and the end section item; a
        // missing item is replaced by the default instance and is then tested the same way.
        SectionItemProto startTeamItem = details.startTeam;
        if (startTeamItem == null) {
            startTeamItem = SectionItemProto.DEFAULT_INSTANCE;
        }

        if (startTeamItem != null && (startTeamItem.presenceBits & 1) != 0) {
            SectionItemProto endTeamItem = details.endTeam;
            if (endTeamItem == null) {
                endTeamItem = SectionItemProto.DEFAULT_INSTANCE;
            }

            if (endTeamItem != null && (endTeamItem.presenceBits & 1) != 0) {
                SectionItemProto startSection = details.startTeam;
                CameraState startTeamState = (startSection == null ? SectionItemProto.DEFAULT_INSTANCE : startSection).value;
                if (startTeamState == null) {
                    startTeamState = CameraState.DEFAULT_INSTANCE;
                }
                SectionItemProto endSection = details.endTeam;
                CameraState endTeamState = (endSection == null ? SectionItemProto.DEFAULT_INSTANCE : endSection).value;
                if (endTeamState == null) {
                    endTeamState = CameraState.DEFAULT_INSTANCE;
                }

                // Team ids are collected only for state-aware details; otherwise no presenter is
                // added.
                if (details.stateAware) {
                    List teamIds = new ArrayList();
                    // A team with both label and description empty logs a warning and contributes
                    // no id.
                    if (startTeamState.label.isEmpty()
                            && startTeamState.description.isEmpty()) {
                        ((basz) ((basz) logger.atLevel()).atLocation("com/google/android/apps/youtube/unplugged/features/converters/UnpluggedSportsTeamMatchupRendererConverter", "convert", 167, "UnpluggedSportsTeamMatchupRendererConverter.java")).log("State aware ViewActions do not support empty startTeam id: %s", startTeamState.label);
                    } else {
                        // A non-empty description is used as the id as it is; otherwise the
                        // label's UTF-8 bytes are encoded with RequestEncoder.encodeToken(143, …).
                        // For example, an empty description with a non-empty label yields the
                        // encoded token.
                        String startTeamId = !startTeamState.description.isEmpty() ? startTeamState.description : RequestEncoder.encodeToken(143, ByteString.copyFromUtf8(startTeamState.label));
                        teamIds.add(startTeamId);
                    }

                    if (endTeamState.label.isEmpty()
                            && endTeamState.description.isEmpty()) {
                        ((basz) ((basz) logger.atLevel()).atLocation("com/google/android/apps/youtube/unplugged/features/converters/UnpluggedSportsTeamMatchupRendererConverter", "convert", 178, "UnpluggedSportsTeamMatchupRendererConverter.java")).log("State aware ViewActions do not support empty endTeam id: %s", endTeamState.label);
                    } else {
                        String endTeamId = !endTeamState.description.isEmpty() ? endTeamState.description : RequestEncoder.encodeToken(143, ByteString.copyFromUtf8(endTeamState.label));
                        teamIds.add(endTeamId);
                    }

                    // The list holds zero, one or two ids; the presenter is added only when at
                    // least one exists, and its flag is true if either team state is enabled.
                    if (!teamIds.isEmpty()) {
                        ViewBinder[] presenterActions = new ViewBinder[1];
                        TextPresenter presenter = new TextPresenter(this.handlerProviderFactory, teamIds,
                                startTeamState.enabled || endTeamState.enabled, new MatchupHolder(details));
                        presenterActions[0] = presenter;
                        List presenterList = modelBuilder.viewActions;
                        if (presenterList == null) {
                            throw new IllegalStateException("Property \"viewActions\" has not been set");
                        }

                        presenterList.addAll(Arrays.asList(presenterActions));
                    }
                }
            }
        }

        // A missing context ref falls back to the default instance, so hasExtension can be called
        // on it.
        ContextRef contextRef = details.contextRef;
        if (contextRef == null) {
            contextRef = ContextRef.DEFAULT_INSTANCE;
        }

        // Without the page extension, a single spacer is added. With it, the ImpressionLog gets an
        // icon button and a text view, plus an action group when its command has the button
        // extension.
        if (!contextRef.hasExtension(PageExtension.PAGE_EXTENSION)) {
            ViewBinder[] spacedActions = new ViewBinder[1];
            spacedActions[0] = new SpacedViewAction(2131427454, 8);
            List spacedList = modelBuilder.viewActions;
            if (spacedList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            spacedList.addAll(Arrays.asList(spacedActions));
        } else {
            ImpressionLog impressionLog = (ImpressionLog) contextRef.getExtension(PageExtension.PAGE_EXTENSION);
            ViewBinder[] logActions = new ViewBinder[2];

            IconButtonAction iconButton = new IconButtonAction(2131427454, impressionLog);
            logActions[0] = iconButton;
            TextContent logText;
            // The log text is read only when bit 64 of the log's flags is set; otherwise null is
            // passed to buildSpanned.
            if ((impressionLog.flags & 64) != 0) {
                logText = impressionLog.text;
                if (logText == null) {
                    logText = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                logText = null;
            }

            Spanned logSpanned = FormattedStringUtils.buildSpanned(logText, null, null, null);
            logActions[1] = new TextViewAction(2131427454, logSpanned, 8);

            List logList = modelBuilder.viewActions;
            if (logList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            logList.addAll(Arrays.asList(logActions));
            Command logCommand = impressionLog.command;
            if (logCommand == null) {
                logCommand = Command.defaultInstance;
            }

            // The button action group takes the log's command (or the default command), flags 1
            // and weight 1.
            if (logCommand.hasExtension(ButtonExtensionHolder.BUTTON_EXTENSION)) {
                DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
                configBuilder.flags = 1;
                configBuilder.weight = 1;
                Command buttonCommand = impressionLog.command;
                configBuilder.command = buttonCommand == null ? Command.defaultInstance : buttonCommand;
                DisplayConfig buttonConfig = configBuilder.build();
                ViewBinder[] buttonActions = new ViewBinder[1];
                buttonActions[0] = new ActionGroup(2131427454, buttonConfig);
                List buttonList = modelBuilder.viewActions;
                if (buttonList == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                buttonList.addAll(Arrays.asList(buttonActions));
            }
        }

        // The config-gated spacer is appended after all other view actions added in this method.
        if (this.clientConfig.isEnabled()) {
            ViewBinder[] configActions = new ViewBinder[1];
            configActions[0] = new SpacedViewAction(2131428162, 8);
            List configList = modelBuilder.viewActions;
            if (configList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }

            configList.addAll(Arrays.asList(configActions));
        }

        // The result is a mutable ArrayList with initial capacity 6, holding the single built
        // item.
        DisplayItem[] displayItems = {displayItemBuilder.build()};
        ArrayList arraylist = new ArrayList(6);
        Collections.addAll(arraylist, displayItems);
        return arraylist;
    }

    /**
     * Unsupported: only buildFor produces items, and this throws a NullPointerException.
     */
    @Override
    public final List listFor(Object var) {
        throw null;
    }

    /**
     * Unsupported as well, and it throws a NullPointerException.
     */
    @Override
    public final List listAll() {
        throw null;
    }

    /**
     * Both collaborators come from UnpluggedSportsTeamMatchupRendererConverterFactory.
     */
    public UnpluggedSportsTeamMatchupRendererConverter(SpoilerModeHandlerProviderFactory handlerProviderFactory, ClientConfig2 clientConfig) {
        super();
        this.handlerProviderFactory = handlerProviderFactory;
        this.clientConfig = clientConfig;
    }

    static {
        // The logger is obtained once, when the class initializes, and shared by every instance.
        logger = LogBuilderSource.getInstance();
    }
}
