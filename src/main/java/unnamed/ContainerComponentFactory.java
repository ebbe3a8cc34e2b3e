/*
 * Creates a builder for a ContainerComponent from a data model and a message. It attaches the
 * given children and maps the message's flex-direction extension to the component's flexDirection
 * codes. For accessible models it gives the component a tag made of ComponentIds.tag and the next
 * counter value. When the factory is built with the test-tag flag, it also copies a label into
 * testTag. The two constructor flags are fixed per factory and applied to every component it
 * creates.
 */
package unnamed;

import com.facebook.litho.Component;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.BitSet;
import java.util.List;

public final class ContainerComponentFactory implements ComponentFactory {
  public final boolean roundedCorners;
  public final boolean hasTestTag;

  public ContainerComponentFactory(boolean rc, boolean tt) {
    this.roundedCorners = rc;
    this.hasTestTag = tt;
  }

  @Override
  public final Component.Builder createComponent(
      LayoutContext context,
      ConversionContext convertContext,
      Object data,
      String columnName,
      DefaultMessageBase message,
      ChainedProcessor converter,
      List children) {
    final ViewEleven model = (ViewEleven) data;
    String idPrefix = ComponentIds.tag;
    ContainerComponent ex = new ContainerComponent();
    ComponentBuilder props = new ComponentBuilder(context, ex);
    props.source.children = children;
    BitSet setProps = props.setProps;
    setProps.set(0);

    props.source.roundedCorners = roundedCorners;
    ExtensionField flexDirectionExtension = LayoutProperties.flexDirectionExtension;
    int fieldNumber = flexDirectionExtension.fieldNumber;
    UpbMessage upbMessage = message.message;
    boolean hasFlexDirection;
    // A NullPointerException from the native check is rethrown as IllegalStateException, carrying
    // the original message and cause.
    try {
      hasFlexDirection = UpbMessage.jniHasExtension(upbMessage.a, fieldNumber);
    } catch (NullPointerException e) {
      throw new IllegalStateException(
          "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
    }
    if (hasFlexDirection) {
      LayoutProperties layoutProperties =
          (LayoutProperties) message.getExtension(flexDirectionExtension);
      // Maps the message direction to a component code: 2→3, 3→4, 5→2, anything else→1; each
      // result is a code ContainerComponent handles without throwing.
      switch (layoutProperties.getFlexDirection() - 1) {
        case 1:
          props.source.flexDirection = 3;
          break;
        case 2:
          props.source.flexDirection = 4;
          break;
        case 4:
          props.source.flexDirection = 2;
          break;
        default:
          props.source.flexDirection = 1;
          break;
      }
      setProps.set(1);
    } else {
      // An absent extension also gives 1, so flexDirection is never left at zero and bit 1 is set
      // on both paths.
      props.source.flexDirection = 1;
      setProps.set(1);
    }

    if (model.isAccessible()) {
      Component container = props.component;
      if (container.options == null) {
        container.options = new ElementsOptions(0);
      }
      container.options.accessible = true;
      String id = idPrefix;
      // getAndIncrement gives each call a distinct number from the shared counter; the first
      // accessible container gets the tag followed by 1.
      id += ComponentIds.idCounter.getAndIncrement();
      if (container.options == null) {
        container.options = new ElementsOptions(0);
      }
      ElementsOptions options = container.options;
      if (options.renderOptions == null) {
        options.renderOptions = new ElementsRenderOptions();
      }
      ElementsRenderOptions renderOptions = options.renderOptions;
      renderOptions.flags |= 2L;
      renderOptions.tag = id;
    }

    if (hasTestTag) {
      ExtensionField extensionField = HasLabel.messageFactory;
      int labelFieldNumber = extensionField.fieldNumber;
      UpbMessage labelMessage = message.message;
      boolean hasLabelExtension;
      try {
        hasLabelExtension = UpbMessage.jniHasExtension(labelMessage.a, labelFieldNumber);
      } catch (NullPointerException e) {
        throw new IllegalStateException(
            "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
      }
      if (hasLabelExtension) {
        HasLabel hasLabel = (HasLabel) message.getExtension(extensionField);
        // The label is copied only when the extension is present and isSelected is true; otherwise
        // testTag stays null.
        if (hasLabel.isSelected()) {
          String testTag = hasLabel.getLabel();
          props.source.testTag = testTag;
        }
      }
    }

    return props;
  }
}
