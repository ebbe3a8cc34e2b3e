/*
 * Turns a SpoilerModeEntityProto into one action-list DisplayItem. It adds four fixed binders: a
 * thumbnail, an 8-spaced image container, a background binder with null, and an owner badge. It
 * then adds either the output of ActionListFunction or three fallback binders. The iconResolver
 * and imageSource fields are shared with ActionListFunction, which reads them through this
 * converter.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableList;

import j$.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public final class ItemCardConverter implements ListStore {
	/**
	 * Maps a ControlMessage to an icon resource; used here for the fallback image and in
	 * ActionListFunction.
	 */
	public final PlaybackIconMap iconResolver;
	/**
	 * Returns a StyleHolder per entity type; read only by ActionListFunction.
	 */
	public final StyleFactory imageSource;
	public ItemCardConverter(PlaybackIconMap iconResolver, StyleFactory imageSource) {
		this.iconResolver = iconResolver;
		this.imageSource = imageSource;
	}

	@Override
	public final List buildFor(Object object, ValueListMapper builder) {
		SpoilerModeEntityProto model = (SpoilerModeEntityProto) object;
		ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		ImmutableMap defaultProperties = ImmutableMap.of("converter_name", simpleName);
		ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
		itemModelBuilder.extras = defaultProperties;
		// Copies the extras bytes like the other converters do: an empty array is reused for zero
		// length, otherwise a new array of exactly that size.
		ByteData extras = model.extras;
		int extrasSize = extras.size();
		byte[] extrasBytes;
		if (extrasSize == 0) {
		  extrasBytes = EmptyByteArrays.EMPTY;
		} else {
		  extrasBytes = new byte[extrasSize];
		  extras.copyTo(extrasBytes, 0, 0, extrasSize);
		}
		itemModelBuilder.trackingParams = extrasBytes;
		itemModelBuilder.layoutId = R.layout.activable_action_list_item_view_v2;
		itemModelBuilder.buildFlags |= 4096;
		ImageRef imageRef = model.mediaInfo;
		if (imageRef == null) {
		  imageRef = ImageRef.DEFAULT_INSTANCE;
		}
		ThumbnailBinder thumbnailBinder = new ThumbnailBinder(R.id.image, imageRef);
		SpacedViewAction spacedViewAction = new SpacedViewAction(R.id.image_container, 8);
		BackgroundResourceBinder backgroundResourceBinder = new BackgroundResourceBinder(R.id.icon_view, null);
		TextContent ownerText = model.owner;
		if (ownerText == null) {
		  ownerText = TextContent.DEFAULT_INSTANCE;
		}
		BadgeViewAction badgeViewAction = new BadgeViewAction(R.id.favorite_button, ownerText);
		List<ViewBinder> viewActions = itemModelBuilder.viewActions;
		if (viewActions != null) {
		  viewActions.addAll(Arrays.asList(thumbnailBinder, spacedViewAction, backgroundResourceBinder, badgeViewAction));
		} else {
		  throw new IllegalStateException("Property \"viewActions\" has not been set");
		}

		Command entityRef = model.entityRef;
		if (entityRef == null) {
		  entityRef = Command.defaultInstance;
		}
		// The description decides the path. A non-null description is passed to ActionListFunction
		// as the entity id, and its 4 or 5 binders are used. A null description leaves the
		// Optional empty, so orElse returns the three fallbacks.
		Optional actions = Optional.ofNullable(ItemHelper.getDescription(entityRef));
		Function<String, ViewBinder[]> actionsFunction = new ActionListFunction(this, model);
		if (actions.isPresent()) {
		  actions = Optional.ofNullable(actionsFunction.apply((String) actions.get()));
		}

		// The fallback array is built on every call, even when the function's result is used.
		ViewBinder[] fallbackActions = new ViewBinder[3];
		entityRef = model.entityRef;
		if (entityRef == null) {
		  entityRef = Command.defaultInstance;
		}
		TextDisplayConfig defaultConfig = TextDisplayConfig.DEFAULT;
		DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
		configBuilder.ellipsize = 1;
		configBuilder.text = null;
		configBuilder.textSource = entityRef;
		configBuilder.maxLines = 3;
		TextDisplayConfig itemDisplay = configBuilder.build();
		ActionGroup actionGroup = new ActionGroup(R.id.action_acknowledge, itemDisplay);
		fallbackActions[0] = actionGroup;
		PlaybackIconMap iconResolver = this.iconResolver;
		ControlMessage updatedAt = model.updatedAt;
		if (updatedAt == null) {
			updatedAt = ControlMessage.DEFAULT_INSTANCE;
		}
		Integer updateImage = iconResolver.getControlIconForMessage(updatedAt);
		// The fallback path shows only the updatedAt icon, and its accessibility binder is created
		// with false.
		ImageResourceBinder imageResourceBinder = new ImageResourceBinder(R.id.check_box_audible_indicator, updateImage);
		fallbackActions[1] = imageResourceBinder;
		AccessibilityDelegateBinder accessibilityDelegateBinder = new AccessibilityDelegateBinder(R.id.action_acknowledge, false);
		fallbackActions[2] = accessibilityDelegateBinder;
		ViewBinder[] viewStreams = (ViewBinder[]) actions.orElse(fallbackActions);
		viewActions = itemModelBuilder.viewActions;
		if (viewActions != null) {
		  viewActions.addAll(Arrays.asList(viewStreams));
		} else {
		  throw new IllegalStateException("Property \"viewActions\" has not been set");
		}

		// The built item is null-checked before being wrapped in an immutable one-element list.
		Object[] displayItems = new Object[]{componentBuilder.build()};
		for (int i = 0; i <= 0; i++) {
		  if (displayItems[i] == null) {
		    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
		  }
		}
		return new RegularImmutableList(displayItems, displayItems.length);
	}

	@Override
	public final List listAll() {
		throw null;
	}

	@Override
	public final List listFor(Object object) {
		throw null;
	}
}
