/*
 * Maps an entity id string to the array of view binders for one action row of a
 * SpoilerModeEntityProto, using the ItemCardConverter's style factory and icon resolver.
 * ItemCardConverter.buildFor creates it with itself and the model, and calls it only when the
 * entity reference has a description. Its result then replaces that converter's three fallback
 * binders. The details flags choose between a single color-filter binder and a labelled click and
 * tint pair. That choice also decides whether the tag, image and accessibility binders get the id
 * alone or the id plus the label.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Implements the raw Function interface, so ItemCardConverter can hold it as a Function from
 * String to ViewBinder[]; apply casts its argument to String.
 */
public final class ActionListFunction implements Function {
	/**
	 * Provides the style factory and the icon resolver that apply reads.
	 */
	public final ItemCardConverter converter;
	/**
	 * Entity whose details flags, references and timestamps decide which binders are built.
	 */
	public final SpoilerModeEntityProto item;

	public ActionListFunction(final ItemCardConverter converter, final SpoilerModeEntityProto item) {
	  this.converter = converter;
	  this.item = item;
	}

	@Override
	public final Object apply(Object arg) {
	  // The id goes into a one-element array and is checked, so a null id throws
	  // NullPointerException before any binder is made.
	  final String entityId = (String) arg;
	  Object[] entityIds = {entityId};
	  for (int i = 0; i <= 0; i++) {
	    if (entityIds[i] == null) {
	      throw new NullPointerException(StringConcat.concatInt(i, "at index "));
	    }
	  }
	  SpoilerModeEntityProto spoilerModeEntityProto = item;
	  ItemCardConverter itemCardConverter = converter;
	  // Starts as [id]; the labelled path below replaces it with [id, description], and the tag,
	  // image and accessibility binders get whichever list is current.
	  ImmutableList argArray = new RegularImmutableList(entityIds, 1);
	  Command command = spoilerModeEntityProto.entityRef;
	  if (command == null) {
	    command = Command.defaultInstance;
	  }
	  // One StyleHolder, picked by the entity type of entityRef (the default Command when it is
	  // absent), is shared by every styled binder in the result.
	  StyleHolder style = itemCardConverter.imageSource.styleFor(ItemHelper.getEntityType(command));
	  List ret = new ArrayList();
	  SpoilerModeStateDetailsProto spoilerModeStateDetailsProto = spoilerModeEntityProto.details;
	  if (spoilerModeStateDetailsProto == null) {
	    spoilerModeStateDetailsProto = SpoilerModeStateDetailsProto.DEFAULT_INSTANCE;
	  }
	  // When bits 4 and 2 are both clear, the block exits early with only the color-filter binder;
	  // if either bit is set, it builds a description. Example: flags 0 adds the filter binder,
	  // flags 2 maps the label, flags 6 uses the description field.
	  labelBindings: {
	    if ((spoilerModeStateDetailsProto.flags & 4) == 0) {
	      SpoilerModeStateDetailsProto spoilerModeStateDetailsProto2 = spoilerModeEntityProto.details;
	      if (spoilerModeStateDetailsProto2 == null) {
	        spoilerModeStateDetailsProto2 = SpoilerModeStateDetailsProto.DEFAULT_INSTANCE;
	      }
	      if ((spoilerModeStateDetailsProto2.flags & 2) == 0) {
	        ret.add(new ColorFilterAlphaBinder(R.id.check_box_audible_indicator, R.attr.spoilerModeAudibleColor, 255));
	        break labelBindings;
	      }
	    }
	    String description;
	    SpoilerModeStateDetailsProto spoilerModeStateDetailsProto3 = spoilerModeEntityProto.details;
	    if (spoilerModeStateDetailsProto3 == null) {
	      spoilerModeStateDetailsProto3 = SpoilerModeStateDetailsProto.DEFAULT_INSTANCE;
	    }
	    // Bit 4 reads the stored description directly; otherwise the label goes through the
	    // function StyleFactory returns for the entity type, and the result is cast to String.
	    if ((spoilerModeStateDetailsProto3.flags & 4) != 0) {
	      description = spoilerModeStateDetailsProto3.description;
	    } else {
	      Command entityRef = spoilerModeEntityProto.entityRef;
	      if (entityRef == null) {
	        entityRef = Command.defaultInstance;
	      }
	      Function labelFunction = StyleFactory.functionFor(ItemHelper.getEntityType(entityRef));
	      SpoilerModeStateDetailsProto labelDetails = spoilerModeEntityProto.details;
	      if (labelDetails == null) {
	        labelDetails = SpoilerModeStateDetailsProto.DEFAULT_INSTANCE;
	      }
	      description = (String) labelFunction.apply(labelDetails.label);
	    }

	    // Rebuilds argArray as an immutable list holding the id followed by the description.
	    ImmutableList.Builder argsBuilder = new ImmutableList.Builder(4);
	    argsBuilder.addAll(argArray);
	    argsBuilder.add(description);
	    argsBuilder.forceCopy = true;
	    Object[] contents = argsBuilder.contents;
	    int size = argsBuilder.size;
	    if (size == 0) {
	      argArray = RegularImmutableList.EMPTY;
	    } else {
	      argArray = new RegularImmutableList(contents, size);
	    }
	    // These single-item lists reject a null description with NullPointerException.
	    Object[] clickArgs = {description};
	    for (int i = 0; i <= 0; i++) {
	      if (clickArgs[i] == null) {
	        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
	      }
	    }
	    ret.add(new ClickableBinding(new RegularImmutableList(clickArgs, 1), style));
	    Object[] tintArgs = {description};
	    for (int i = 0; i <= 0; i++) {
	      if (tintArgs[i] == null) {
	        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
	      }
	    }
	    ret.add(new ImageTintBinding(new RegularImmutableList(tintArgs, 1), style, R.attr.spoilerModeAudibleColor, R.attr.titleTextColor));
	  }

	  // Item text comes from entityRef and the second config's text from parentRef; both configs
	  // allow three lines with ellipsize mode 1.
	  Command itemRef = spoilerModeEntityProto.entityRef;
	  if (itemRef == null) {
	    itemRef = Command.defaultInstance;
	  }
	  TextDisplayConfig defaultConfig = TextDisplayConfig.DEFAULT;
	  DisplayConfigBuilder itemConfigBuilder = new DisplayConfigBuilder();
	  itemConfigBuilder.ellipsize = 1;
	  itemConfigBuilder.text = null;
	  itemConfigBuilder.textSource = itemRef;
	  itemConfigBuilder.maxLines = 3;
	  TextDisplayConfig itemDisplay = itemConfigBuilder.build();
	  Command parentRef = spoilerModeEntityProto.parentRef;
	  if (parentRef == null) {
	    parentRef = Command.defaultInstance;
	  }
	  DisplayConfigBuilder childConfigBuilder = new DisplayConfigBuilder();
	  childConfigBuilder.text = null;
	  childConfigBuilder.textSource = parentRef;
	  childConfigBuilder.maxLines = 3;
	  childConfigBuilder.ellipsize = 1;
	  TextDisplayConfig childConfig = childConfigBuilder.build();
	  SpoilerModeStateDetailsProto tagDetails = spoilerModeEntityProto.details;
	  boolean tagEnabled = (tagDetails == null ? SpoilerModeStateDetailsProto.DEFAULT_INSTANCE : tagDetails).enabled;
	  ret.add(new TagBinder(R.id.action_acknowledge, argArray, style, itemDisplay, childConfig, tagEnabled));
	  PlaybackIconMap iconResolver = itemCardConverter.iconResolver;
	  ControlMessage updatedAt = spoilerModeEntityProto.updatedAt;
	  if (updatedAt == null) {
	    updatedAt = ControlMessage.DEFAULT_INSTANCE;
	  }
	  // The updatedAt and createdAt icons come from the same resolver; a missing message uses
	  // ControlMessage's default instance.
	  Integer updateImage = iconResolver.getControlIconForMessage(updatedAt);
	  ControlMessage createdAt = spoilerModeEntityProto.createdAt;
	  if (createdAt == null) {
	    createdAt = ControlMessage.DEFAULT_INSTANCE;
	  }
	  Integer createImage = iconResolver.getControlIconForMessage(createdAt);
	  SpoilerModeStateDetailsProto imageDetails = spoilerModeEntityProto.details;
	  boolean imageEnabled = (imageDetails == null ? SpoilerModeStateDetailsProto.DEFAULT_INSTANCE : imageDetails).enabled;
	  ret.add(new ImageResourceBinding(R.id.check_box_audible_indicator, argArray, style, updateImage, createImage, imageEnabled));
	  SpoilerModeStateDetailsProto toggleDetails = spoilerModeEntityProto.details;
	  boolean toggleEnabled = (toggleDetails == null ? SpoilerModeStateDetailsProto.DEFAULT_INSTANCE : toggleDetails).enabled;
	  ret.add(new AccessibilityToggleBinder(R.id.action_acknowledge, argArray, style, toggleEnabled));
	  // Result length is 4 on the color-filter path (filter, tag, image, toggle) and 5 on the
	  // labelled path (click, tint, tag, image, toggle).
	  return (ViewBinder[]) ret.toArray(new ViewBinder[ret.size()]);
	}

	/**
	 * Delegates to the shared default implementations so chaining behaves as for any Function.
	 */
	public final Function andThen(Function after) {
	  return Function$_CC.$default$andThen(this, after);
	}

	public final Function compose(Function before) {
	  return Function$_CC.$default$compose(this, before);
	}
}
