/*
 * A node type for a player control icon that shows pause, play or replay according to the player's
 * state. createNodeView wraps a new AppCompatImageView in an IconNodeView. initNodeView picks a
 * theme, subscribes the view to the playback controls stream so each event reaches bindIcon, and
 * installs the click handler that sends the matching command. bindIcon draws the icon and
 * description from the strings message and records the state on the view, where the click handler
 * later reads it. The measuring methods throw, and the paint unit methods log an error and return
 * null.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.Size;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import j$.util.Map$_EL;

import libcore.io.Memory;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PlayPauseNodeType implements PaintUnitFactory {
    /**
     * Gives initNodeView the flag reader whose config snapshot decides the theme.
     */
    private final ThemeConfigHolder componentGraph;
    /**
     * Resolves to an IconResolver2, whose controlIconsTertiary map turns an IconType into a
     * drawable id.
     */
    private final Lazy iconDrawableProvider;
    public final Lazy elementsProvider;
    /**
     * Resolves to a PlayerComponent, read for the player state on click and for the playback
     * controls stream on init.
     */
    public final Lazy servicesProvider;

    public PlayPauseNodeType(Lazy lazy, Lazy lazy2, Lazy lazy3, ThemeConfigHolder themeConfigHolder) {
        // Calling getClass throws NullPointerException for a null lazy; the theme holder is not
        // checked.
        lazy.getClass();
        lazy2.getClass();
        lazy3.getClass();
        this.servicesProvider = lazy;
        this.iconDrawableProvider = lazy2;
        this.elementsProvider = lazy3;
        this.componentGraph = themeConfigHolder;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final Size measure(ExtensionMessage7 message2, ElementsServices elementsServices, int i, int i2, boolean z, MeasureResult measureResult) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Size measureWithExtras(ExtensionMessage7 message2, ElementsServices elementsServices, int i, int i2, boolean z, MeasureResult measureResult, ElementDataSource elementDataSource, Object obj, ElementOptions elementOptions) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final GeneratedExtension getDefaultSpec() {
        // The default spec is the StringsMessageImpl extension, checked for null before it is
        // returned.
        GeneratedExtension extensionDescriptor2 = StringsMessageImpl.factory;
        extensionDescriptor2.getClass();
        return extensionDescriptor2;
    }

    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTreeProcessor) {
        nodeTreeProcessor.getClass();
        // The image view is created with a context obtained from the node tree processor.
        return new IconNodeView(nodeTreeProcessor, new AppCompatImageView(nodeTreeProcessor.l().c()));
    }

    @Override
    public final PaintUnit createPaintUnit(ExtensionMessage7 message2, ElementsServices elementsServices) {
        // Each of the three paint unit methods builds an UnsupportedOperationException only to log
        // it as an internal error, then returns null instead of throwing.
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean loggingEnabled = ElementsFlags.loggingEnabled;
        unsupportedOperationException.toString();
        logger.logError(logType, unsupportedOperationException.toString(), unsupportedOperationException);
        return null;
    }

    @Override
    public final PaintUnit createSizedPaintUnit(ExtensionMessage7 message2, ElementsServices elementsServices, float f, float f2, Object obj) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean loggingEnabled = ElementsFlags.loggingEnabled;
        unsupportedOperationException.toString();
        logger.logError(logType, unsupportedOperationException.toString(), unsupportedOperationException);
        return null;
    }

    @Override
    public final PaintUnit createSkipApplyPaintUnit(ElementsServices elementsServices) {
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogger logger = elementsServices.n();
        boolean loggingEnabled = ElementsFlags.loggingEnabled;
        unsupportedOperationException.toString();
        logger.logError(logType, unsupportedOperationException.toString(), unsupportedOperationException);
        return null;
    }

    /**
     * Maps a player state to an icon. State 2 draws PAUSE_FILLED with the second string, 3 or 4
     * draw PLAY_ARROW with the first string, and 7 draws REPLAY with the third string. Any other
     * state leaves the drawable and description as they were and marks the view disabled. Example:
     * state 5 keeps the old image, applies the disabled tint attribute and makes the view not
     * clickable, while state 3 shows the play arrow and stays clickable.
     */
    public final void bindIcon(int i, IconNodeView iconNodeView, StringsMessageImpl stringsMessageImpl, Context context) {
        boolean disabled = false;
        Integer defaultIcon = 0;
        if (i != 2) {
            if (i != 3 && i != 4) {
                if (i != 7) {
                    disabled = true;
                } else {
                    IconType iconType = IconType.REPLAY;
                    // The description is read lazily from the native message and cached.
                    if (stringsMessageImpl.thirdString == null) {
                        long pointer = stringsMessageImpl.pointer;
                        // Flag bit 0x01 of the byte at pointer+9 tells whether the string is
                        // present. When it is, the short-string read is tried first and the
                        // long-string read only if that yields null. An absent string is cached as
                        // an empty string, so the native read happens at most once.
                        if ((Memory.peekByte(9L + pointer) & 1) != 0) {
                            long address = pointer + StringsMessageLayout.thirdStringField.offset;
                            String s = UpbMessageValueUtils.jniConvertToShortString(address);
                            stringsMessageImpl.thirdString = s == null ? UpbMessageValueUtils.jniConvertToLongString(address) : s;
                        } else {
                            stringsMessageImpl.thirdString = "";
                        }
                    }
                    String thirdString = stringsMessageImpl.thirdString;
                    thirdString.getClass();
                    // An IconType with no entry in controlIconsTertiary falls back to drawable id
                    // 0.
                    int intValue = (Integer) Map$_EL.getOrDefault(((IconResolver2) this.iconDrawableProvider.get()).controlIconsTertiary, iconType, defaultIcon);
                    ImageView imageView = iconNodeView.iconView;
                    imageView.setImageDrawable(imageView.getContext().getDrawable(intValue));
                    imageView.setContentDescription(thirdString);
                }
            } else {
                IconType iconType = IconType.PLAY_ARROW;
                // The same cached lazy read as for the replay text, gated by bit 0x40 of the byte
                // at pointer+8.
                if (stringsMessageImpl.firstString == null) {
                    long pointer = stringsMessageImpl.pointer;
                    if ((Memory.peekByte(8L + pointer) & 0x40) != 0) {
                        long address = pointer + StringsMessageLayout.firstStringField.offset;
                        String s = UpbMessageValueUtils.jniConvertToShortString(address);
                        stringsMessageImpl.firstString = s == null ? UpbMessageValueUtils.jniConvertToLongString(address) : s;
                    } else {
                        stringsMessageImpl.firstString = "";
                    }
                }
                String firstString = stringsMessageImpl.firstString;
                firstString.getClass();
                int intValue = (Integer) Map$_EL.getOrDefault(((IconResolver2) this.iconDrawableProvider.get()).controlIconsTertiary, iconType, defaultIcon);
                ImageView imageView = iconNodeView.iconView;
                imageView.setImageDrawable(imageView.getContext().getDrawable(intValue));
                imageView.setContentDescription(firstString);
            }
        } else {
            IconType iconType = IconType.PAUSE_FILLED;
            // Gated by bit 0x80 of the byte at pointer+8.
            if (stringsMessageImpl.secondString == null) {
                long pointer = stringsMessageImpl.pointer;
                if ((Memory.peekByte(8L + pointer) & 0x80) != 0) {
                    long address = pointer + StringsMessageLayout.secondStringField.offset;
                    String s = UpbMessageValueUtils.jniConvertToShortString(address);
                    stringsMessageImpl.secondString = s == null ? UpbMessageValueUtils.jniConvertToLongString(address) : s;
                } else {
                    stringsMessageImpl.secondString = "";
                }
            }
            String secondString = stringsMessageImpl.secondString;
            secondString.getClass();
            int intValue = (Integer) Map$_EL.getOrDefault(((IconResolver2) this.iconDrawableProvider.get()).controlIconsTertiary, iconType, defaultIcon);
            ImageView imageView = iconNodeView.iconView;
            imageView.setImageDrawable(imageView.getContext().getDrawable(intValue));
            imageView.setContentDescription(secondString);
        }
        // Recorded for every state, including disabled ones.
        iconNodeView.iconState = i;
        // The tint comes from one of two theme attributes resolved against the themed context,
        // chosen by whether the state is disabled. Clickability follows the same choice.
        iconNodeView.iconView.setColorFilter(ThemeAttrs.resolve(context, disabled ? 2130971117 : 2130971115));
        iconNodeView.setClickable(!disabled);
    }

    @Override
    public final boolean initNodeView(ExtensionMessage7 message2, NodeViewInterface nodeViewInterface) {
        // The message must be a StringsMessageImpl and the view an IconNodeView, as createNodeView
        // makes; the getClass calls reject nulls.
        StringsMessageImpl stringsMessageImpl = (StringsMessageImpl) message2;
        IconNodeView iconNodeView = (IconNodeView) nodeViewInterface;
        stringsMessageImpl.getClass();
        iconNodeView.getClass();
        ImageView imageView = iconNodeView.iconView;
        FlagReader flagReader = this.componentGraph.nestedLoader.dependencies.flagReader;
        int counter = flagReader.counter;
        Context context = imageView.getContext();
        if (counter + 23 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        FlagLoadState flagState = Flags.state;
        boolean enabled = flagState.enabled;
        ConfigSource snapshot = flagReader.snapshot;
        // The theme resource used when there is no snapshot or either flag check fails.
        int i = 2132085029;
        // The alternate theme needs both experiment flags to be set.
        if (snapshot != null) {
            ExperimentParameters parameters = snapshot.getConfig().experimentParameters;
            // A config without experiment parameters falls back to the default instance for the
            // flag lookup.
            if (parameters == null) {
                parameters = ExperimentParameters.DEFAULT_INSTANCE;
            }
            parameters.getClass();
            ExperimentFlag value = (ExperimentFlag) parameters.getFlagMap().get(45372835L);
            ExperimentFlag secondValue = null;
            if (value == null) {
                value = null;
            }
            // A flag counts only when it is present, its valueCase is 1 and its value is Boolean
            // true. The second flag is read only after the first passes. Example: first flag true
            // and second missing keeps the default theme.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                counter += 22;
                if (counter >= 0) {
                    boolean stillEnabled = flagState.enabled;
                }
                boolean stillEnabled = flagState.enabled;
                ExperimentParameters secondParameters = snapshot.getConfig().experimentParameters;
                if (secondParameters == null) {
                    secondParameters = ExperimentParameters.DEFAULT_INSTANCE;
                }
                secondParameters.getClass();
                ExperimentFlag candidate = (ExperimentFlag) secondParameters.getFlagMap().get(45372834L);
                if (candidate != null) {
                    secondValue = candidate;
                }
                if (secondValue != null && secondValue.valueCase == 1 && (Boolean) secondValue.value) {
                    i = 2132085030;
                }
            }
        }
        // Wraps the image view's context; each bindIcon call made through this subscription uses
        // it.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
        DisposableBag disposables = iconNodeView.disposables;
        // Clearing first drops the subscriptions left from an earlier init of a recycled view.
        disposables.clear();
        Observable2 playbackControls = ((PlayerComponent) this.servicesProvider.get()).getPlaybackGraph().playbackControls;
        IconStateRenderer iconStateRenderer = new IconStateRenderer(this, iconNodeView, stringsMessageImpl, contextThemeWrapper);
        IconStateConsumer iconStateConsumer = new IconStateConsumer(iconStateRenderer);
        IconErrorThrower iconErrorThrower = new IconErrorThrower();
        Action5 emptyAction = bvnb.c;
        // Events go to IconStateConsumer, errors go to IconErrorThrower, and the last slot gets
        // bvnb.c.
        bwhv callbackObserver2 = new bwhv(iconStateConsumer, iconErrorThrower, emptyAction);
        try {
            SubscribeHook protoRegistry = ErrorReporter6.observableSubscribeHook;
            playbackControls.subscribe(callbackObserver2);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // Tracked only after subscribe returns; the bag is cleared on the next init or when the
        // view detaches.
        disposables.add(callbackObserver2);
        // A new click handler replaces any earlier one and is bound to this init's message.
        iconNodeView.setOnClickListener(new IconClickHandler(this, iconNodeView, stringsMessageImpl));
        return true;
    }

    @Override
    public final boolean isPaintCached(ExtensionMessage7 message2, PaintUnit paintUnit, Object obj) {
        return false;
    }

    @Override
    public final boolean canRecycle(NodeViewInterface nodeViewInterface, Object obj) {
        ((IconNodeView) nodeViewInterface).getClass();
        // Any IconNodeView may be recycled, since initNodeView clears its old subscriptions.
        return true;
    }

    @Override
    public final boolean isLayoutEnabled(ExtensionMessage7 message2, ElementsServices elementsServices, ElementDataSource elementDataSource, int i, int i2, int i3, int i4, boolean z, NativeNodeRef nativeNodeRef, MeasureResult measureResult, int i5) {
        return true;
    }
}
