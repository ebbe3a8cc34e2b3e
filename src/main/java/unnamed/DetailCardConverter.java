/*
 * Turns a SpoilerStateDetailsProto into one spoiler-details card DisplayItem. It first sets the
 * converter-name extras, layout, title, tracking bytes and optional start and end icons on the
 * item builder. It then appends view actions in a fixed order: the start label badge, the end
 * label badge, the how-to-hide text, the action-row padding, and a row list built from the tags
 * and two URLs. Each append needs the builder's viewActions list to be present.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DetailCardConverter implements ListStore {
	@Override
	public final List buildFor(Object object, ValueListMapper builder) {
		// Any object that is not a SpoilerStateDetailsProto fails here with ClassCastException.
		SpoilerStateDetailsProto model = (SpoilerStateDetailsProto) object;
		ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		// The simple class name is checked before it becomes the converter_name extra, so the map
		// never receives a null value.
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		ImmutableMap defaultProperties = ImmutableMap.of("converter_name", simpleName);
		ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
		itemModelBuilder.extras = defaultProperties;
		itemModelBuilder.layoutId = R.layout.list_item_spoiler_details_card_view;
		// Sets the 4096 bit of buildFlags and keeps any bits already set.
		itemModelBuilder.buildFlags |= 4096;
		itemModelBuilder.title = model.title;
		// The extras bytes are copied into a new array; zero length reuses EmptyByteArrays.EMPTY
		// instead of allocating. Example: 3 bytes give a new byte[3] copied from offset 0.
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
		SpoilerTimeRange spoilerTimeRange = model.startRange;
		if (spoilerTimeRange == null) {
			spoilerTimeRange = SpoilerTimeRange.DEFAULT_INSTANCE;
		}
		ImageRef imageRef;
		// The start icon is taken only when bit 1 of startRange's flags is set; otherwise
		// startIcon is null. The end icon below follows the same rule.
		if ((spoilerTimeRange.flags & 1) != 0) {
			spoilerTimeRange = model.startRange;
			if (spoilerTimeRange == null) {
				spoilerTimeRange = SpoilerTimeRange.DEFAULT_INSTANCE;
			}
			imageRef = spoilerTimeRange.icon;
			if (imageRef == null) {
				imageRef = ImageRef.DEFAULT_INSTANCE;
			}
		} else {
			imageRef = null;
		}

		itemModelBuilder.startIcon = imageRef;
		spoilerTimeRange = model.endRange;
		if (spoilerTimeRange == null) {
			spoilerTimeRange = SpoilerTimeRange.DEFAULT_INSTANCE;
		}
		if ((spoilerTimeRange.flags & 1) != 0) {
			spoilerTimeRange = model.endRange;
			if (spoilerTimeRange == null) {
				spoilerTimeRange = SpoilerTimeRange.DEFAULT_INSTANCE;
			}
			imageRef = spoilerTimeRange.icon;
			if (imageRef == null) {
				imageRef = ImageRef.DEFAULT_INSTANCE;
			}
		} else {
			imageRef = null;
		}

		itemModelBuilder.endIcon = imageRef;
		SpoilerTimeRange spoilerTimeRange2 = model.startRange;
		if (spoilerTimeRange2 == null) {
			spoilerTimeRange2 = SpoilerTimeRange.DEFAULT_INSTANCE;
		}
		TextContent textContent = spoilerTimeRange2.label;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		// A missing range or label falls back to default instances, so a badge is always added,
		// possibly with default text.
		BadgeViewAction badgeViewAction = new BadgeViewAction(R.id.hide_scores_text, textContent);
		List<ViewBinder> viewActions = itemModelBuilder.viewActions;
		// Each append needs viewActions to be non-null; otherwise IllegalStateException ends the
		// build with no card returned.
		if (viewActions != null) {
			viewActions.addAll(Arrays.asList(badgeViewAction));
		} else {
			throw new IllegalStateException("Property \"viewActions\" has not been set");
		}

		spoilerTimeRange = model.endRange;
		if (spoilerTimeRange == null) {
			spoilerTimeRange = SpoilerTimeRange.DEFAULT_INSTANCE;
		}
		textContent = spoilerTimeRange.label;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		badgeViewAction = new BadgeViewAction(R.id.stream_text, textContent);
		viewActions = itemModelBuilder.viewActions;
		if (viewActions != null) {
			viewActions.addAll(Arrays.asList(badgeViewAction));
		} else {
			throw new IllegalStateException("Property \"viewActions\" has not been set");
		}

		ResourceAction resourceAction = new ResourceAction(R.id.row_text, new StringResource(R.string.how_to_hide_results, new Object[0]));
		viewActions = itemModelBuilder.viewActions;
		if (viewActions != null) {
			viewActions.addAll(Arrays.asList(resourceAction));
		} else {
			throw new IllegalStateException("Property \"viewActions\" has not been set");
		}

		// The zero fill is then overwritten: index 1 gets a fixed value and the other three
		// indexes get Integer.MIN_VALUE.
		int[] paddings = new int[4];
		for (int i = 0; i < 4; i++) {
			paddings[i] = 0;
		}
		paddings[0] = Integer.MIN_VALUE;
		paddings[1] = 2131168386;
		paddings[2] = Integer.MIN_VALUE;
		paddings[3] = Integer.MIN_VALUE;
		PaddingAction paddingAction = new PaddingAction(R.id.hide_scores_action_row, paddings);
		viewActions = itemModelBuilder.viewActions;
		if (viewActions != null) {
			viewActions.addAll(Arrays.asList(paddingAction));
		} else {
			throw new IllegalStateException("Property \"viewActions\" has not been set");
		}

		List tags = model.tags;
		spoilerTimeRange = model.startRange;
		if (spoilerTimeRange == null) {
			spoilerTimeRange = SpoilerTimeRange.DEFAULT_INSTANCE;
		}
		textContent = spoilerTimeRange.label;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		CharSequence emptyText = FormattedStringUtils.EMPTY;
		TextMetadata textMetadata = textContent.metadata;
		String valueOf;
		if (textMetadata == null) {
			textMetadata = TextMetadata.DEFAULT_INSTANCE;
		}
		// A URL is read only when bit 1 of the label metadata flags is set; otherwise it is null.
		// The end label below follows the same rule.
		if ((textMetadata.flags & 1) != 0) {
			textMetadata = textContent.metadata;
			if (textMetadata == null) {
				textMetadata = TextMetadata.DEFAULT_INSTANCE;
			}
			MediaInfo2 mediaInfo = textMetadata.mediaInfo;
			if (mediaInfo == null) {
				mediaInfo = MediaInfo2.DEFAULT_INSTANCE;
			}
			valueOf = mediaInfo.url;
		} else {
			valueOf = null;
		}

		spoilerTimeRange = model.endRange;
		if (spoilerTimeRange == null) {
			spoilerTimeRange = SpoilerTimeRange.DEFAULT_INSTANCE;
		}
		textContent = spoilerTimeRange.label;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		textMetadata = textContent.metadata;
		String valueOf2;
		if (textMetadata == null) {
			textMetadata = TextMetadata.DEFAULT_INSTANCE;
		}
		if ((textMetadata.flags & 1) != 0) {
			textMetadata = textContent.metadata;
			if (textMetadata == null) {
				 textMetadata = TextMetadata.DEFAULT_INSTANCE;
			}
			MediaInfo2 mediaInfo = textMetadata.mediaInfo;
			if (mediaInfo == null) {
				mediaInfo = MediaInfo2.DEFAULT_INSTANCE;
			}
			valueOf2 = mediaInfo.url;
		} else {
			valueOf2 = null;
		}

		// Combines the model's tags with the start and end URLs, in that order, either of which
		// may be null.
		RowsHolder rowsHolder = new RowsHolder(tags, valueOf, valueOf2);
		RowListBinder rowListBinder = new RowListBinder(rowsHolder);
		viewActions = itemModelBuilder.viewActions;
		if (viewActions != null) {
			viewActions.addAll(Arrays.asList(rowListBinder));
		} else {
			throw new IllegalStateException("Property \"viewActions\" has not been set");
		}

		// Returns a mutable list holding the one built item.
		return new ArrayList(Arrays.asList(componentBuilder.build()));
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
