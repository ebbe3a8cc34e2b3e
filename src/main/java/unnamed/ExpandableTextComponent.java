/*
 * A stateful Litho component that shows text in either a collapsed or an expanded form.
 * buildComponent reads the expanded flag from ExpandableTextState and places the text model for
 * that form in a growing holder inside a ChildList. It may append an alternate text built from the
 * title-bearing layout node, and it attaches a click event either to that alternate text or to the
 * whole list. dispatchEvent handles the click: it schedules an async toggle of the flag and
 * resolves the command of the collapse or expand source through the action dispatcher.
 * createInitialState starts the flag at FALSE.
 */
package unnamed;

import com.facebook.litho.ScopedComponentInfo;

import com.facebook.litho.StateContainer;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.annotations.ResType;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Map;

import libcore.io.Memory;
import com.google.protobuf.InvalidProtocolBufferException;

final class ExpandableTextComponent extends AnimatedTypeBase {
  /**
   * Props shared by every text built in buildComponent. The two ActionSource2 props are not set on
   * any text; they travel in the click event's params.
   */
  @FieldIndex(13) @FieldValueKind(ResType.NONE) ActionSource2 expandSource;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) ActionHandler2 actionDispatcher;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) ConversionContext conversionContext;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) DefaultOptionsHolder2 defaultOptions;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) DrawableRequester drawableRequester;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) ElementContract contract;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) ActionSource2 collapseSource;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) ErrorLogger7 registry;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) Map styles;
  @FieldIndex(13) @FieldValueKind(ResType.NONE) FontLoader2 fontLoader;

  public ExpandableTextComponent() {
    super("ExpandableTextComponent");
  }

  @Override
  protected final void copyState(StateContainer from, StateContainer to) {
    // Only the expanded flag is carried from one state container to the next.
    ExpandableTextState source = (ExpandableTextState) from;
    ((ExpandableTextState)to).expanded = source.expanded;
  }

  @Override
  protected final boolean isStateful() {
    return true;
  }

  @Override
  protected final boolean isDisplayable() {
    return true;
  }

  @Override
  protected final Component buildComponent(ComponentContext componentContext, int widthSpec) {
    ScopedComponentInfo renderState = componentContext.getScopedComponentInfo();
    // getClass() makes a missing ScopedComponentInfo fail at once with NullPointerException.
    renderState.getClass();
    ExpandableTextState state = (ExpandableTextState) renderState.getStateContainer();
    ActionSource2 collapseSource = this.collapseSource;
    ActionSource2 expandSource = this.expandSource;
    ElementContract contract = this.contract;
    ActionHandler2 actionDispatcher = this.actionDispatcher;
    FontLoader2 fontLoader = this.fontLoader;
    ConversionContext conversionContext = this.conversionContext;
    ErrorLogger7 registry = this.registry;
    DefaultOptionsHolder2 defaultOptions = this.defaultOptions;
    Map styles = this.styles;
    DrawableRequester drawableRequester = this.drawableRequester;
    Boolean expanded = state.expanded;
    TextComponentBuilderImpl textComponentBuilder = new TextComponentBuilderImpl(componentContext,
        new TextComponent());

    TextComponent textElement = textComponentBuilder.component;
    textElement.actionDispatcher = actionDispatcher;
    BitSet textFlags = textComponentBuilder.flags;
    // Each required prop sets its own bit, 0 through 6, and checkArgs verifies all seven.
    // defaultOptions sets no bit, so checkArgs does not require it.
    textFlags.set(0);

    textElement.fontLoader = fontLoader;
    textFlags.set(6);

    textElement.drawableRequester = drawableRequester;
    textFlags.set(2);

    textElement.registry = registry;
    textFlags.set(3);

    textElement.defaultOptions = defaultOptions;

    textElement.conversionContext = conversionContext;
    textFlags.set(1);

    // The main text's model follows the current expanded flag.
    textElement.model = TextElements.createModel(contract, expanded);
    textFlags.set(5);

    textElement.styles = styles;
    textFlags.set(4);

    TextComponentBuilderImpl.checkArgs(7, textFlags, textComponentBuilder.requiredProps);

    int holderTypeId = TextHolder.TYPE_ID;
    TextHolderBuilderImpl holderBuilder = new TextHolderBuilderImpl(componentContext,
        new TextHolder());
    BitSet holderFlags = holderBuilder.flags;
    holderFlags.set(0);
    TextHolder holder = holderBuilder.holder;
    holder.text = textElement;

    Component holderResult = holderBuilder.result;
    // Options and layout options are created lazily. Grow 1 lets the main text take the free space
    // in the list, while the alternate text later gets grow 0.
    if (holderResult.options == null) {
      holderResult.options = new ElementsOptions(0);
    }
    ElementsOptions holderOptions = holderResult.options;
    if (holderOptions.layout == null) {
      holderOptions.layout = new LayoutOptions();
    }
    LayoutOptions textLayoutOptions = holderOptions.layout;
    textLayoutOptions.flags |= 0x8000;
    textLayoutOptions.grow = 1.0F;
    TextHolderBuilderImpl.checkArgs(1, holderFlags, TextHolderBuilderImpl.REQUIRED_PROPS);

    int childListTypeId = ChildList.TYPE_ID;
    ChildListBuilderImpl childListBuilder = new ChildListBuilderImpl(componentContext, new ChildList());
    ChildList childList = childListBuilder.list;
    if (childList.items == null) {
      childList.items = new ArrayList<>();
    }
    childList.items.add(holder);

    // The layout node matches the current form: expanded or collapsed. It is null when the
    // contract lacks that layout, which also leaves the title null.
    LayoutNode layoutNode;
    if (expanded) {
      if (contract.hasExpandedLayout()) {
        layoutNode = contract.getExpandedLayout();
      } else {
        layoutNode = null;
      }
    } else if (contract.hasCollapsedLayout()) {
      layoutNode = contract.getCollapsedLayout();
    } else {
      layoutNode = null;
    }
    String title;
    // The lowest bit of the byte at offset 8 marks a present title.
    if (layoutNode != null && (Memory.peekByte(((NativeLayoutNode) layoutNode).pointer + 8L) & 1) != 0) {
      title = layoutNode.getTitle();
    } else {
      title = null;
    }
    // The contract's layout type is shifted down by one, so a contract type of 3 gives case 2 and
    // a type of 4 gives case 3. Case 2 is clickable only while collapsed and shows the alternate
    // only while collapsed with a title. Case 3 shows the alternate when a title exists but is
    // never clickable. Every other case shows it when a title exists and is clickable.
    int layoutType = contract.getLayoutType() - 1;
    int showAlternate;
    boolean clickable;
    if (layoutType != 2) {
      if (layoutType != 3) {
        if (title != null) {
          showAlternate = 1;
        } else {
          showAlternate = 0;
        }
        clickable = true;
      } else {
        if (title != null) {
          showAlternate = 1;
        } else {
          showAlternate = 0;
        }
        clickable = false;
      }
    } else {
      clickable = !expanded;
      showAlternate = !expanded.booleanValue() && title != null ? 1 : 0;
    }

    // Drop the alternate text when the expanded text measures the same as the current one.
    if (!expanded && showAlternate != 0) {
      // A second text always built with the expanded model is measured at the same width spec as
      // the current text.
      TextComponentBuilderImpl textElementBuilder = new TextComponentBuilderImpl(componentContext,
          new TextComponent());
      TextComponent textTechnique = textElementBuilder.component;
      textTechnique.actionDispatcher = actionDispatcher;
      BitSet measureFlags = textElementBuilder.flags;
      measureFlags.set(0);

      textTechnique.drawableRequester = drawableRequester;
      measureFlags.set(2);

      textTechnique.fontLoader = fontLoader;
      measureFlags.set(6);

      textTechnique.registry = registry;
      measureFlags.set(3);

      textTechnique.defaultOptions = defaultOptions;

      textTechnique.conversionContext = conversionContext;
      measureFlags.set(1);

      textTechnique.model = TextElements.createModel(contract, true);
      measureFlags.set(5);

      textTechnique.styles = styles;
      measureFlags.set(4);

      TextComponentBuilderImpl.checkArgs(7, measureFlags, textElementBuilder.requiredProps);

      ComponentSize expandedSize = new ComponentSize();
      textTechnique.measure(componentContext, widthSpec, 0, expandedSize);
      ComponentSize currentSize = new ComponentSize();
      textElement.measure(componentContext, widthSpec, 0, currentSize);
      // For example, if both measure 300 by 40, expanding would change nothing, so the alternate
      // and the click are dropped.
      if (expandedSize.width == currentSize.width && expandedSize.height == currentSize.height) {
        showAlternate = 0;
        clickable = false;
      }
    }

    if (showAlternate != 0) {
      TextComponentBuilderImpl textCompBuilder = new TextComponentBuilderImpl(componentContext,
          new TextComponent());
      TextComponent textComponent = textCompBuilder.component;

      textComponent.actionDispatcher = actionDispatcher;
      BitSet alternateFlags = textCompBuilder.flags;
      alternateFlags.set(0);

      textComponent.drawableRequester = drawableRequester;
      alternateFlags.set(2);

      textComponent.fontLoader = fontLoader;
      alternateFlags.set(6);

      textComponent.registry = registry;
      alternateFlags.set(3);

      textComponent.defaultOptions = defaultOptions;

      textComponent.conversionContext = conversionContext;
      alternateFlags.set(1);

      // This point is reached only with a non-null layout node, since showing the alternate needs
      // a title. Any node type other than PlainRepeatedMessage is rejected.
      if (!(layoutNode instanceof PlainRepeatedMessage)) {
        throw new CacheIntegrityException("Unsupported data layer type (FBS is deprecated)");
      }

      ElementDefault layoutModel;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }

        // The layout node's native message is encoded to bytes, parsed as LayoutNodeProto with an
        // empty extension registry, and wrapped in a SettingsWrapper. The wrapper is serialized
        // and decoded into the native message of a fresh ElementDefault, which becomes the
        // alternate text's model.
        SettingsWrapperBuilder wrapperBuilder = (SettingsWrapperBuilder)
            SettingsWrapper.DEFAULT_INSTANCE.createBuilder();
        if (layoutNode != null) {
          UpbMessage messageData = ((NativeLayoutNode) layoutNode).message;
          byte[] bytes = messageData.jniEncode(messageData.a, messageData.b.b);
          ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
          LayoutNodeProto layoutProto = (LayoutNodeProto) ProtoMessages.parseFrom(
              LayoutNodeProto.DEFAULT_INSTANCE, bytes, generatedRegistry);
          wrapperBuilder.copyOnWrite();
          SettingsWrapper wrapper = (SettingsWrapper) wrapperBuilder.instance;
          layoutProto.getClass();
          wrapper.layout = layoutProto;
          // Setting bit 1 marks the wrapper's layout field as present.
          wrapper.bitField0_ |= 1;
        }

        byte[] actionStub = ((SettingsWrapper)wrapperBuilder.build()).toByteArray();
        layoutModel = new ElementDefault();
        UpbMessage modelMessage = layoutModel.message;
        int length = actionStub.length;
        modelMessage.jniDecode(modelMessage.a, modelMessage.b.b, modelMessage.c.a, actionStub, 0, length);
      } catch (InvalidProtocolBufferException e) {
        // A parse failure surfaces as CacheIntegrityException.
        throw new CacheIntegrityException("Failed to create ExpandableTextComponent", e);
      }

      textComponent.model = layoutModel;
      alternateFlags.set(5);

      textComponent.styles = styles;
      alternateFlags.set(4);

      Component alternateResult = textCompBuilder.result;
      if (alternateResult.options == null) {
        alternateResult.options = new ElementsOptions(0);
      }
      ElementsOptions alternateOptions = alternateResult.options;
      if (alternateOptions.layout == null) {
        alternateOptions.layout = new LayoutOptions();
      }
      LayoutOptions layoutOptions = alternateOptions.layout;
      layoutOptions.flags |= 0x8000;
      // Grow 0 keeps the alternate text at its measured size, beside the growing main text.
      layoutOptions.grow = 0.0F;
      // Each dimension the contract exposes is observed with a listener that holds the alternate
      // text's builder.
      if (contract.hasExpandedDimension()) {
        DimensionUtils.observe(contract.getExpandedDimension(),
            new MeasuredDimensionListener(textCompBuilder));
      }

      if (contract.hasCollapsedDimension()) {
        DimensionUtils.observe(contract.getCollapsedDimension(),
            new CollapsedDimensionListener(textCompBuilder));
      }

      int listTypeId = ListComponent.TYPE_ID;
      ListComponentBuilderImpl listBuilder = new ListComponentBuilderImpl(componentContext, new ListComponent());
      // Runs after the model and styles are set, so all seven required bits are in place.
      TextComponentBuilderImpl.checkArgs(7, alternateFlags, textCompBuilder.requiredProps);
      ListComponent list = listBuilder.list;
      if (list.items == null) {
        list.items = new ArrayList<>();
      }
      list.items.add(textComponent);
      // Inline-capable contracts take the click on the alternate text only. Clearing clickable
      // stops the whole list from getting a second handler.
      if (contract.isInlineCapable() && clickable) {
        EventCallback clickCallback = createEvent(ExpandableTextComponent.class, "ExpandableTextComponent",
            componentContext, 2076732558, new Object[]{componentContext, collapseSource, expandSource});
        if (alternateResult.options == null) {
          alternateResult.options = new ElementsOptions(0);
        }
        ElementsOptions clickOptions = alternateResult.options;
        if (clickOptions.renderOptions == null) {
          clickOptions.renderOptions = new ElementsRenderOptions();
        }
        ElementsRenderOptions renderOptions = clickOptions.renderOptions;
        renderOptions.flags |= 8L;
        renderOptions.event = clickCallback;
        clickable = false;
      }

      // The alternate text, wrapped in its own list, follows the holder in the child list.
      if (childList.items == null) {
        childList.items = new ArrayList<>();
      }
      childList.items.add(list);
    }

    // Otherwise the click event goes on the whole child list.
    if (clickable) {
      EventCallback clickCallback = createEvent(ExpandableTextComponent.class, "ExpandableTextComponent",
          componentContext, 2076732558, new Object[]{componentContext, collapseSource, expandSource});
      Component childListResult = childListBuilder.result;
      if (childListResult.options == null) {
        childListResult.options = new ElementsOptions(0);
      }
      ElementsOptions childListOptions = childListResult.options;
      if (childListOptions.renderOptions == null) {
        childListOptions.renderOptions = new ElementsRenderOptions();
      }
      ElementsRenderOptions renderOptions = childListOptions.renderOptions;
      renderOptions.flags |= 8L;
      renderOptions.event = clickCallback;
    }

    return childListBuilder.list;
  }

  @Override
  public final Component makeShallowCopy() {
    return (ExpandableTextComponent) super.makeShallowCopy();
  }

  @Override
  protected final StateContainer createStateContainer() {
    return new ExpandableTextState(0);
  }

  /**
   * The id 2076732558 matches the click events created in buildComponent; -1048037474 is the error
   * event. Any other id does nothing and returns null.
   */
  @Override
  protected final Object dispatchEvent(EventCallback callback, Object event) {
    int id = callback.id;
    if (id != -1048037474) {
      if (id == 2076732558) {
        ClickEventData clickEvent = (ClickEventData) event;
        EventTarget target = callback.target;
        Object[] params = callback.params;
        ComponentContext componentContext = (ComponentContext) params[0];
        ActionSource2 collapseSource = (ActionSource2) params[1];
        ActionSource2 expandSource = (ActionSource2) params[2];
        ExpandableTextComponent component = (ExpandableTextComponent) target;
        ScopedComponentInfo renderState = componentContext.getScopedComponentInfo();
        renderState.getClass();
        ExpandableTextState state = (ExpandableTextState) renderState.getStateContainer();
        ActionHandler2 actionDispatcher = component.actionDispatcher;
        ConversionContext conversionContext = component.conversionContext;
        Boolean expanded = state.expanded;
        ElementsTracer elementsTracer = TracerHolder.tracer;
        // The flag is read before the async toggle is queued, so the command chosen reflects the
        // state at the time of the tap.
        boolean wasExpanded = expanded;
        // The toggle is queued only when the context has a component scope.
        if (componentContext.getComponentScope() != null) {
          componentContext.updateStateAsync(new TaskMessage(0), "updateState:ExpandableTextComponent.updateExpand");
        }

        // The target starts from DEFAULT_CONTEXT, which must be non-null, with width and height -1
        // and mode 3. It takes the template from the component's ElementsConfig and keeps its
        // configured binder when one is set.
        ConfigurableTarget cfg = new ConfigurableTarget();
        ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
        if (defaultContext == null) {
          throw new NullPointerException("Null conversionContext");
        }
        cfg.context = defaultContext;
        cfg.width = -1;
        cfg.height = -1;
        cfg.mode = 3;
        cfg.template = ((ConversionContextImpl) conversionContext).elementsConfig;
        ConfiguredElementsBinder configuredBinder = ((ConversionContextImpl) conversionContext).configuredBinder;
        if (configuredBinder != null) {
          cfg.configuredBinder = configuredBinder;
        }

        // When the state was not expanded, the collapseSource command is resolved; otherwise the
        // expandSource command is. A null source sends no command.
        if (!wasExpanded) {
          if (collapseSource != null) {
            CommandOuterClass$Command command = collapseSource.getCommand();
            MessageBase8 bounds = cfg.bounds;
            cfg.formatter = BoundsUtil.compute(bounds.count, bounds.entries, bounds);
            RequestObservable observable = actionDispatcher.resolveCommand(command, cfg.build());
            ResultObserver observer = new ResultObserver();
            // A NullPointerException from subscribe is rethrown unchanged. Any other throwable is
            // checked for fatality, reported to ErrorReporter6, and rethrown as a
            // NullPointerException with the original as its cause.
            try {
              SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
              observable.subscribe(observer);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
              npe.initCause(e);
              throw npe;
            }
          }
        } else if (expandSource != null) {
          CommandOuterClass$Command command = expandSource.getCommand();
          MessageBase8 bounds = cfg.bounds;
          cfg.formatter = BoundsUtil.compute(bounds.count, bounds.entries, bounds);
          RequestObservable observable = actionDispatcher.resolveCommand(command, cfg.build());
          ResultObserver observer = new ResultObserver();
          try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            observable.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
          }
        }
      }
    } else {
      // Error events are forwarded to the context's error handler when one exists, and are
      // otherwise dropped.
      ComponentContext componentContext = (ComponentContext) callback.params[0];
      ErrorEventData errorEvent = (ErrorEventData) event;
      EventCallback errorHandler = componentContext.getErrorEventHandler();
      if (errorHandler != null) {
        errorHandler.dispatch(errorEvent);
      }
    }
    return null;
  }

  /**
   * Starting at FALSE means the first render is collapsed and the first toggle yields true.
   */
  @Override
  protected final void createInitialState(ComponentContext componentContext) {
    ScopedComponentInfo renderState = componentContext.getScopedComponentInfo();
    renderState.getClass();
    ((ExpandableTextState) renderState.getStateContainer()).expanded = Boolean.FALSE;
  }
}
