/*
 * Builds a Litho layout from this component's fields. createLayout copies every field into locals,
 * re-registers the optional measure listener on the current ComponentTree, and picks a container
 * or row builder from flexDirection. It then copies the children and each set flex, alignment,
 * padding and background value onto that builder, and passes testTag to a TextHolder taken from
 * the context values. If elevation exceeds 0.5, the built content is wrapped with a shadow and
 * given margins derived from elevation or from the insets. When roundedCorners is set, the content
 * is also framed by a border.
 */
package unnamed;

import com.facebook.litho.Component;

import com.facebook.litho.annotations.ResType;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentTree;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ContainerComponent extends AnimatedTypeBase {
  @FieldInfo(id = 0)
  @ValueKindInfo(kind = ResType.DIMEN_OFFSET)
  public float elevation;

  @FieldInfo(id = 0)
  @ValueKindInfo(kind = ResType.DIMEN_OFFSET)
  public float borderRadius;

  @FieldInfo(id = 3)
  @ValueKindInfo(kind = ResType.NONE)
  boolean roundedCorners;

  @FieldInfo(id = 6)
  @ValueKindInfo(kind = ResType.NONE)
  List children;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.DIMEN_OFFSET)
  public Float leftInset;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.DIMEN_OFFSET)
  public Float rightInset;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.COLOR)
  public Integer shadowColor;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public Drawable background;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public int flexShrink;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public int flexGrow;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public int flexDirection;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public Float paddingLeft;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public Float paddingRight;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public Float paddingBottom;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  String testTag;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public int alignItems;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  public int justifyContent;

  @FieldInfo(id = 13)
  @ValueKindInfo(kind = ResType.NONE)
  TreeListener treeListener;

  public ContainerComponent() {
    // Every other field keeps its Java default until set, and a zero flexDirection makes
    // createLayout fail.
    super("Container");
  }

  @Override
  protected final Component createLayout(LayoutContext context) {
    int flexDirection = this.flexDirection;
    List children = this.children;
    ContextValues contextValues = context.contextValues;
    // Looked up by class in the context's value map; with no map or no entry it is null and
    // testTag is dropped.
    TextHolder textHolder =
        (TextHolder) (contextValues == null ? null : contextValues.values.get(TextHolder.class));
    Drawable background = this.background;
    int flexShrink = this.flexShrink;
    int justifyContent = this.justifyContent;
    int alignItems = this.alignItems;
    int flexGrow = this.flexGrow;
    Float paddingLeft = this.paddingLeft;
    Float paddingRight = this.paddingRight;
    Float paddingBottom = this.paddingBottom;

    Integer shadowColor = this.shadowColor;
    float elevation = this.elevation;
    float borderRadius = this.borderRadius;
    Float leftInset = this.leftInset;
    Float rightInset = this.rightInset;
    String testTag = this.testTag;
    boolean roundedCorners = this.roundedCorners;
    TreeListener treeListener = this.treeListener;

    if (treeListener != null) {
      WeakReference treeHolderRef = context.treeHolderRef;
      // Any broken link (a null reference, a cleared weak reference or a holder without a tree)
      // skips registration.
      TreeHolder treeHolder = treeHolderRef != null ? (TreeHolder) treeHolderRef.get() : null;
      ComponentTree tree = treeHolder != null ? treeHolder.tree : null;

      if (tree != null) {
        // Remove any earlier registration before adding the listener again.
        synchronized (tree) {
          // Both calls sit in one lock on the tree, so other code locking the same tree never sees
          // the listener absent between them.
          tree.clearMeasureListener(treeListener);
          tree.addMeasureListener(treeListener);
        }
      }
    }

    if (flexDirection == 0) {
      // throw null raises a NullPointerException, so a missing direction stops layout here.
      throw null;
    }
    LayoutBuilder layoutBuilder;
    // Cases are flexDirection minus one: for example, 3 becomes case 2 and a RowBuilder, while 1
    // becomes 0 and takes the default.
    switch (flexDirection - 1) {
      case 1: {
        ContainerBuilder containerBuilder = new ContainerBuilder(context, new ContainerStyle());
        layoutBuilder = containerBuilder;
        containerBuilder.style.reverse = true;
        break;
      }
      case 2:
        layoutBuilder = new RowBuilder(context, new RowStyle());
        break;
      case 3: {
        RowBuilder rowBuilder = new RowBuilder(context, new RowStyle());
        layoutBuilder = rowBuilder;
        rowBuilder.style.reverse = true;
        break;
      }
      default:
        layoutBuilder = new ContainerBuilder(context, new ContainerStyle());
        break;
    }

    // Every entry must be a Component or the cast throws. A null list adds no children.
    if (children != null) {
      for (Object item : children) {
        Component element = (Component) item;
        layoutBuilder.child(element.makeShallowCopy());
      }
    }
    if (flexShrink != 0) {
      layoutBuilder.flexShrink(flexShrink);
    }
    if (justifyContent != 0) {
      layoutBuilder.justifyContent(justifyContent);
    }
    if (alignItems != 0) {
      layoutBuilder.alignItems(alignItems);
    }
    if (flexGrow != 0) {
      layoutBuilder.flexGrow(flexGrow);
    }
    if (paddingLeft != null) {
      layoutBuilder.padding(1, paddingLeft);
    }
    if (paddingRight != null) {
      layoutBuilder.padding(2, paddingRight);
    }
    if (paddingBottom != null) {
      layoutBuilder.padding(3, paddingBottom);
    }
    if (testTag != null && textHolder != null) {
      textHolder.text = testTag;
    }

    if (background != null) {
      Component container = layoutBuilder.component;
      // Options are created on first use; the same null checks come before every options and
      // layout access below, so each write works no matter which earlier branch ran.
      if (container.options == null) {
        container.options = new ElementsOptions(0);
      }
      ElementsOptions options = container.options;
      options.flags |= 1;
      options.background = background;
    }

    // Elevation section

    if (elevation > 0.5f) {
      ContainerBuilder elevationContainerBuilder =
          new ContainerBuilder(context, new ContainerStyle());
      // The built content becomes the first child of the elevation container.
      Component content = layoutBuilder.build();
      ContainerStyle elevationContainer = elevationContainerBuilder.style;
      if (elevationContainer.children == null) {
        elevationContainer.children = new ArrayList<>();
      }
      elevationContainer.children.add(content);

      ShadowBuilder shadowBuilder = new ShadowBuilder(context, new ShadowStyle());

      // A null shadowColor uses 0x37000000; blurColor below is fixed and not configurable.
      int color = shadowColor != null ? shadowColor : 0x37000000;
      ShadowStyle style = shadowBuilder.style;
      style.color = color;
      style.blurColor = 0x3000000;
      style.radius = borderRadius;
      style.elevation = elevation;

      Component shadow = shadowBuilder.component;
      if (shadow.options == null) {
        shadow.options = new ElementsOptions(0);
      }
      ElementsOptions options = shadow.options;
      if (options.layout == null) {
        options.layout = new LayoutOptions();
      }
      LayoutOptions layoutOptions = options.layout;
      // The shadow's layout options get flag 0x100000, positionType 3 and setFlag(9, 0), all on
      // one LayoutOptions; the border below gets the same three settings.
      layoutOptions.flags |= 0x100000;
      layoutOptions.positionType = 3;
      if (shadow.options == null) {
        shadow.options = new ElementsOptions(0);
      }
      options = shadow.options;
      if (options.layout == null) {
        options.layout = new LayoutOptions();
      }
      options.layout.setFlag(9, 0);

      // Only with both insets null are margins derived from elevation alone.
      if (leftInset == null && rightInset == null) {
        // Kept as a double for the slot 4 margin: elevation 3 gives ceil(4.5) = 5.
        double elevationIncludingFraction = 1.5 * elevation;
        // This branch returns early, so the common two-child wrapper at the end is not built.
        if (roundedCorners) {
          Component container = layoutBuilder.component;
          // Rounded up: elevation 3 sets slot 7 to 3, slot 2 to ceil(1.5) = 2 and slot 4 to 5.
          int margin = (int) Math.ceil(elevation);
          if (container.options == null) {
            container.options = new ElementsOptions(0);
          }
          options = container.options;
          if (options.layout == null) {
            options.layout = new LayoutOptions();
          }
          options.layout.setValue(7, margin);

          margin = (int) Math.ceil(elevation / 2.0f);
          if (container.options == null) {
            container.options = new ElementsOptions(0);
          }
          options = container.options;
          if (options.layout == null) {
            options.layout = new LayoutOptions();
          }
          options.layout.setValue(2, margin);

          margin = (int) Math.ceil(elevationIncludingFraction);
          if (container.options == null) {
            container.options = new ElementsOptions(0);
          }
          options = container.options;
          if (options.layout == null) {
            options.layout = new LayoutOptions();
          }
          options.layout.setValue(4, margin);

          // Falls back to 0 when the background is absent or is not a RoundedCornerDrawable.
          int borderColor = background instanceof RoundedCornerDrawable
              ? ((RoundedCornerDrawable) background).fillColor
              : 0;
          ContainerBuilder containerBuilder = new ContainerBuilder(context, new ContainerStyle());
          BorderBuilder borderBuilder = new BorderBuilder(context, new BorderStyle());
          Component border = borderBuilder.component;
          // The border gets the same three margins as the content, so both sit at the same offset.
          margin = (int) Math.ceil(elevation);
          if (border.options == null) {
            border.options = new ElementsOptions(0);
          }
          options = border.options;
          if (options.layout == null) {
            options.layout = new LayoutOptions();
          }
          options.layout.setValue(7, margin);

          margin = (int) Math.ceil(elevation / 2.0f);
          if (border.options == null) {
            border.options = new ElementsOptions(0);
          }
          options = border.options;
          if (options.layout == null) {
            options.layout = new LayoutOptions();
          }
          options.layout.setValue(2, margin);

          margin = (int) Math.ceil(elevationIncludingFraction);
          if (border.options == null) {
            border.options = new ElementsOptions(0);
          }
          options = border.options;
          if (options.layout == null) {
            options.layout = new LayoutOptions();
          }
          options.layout.setValue(4, margin);

          BorderStyle borderStyle = borderBuilder.style;
          borderStyle.color = borderColor;
          borderStyle.radius = borderRadius;
          if (border.options == null) {
            border.options = new ElementsOptions(0);
          }
          options = border.options;
          if (options.layout == null) {
            options.layout = new LayoutOptions();
          }
          LayoutOptions layoutOptions2 = options.layout;
          layoutOptions2.flags |= 0x100000;
          layoutOptions2.positionType = 3;
          if (border.options == null) {
            border.options = new ElementsOptions(0);
          }
          options = border.options;
          if (options.layout == null) {
            options.layout = new LayoutOptions();
          }
          options.layout.setFlag(9, 0);
          borderStyle.elements = new Element[] { null };
          // Children go in this order: border style, newly built content, shadow style.
          ContainerStyle roundedContainer = containerBuilder.style;
          if (roundedContainer.children == null) {
            roundedContainer.children = new ArrayList<>();
          }
          roundedContainer.children.add(borderStyle);
          Component roundedContent = layoutBuilder.build();
          if (roundedContainer.children == null) {
            roundedContainer.children = new ArrayList<>();
          }
          roundedContainer.children.add(roundedContent);
          if (roundedContainer.children == null) {
            roundedContainer.children = new ArrayList<>();
          }
          roundedContainer.children.add(style);
          return roundedContainer;
        }

        // Without rounded corners the same margins go on the elevation container instead of the
        // content.
        Component container = elevationContainerBuilder.component;
        int margin = (int) Math.ceil(elevation);
        if (container.options == null) {
          container.options = new ElementsOptions(0);
        }
        options = container.options;
        if (options.layout == null) {
          options.layout = new LayoutOptions();
        }
        options.layout.setValue(7, margin);

        margin = (int) Math.ceil(elevation / 2.0f);
        if (container.options == null) {
          container.options = new ElementsOptions(0);
        }
        options = container.options;
        if (options.layout == null) {
          options.layout = new LayoutOptions();
        }
        options.layout.setValue(2, margin);

        margin = (int) Math.ceil(elevationIncludingFraction);
        if (container.options == null) {
          container.options = new ElementsOptions(0);
        }
        options = container.options;
        if (options.layout == null) {
          options.layout = new LayoutOptions();
        }
        options.layout.setValue(4, margin);
      } else {
        // Setting just one inset is enough to reach this path; the other side becomes 0.
        leftInset = leftInset == null ? 0.f : leftInset;
        rightInset = rightInset == null ? 0.f : rightInset;
        // The rounded elevation is made even before the insets are applied.
        int margin = (int) (elevation + 0.5f);
        // Because elevation exceeds 0.5, the rounded value is at least 1, so the odd check works.
        // For example, 3.2 rounds to 3 and drops to 2, and a leftInset of 0.5 then gives ceil(1.5)
        // = 2 here and ceil(2.5) = 3 for slot 3.
        if (margin % 2 == 1) {
          margin--;
        }
        margin = (int) Math.ceil((float) margin - leftInset);
        Component container = elevationContainerBuilder.component;
        if (container.options == null) {
          container.options = new ElementsOptions(0);
        }
        options = container.options;
        if (options.layout == null) {
          options.layout = new LayoutOptions();
        }
        options.layout.setValue(1, margin);

        // Recomputed from elevation each time, so all four margins start from the same even base.
        margin = (int) (elevation + 0.5f);
        if (margin % 2 == 1) {
          margin--;
        }
        margin = (int) Math.ceil((float) margin + leftInset);
        if (container.options == null) {
          container.options = new ElementsOptions(0);
        }
        options = container.options;
        if (options.layout == null) {
          options.layout = new LayoutOptions();
        }
        options.layout.setValue(3, margin);

        margin = (int) (elevation + 0.5f);
        if (margin % 2 == 1) {
          margin--;
        }
        // The right inset is subtracted for slot 2 and added for slot 4, mirroring slots 1 and 3
        // for the left inset.
        margin = (int) Math.ceil((float) margin - rightInset);
        if (container.options == null) {
          container.options = new ElementsOptions(0);
        }
        options = container.options;
        if (options.layout == null) {
          options.layout = new LayoutOptions();
        }
        options.layout.setValue(2, margin);

        margin = (int) (elevation + 0.5f);
        if (margin % 2 == 1) {
          margin--;
        }
        margin = (int) Math.ceil((float) margin + rightInset);
        if (container.options == null) {
          container.options = new ElementsOptions(0);
        }
        options = container.options;
        if (options.layout == null) {
          options.layout = new LayoutOptions();
        }
        options.layout.setValue(4, margin);
        // The resolved insets are also given to the shadow style.
        style.leftInset = leftInset;
        style.rightInset = rightInset;
      }

      // Shared wrapper for both non-rounded paths: the elevation container first, then the shadow
      // style.
      ContainerStyle container2 = new ContainerBuilder(context, new ContainerStyle()).style;
      if (container2.children == null) {
        container2.children = new ArrayList<>();
      }
      container2.children.add(elevationContainer);
      if (container2.children == null) {
        container2.children = new ArrayList<>();
      }
      container2.children.add(style);
      return container2;
    }

    // Without a shadow the flex builder's own component is returned.
    return layoutBuilder.build();
  }
}
