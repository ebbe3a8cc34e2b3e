/*
 * Converts a tooltip renderer proto into a tooltip option builder, and keeps the command router
 * and application component that CommandListener uses to run the renderer's commands.
 * createBuilder starts from the default options and reads each renderer field in turn. It falls
 * back to default instances for absent messages, translates proto enum numbers into small option
 * codes, and ORs a bit into setFields for each option it assigns. The accept action, dismiss
 * action and Elements content come from embedded extension messages. A CommandListener is attached
 * only when the renderer carries commands for it to run.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class TooltipFactory {
    /**
     * Runs renderer commands; the CommandListener instances created here reach it through this
     * factory.
     */
    public final CommandRouter commandRouter;
    /**
     * Supplies the logger that CommandListener uses for impressions.
     */
    public final ApplicationComponent clientContext;

    public TooltipFactory(CommandRouter commandRouter, ApplicationComponent clientContext) {
        this.commandRouter = commandRouter;
        this.clientContext = clientContext;
    }

    /**
     * Never returns null; actions, Elements content and content id are left null when the renderer
     * lacks them.
     */
    public final TooltipBuilder createBuilder(TooltipProto renderer) {
        TooltipBuilder tooltipBuilder = BaseOptions.createDefaultOptions();

        long timeout = renderer.timeout;
        int animationStyle = 0;
        int durationMs;
        // A positive timeout is narrowed to int; zero or negative gives 0, which TooltipManager
        // later turns into its 12-second default. Values above Integer.MAX_VALUE wrap when
        // narrowed.
        if (timeout > 0L) {
            durationMs = (int)timeout;
        } else {
            durationMs = 0;
        }

        // Assumes the default options are a WebViewSettings; every field below is written through
        // this view of the same object.
        WebViewSettings settings = (WebViewSettings)tooltipBuilder;
        settings.durationMs = durationMs;
        short setFields = settings.setFields;
        // Alignment code used when the duration enum matches none of the alignment cases below.
        int alignment = 2;
        settings.setFields = (short) (setFields | 2);

        boolean persistent = false;
        // Persistent only when extension bit 0x100 is set and the extension itself says
        // persistent; otherwise false, yet still marked as set.
        if ((renderer.bitField0 & 0x100) != 0) {
            TooltipExtension extension = renderer.extension;
            if (extension == null) {
                extension = TooltipExtension.DEFAULT_INSTANCE;
            }

            if (extension.persistent) {
                persistent = true;
            }
        }

        settings.isPersistent = persistent;
        settings.setFields |= 1;

        TextContent formattedText;
        // Title and body use presence bits 1 and 2; a set bit with a missing message yields the
        // default TextContent, while a clear bit passes null to buildSpanned.
        if ((renderer.bitField0 & 1) != 0) {
            formattedText = renderer.titleText;
            if (formattedText == null) {
                formattedText = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            formattedText = null;
        }

        settings.title = FormattedStringUtils.buildSpanned(formattedText, null, null, null);

        if ((renderer.bitField0 & 2) != 0) {
            formattedText = renderer.bodyText;
            if (formattedText == null) {
                formattedText = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            formattedText = null;
        }

        // Body text follows the same rule as the title.
        settings.text = FormattedStringUtils.buildSpanned(formattedText, null, null, null);

        ExtendedMessage pageExtension = renderer.pageExtension;
        if (pageExtension == null) {
            pageExtension = ExtendedMessage.DEFAULT_INSTANCE;
        }

        // The accept action is read from the pageExtension extension embedded in
        // renderer.pageExtension; an extension meant for another message type throws
        // IllegalArgumentException, as its message states.
        bdhp acceptExtension = GeneratedMessageLite.checkIsLite(PageExtension.pageExtension);
        if (acceptExtension.a != pageExtension.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ImpressionLog acceptAction;
        // The value is fetched only when the message carries the extension; otherwise the accept
        // action stays null.
        if (pageExtension.p.m(acceptExtension.d)) {
            ExtendedMessage message = renderer.pageExtension;
            if (message == null) {
                message = ExtendedMessage.DEFAULT_INSTANCE;
            }

            bdhp extension = GeneratedMessageLite.checkIsLite(PageExtension.pageExtension);
            if (extension.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            bdhe extensions = message.p;
            bdho descriptor = extension.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }

            int index = fields.b(descriptor);
            Object value;
            if (index >= 0) value = ((bdjn) fields.a[index]).a;
            else value = null;

            // A lazily parsed value falls back to its raw form when parsing fails.
            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.d;
                } catch (InvalidProtocolBufferException parseError) {
                    byte rawFlag = lazyValue.b.b;
                    value = lazyValue.a;
                }
            }
            acceptAction = (ImpressionLog) (value == null ? extension.b : extension.b(value));
        } else {
            acceptAction = null;
        }

        settings.acceptAction = acceptAction;

        // The dismiss action uses the same pageExtension lookup, but on renderer.actionExtension.
        ExtendedMessage actionExtension = renderer.actionExtension;
        if (actionExtension == null) {
            actionExtension = ExtendedMessage.DEFAULT_INSTANCE;
        }

        bdhp dismissExtension = GeneratedMessageLite.checkIsLite(PageExtension.pageExtension);
        if (dismissExtension.a != actionExtension.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ImpressionLog dismissAction;
        // Without the extension the dismiss action is null.
        if (actionExtension.p.m(dismissExtension.d)) {
            ExtendedMessage message = renderer.actionExtension;
            if (message == null) {
                message = ExtendedMessage.DEFAULT_INSTANCE;
            }

            bdhp extension = GeneratedMessageLite.checkIsLite(PageExtension.pageExtension);
            if (extension.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            bdhe extensions = message.p;
            bdho descriptor = extension.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }

            int index = fields.b(descriptor);
            Object value;
            if (index >= 0) value = ((bdjn) fields.a[index]).a;
            else value = null;

            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.d;
                } catch (InvalidProtocolBufferException parseError) {
                    byte rawFlag = lazyValue.b.b;
                    value = lazyValue.a;
                }
            }
            dismissAction = (ImpressionLog) (value == null ? extension.b : extension.b(value));
        } else {
            dismissAction = null;
        }

        settings.dismissAction = dismissAction;

        // Position types 0, 1 and 2 map to codes 1, 2 and 3, and anything else to 0; only code 2
        // gives orientation 0, and every other code gives 1.
        PositionProto position = renderer.position;
        if (position == null) {
            position = PositionProto.DEFAULT_INSTANCE;
        }

        int orientation;
        if (position != null) {
            int type = position.type;
            int positionType;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        positionType = 0;
                    } else {
                        positionType = 3;
                    }
                } else {
                    positionType = 2;
                }
            } else {
                positionType = 1;
            }

            // Example: position type 1 maps to code 2, so the orientation becomes 0.
            if (positionType != 0 && positionType == 2) {
                orientation = 0;
            } else {
                orientation = 1;
            }
        } else {
            orientation = 1;
        }

        settings.orientation = orientation;
        settings.setFields |= 8;

        // Arrow types 0, 1 and 2 map to codes 2, 3 and 4, and anything else to 0; overlap mode 1
        // results only from code 4, and all others give 0.
        ArrowProto arrow = renderer.arrow;
        if (arrow == null) {
            arrow = ArrowProto.DEFAULT_INSTANCE;
        }

        int overlapByBottom;
        if (arrow != null) {
            int type = arrow.type;
            int arrowType;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        arrowType = 0;
                    } else {
                        arrowType = 4;
                    }
                } else {
                    arrowType = 3;
                }
            } else {
                arrowType = 2;
            }

            // Example: arrow type 2 maps to code 4 and sets overlap mode 1.
            if (arrowType != 0 && arrowType == 4) {
                overlapByBottom = 1;
            } else {
                overlapByBottom = 0;
            }
        } else {
            overlapByBottom = 0;
        }

        settings.overlapMode = overlapByBottom;
        settings.setFields |= 0x10;

        // Animation types 0, 1 and 2 map to codes 1, 2 and 3.
        AnimationProto animationProto = renderer.animation;
        if (animationProto == null) {
            animationProto = AnimationProto.DEFAULT_INSTANCE;
        }
        int animationType;
        if (animationProto != null) {
            int type = animationProto.type;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        animationType = 0;
                    } else {
                        animationType = 3;
                    }
                } else {
                    animationType = 2;
                }
            } else {
                animationType = 1;
            }
            // An unknown animation type maps to 0 and is then treated like type 0.
            if (animationType == 0) {
                animationType = 1;
            }
        } else {
            animationType = 1;
        }

        // After the decrement, code 2 yields style 1 and code 3 yields style 2, while code 1 keeps
        // the initial style 0. So type 0 or unknown gives 0, type 1 gives 1 and type 2 gives 2.
        if (--animationType != 1) {
            if (animationType == 2) {
                animationStyle = 2;
            }
        } else {
            animationStyle = 1;
        }
        settings.animationStyle = animationStyle;
        settings.setFields |= 0x20;

        // Placement and alignment both derive from the DurationEnum number of renderer.duration,
        // with a result of 0 treated as 1.
        DurationProto durationProto = renderer.duration;
        if (durationProto == null) {
            durationProto = DurationProto.DEFAULT_INSTANCE;
        }

        int placementType;
        if (durationProto == null || (placementType = DurationEnum.forNumber(durationProto.type)) == 0) {
            placementType = 1;
        }

        int placement;
        // With n as the enum number: n of 2, 8 and 9 gives placement 1, n of 4 gives 3, n of 5
        // gives 4, and every other n gives 2, including the fallback 1.
        if (--placementType != 1) {
            if (placementType == 3) {
                placement = 3;
            } else if (placementType == 4) {
                placement = 4;
            } else if (placementType != 7 && placementType != 8) {
                placement = 2;
            } else {
                placement = 1;
            }
        } else {
            placement = 1;
        }

        settings.placement = placement;
        // Saved before placement's bit is added; the later assignment ORs 0x1c0 into this saved
        // value, which restores 0x40 along with 0x80 and 0x100.
        short fieldsWithPlacement = settings.setFields;
        settings.setFields = (short) (fieldsWithPlacement | 0x40);

        DurationProto durationProto2 = renderer.duration;
        if (durationProto2 == null) {
            durationProto2 = DurationProto.DEFAULT_INSTANCE;
        }

        int alignmentType;
        if (durationProto2 == null || (alignmentType = DurationEnum.forNumber(durationProto2.type)) == 0) {
            alignmentType = 1;
        }

        // Alignment becomes 1 for n of 4, 6 and 8, becomes 3 for n of 5, 7 and 9, and stays 2
        // otherwise; for example n of 5 gives placement 4 with alignment 3.
        switch (--alignmentType) {
            case 3:
            case 5:
            case 7:
                alignment = 1;
                break;
            case 4:
            case 6:
            case 8:
                alignment = 3;
                break;
            default:
                break;
        }

        settings.alignment = alignment;
        float animationFromAlpha = renderer.opacity;
        // Opacity is used only when positive; zero, negative values and NaN all fail the
        // comparison and give full alpha 1.0.
        settings.alpha = !(animationFromAlpha > 0.0F) ? 1.0F : animationFromAlpha;
        settings.setFields = (short) (fieldsWithPlacement | 0x1c0);
        // Feedback on target taps is always enabled for renderer-built tooltips.
        settings.acceptFeedbackOnTargetTapEnabled = Optional.of(Boolean.TRUE);

        CommandListener commandListener;
        // A listener is created when the extension bit is set and the extension has impression
        // commands or an accept or dismiss command (bits 4 or 8), or when renderer bit 0x10000
        // marks a close command; otherwise the listener is null.
        resolveListener: {
            createListener: {
                if ((renderer.bitField0 & 0x100) != 0) {
                    TooltipExtension extension = renderer.extension;
                    if ((extension == null ? TooltipExtension.DEFAULT_INSTANCE : extension).impressionCommands.size() > 0) {
                        break createListener;
                    }

                    TooltipExtension extension2 = renderer.extension;
                    if (((extension2 == null ? TooltipExtension.DEFAULT_INSTANCE : extension2).bitField0 & 4) != 0
                            || ((extension2 == null ? TooltipExtension.DEFAULT_INSTANCE : extension2).bitField0 & 8) != 0) {
                        break createListener;
                    }
                }

                if ((renderer.bitField0 & 0x10000) == 0) {
                    commandListener = null;
                    break resolveListener;
                }
            }

            // The listener is bound to this factory so it can reach the command router and logger.
            commandListener = new CommandListener(this, renderer);
        }

        settings.listener = commandListener;

        ExtendedMessage commandExtension = renderer.commandExtension;
        if (commandExtension == null) {
            commandExtension = ExtendedMessage.DEFAULT_INSTANCE;
        }

        // The Elements content comes from the commandExtension extension embedded in
        // renderer.commandExtension and is read the same way as the actions; when absent, it stays
        // null.
        bdhp elementsExtension = GeneratedMessageLite.checkIsLite(CommandExtension.commandExtension);
        if (elementsExtension.a != commandExtension.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ElementsRenderer elementsContent;
        if (commandExtension.p.m(elementsExtension.d)) {
            ExtendedMessage message = renderer.commandExtension;
            if (message == null) {
                message = ExtendedMessage.DEFAULT_INSTANCE;
            }

            bdhp extension = GeneratedMessageLite.checkIsLite(CommandExtension.commandExtension);
            if (extension.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            bdhe extensions = message.p;
            bdho descriptor = extension.d;
            bdjq fields = extensions.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }

            int index = fields.b(descriptor);
            Object value;
            if (index >= 0) value = ((bdjn) fields.a[index]).a;
            else value = null;

            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.d;
                } catch (InvalidProtocolBufferException parseError) {
                    byte rawFlag = lazyValue.b.b;
                    value = lazyValue.a;
                }
            }
            elementsContent = (ElementsRenderer) (value == null ? extension.b : extension.b(value));
        } else {
            elementsContent = null;
        }

        settings.elementsContent = elementsContent;
        String close = null;

        // The content id is copied only when presence bit 0x80000 is set, and is null otherwise.
        if ((renderer.bitField0 & 0x80000) != 0) {
            close = renderer.contentId;
        }

        settings.contentId = close;
        // Always a present Optional, so downstream readers see the renderer's flag rather than
        // their own fallback.
        settings.disableDismissalOnTargetViewChanges = Optional.of(renderer.disableDismissalOnTargetViewChanges);

        return tooltipBuilder;
    }
}
