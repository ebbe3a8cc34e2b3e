/*
 * Gives the item a title from the target text, payload tracking bytes, a visible title, a divider
 * and flags 0x240. It then appends an ImageResourceBinder whose image the PlaybackIconMap looks up
 * for the request. The one item is null-checked and copied into an ImmutableList.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * A {@link ListStore} that builds a list containing a single {@link DisplayItem}
 * with an image action for the request's control icon.
 */
public final class ViewActionConverter2 implements ListStore {

	/**
	 * Maps the request's action to the control icon shown by the item's image binder.
	 */
	private final PlaybackIconMap contentResolver;

	public ViewActionConverter2(PlaybackIconMap playbackIconMap) {
		this.contentResolver = playbackIconMap;
	}

	@Override
	public final List listAll() {
		throw null;
	}

	@Override
	public final List listFor(Object obj) {
		throw null;
	}

	@Override
	public final List buildFor(Object obj, ValueListMapper transformable) {
		LoadRequest2 loadRequest2 = (LoadRequest2) obj;
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		// The converter's simple name is checked as a map entry and recorded in this item's
		// extras.
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		Object[] tags = {"converter_name", simpleName};
		((ItemModelBuilder) builder).extras = ImmutableMap.of(tags[0], tags[1]);
		((ItemModelBuilder) builder).layoutId = 2131624161;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;
		TextContent textContent = loadRequest2.target;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
		// Payload bytes are copied into a new array of the same length; an empty payload reuses
		// EmptyByteArrays.EMPTY.
		int i = loadRequest2.payload.size();
		byte[] bArr;
		if (i == 0) {
			bArr = EmptyByteArrays.EMPTY;
		} else {
			bArr = new byte[i];
			loadRequest2.payload.copyTo(bArr, 0, 0, i);
		}
		itemBuilder.trackingParams = bArr;
		itemBuilder.title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		((ItemModelBuilder) builder).showTitle = true;
		// Flags are read before showDivider is set and ORed with 0x240, keeping any bits already
		// on the builder.
		int i2 = ((ItemModelBuilder) builder).buildFlags;
		((ItemModelBuilder) builder).showDivider = true;
		itemBuilder.buildFlags = i2 | 0x240;
		// A missing request is looked up as ActionProto.DEFAULT_INSTANCE; the resulting icon is
		// bound to view id 2131428587.
		ViewBinder[] viewBinderArr = {(ViewBinder) new ImageResourceBinder(2131428587, this.contentResolver.getControlIconForMessage(loadRequest2.request == null ? ActionProto.DEFAULT_INSTANCE : loadRequest2.request))};
		// A builder whose viewActions list was never set fails with IllegalStateException.
		List list = itemBuilder.viewActions;
		if (list == null) {
			throw new IllegalStateException("Property \"viewActions\" has not been set");
		}
		list.addAll(Arrays.asList(viewBinderArr));
		Object[] items = {builder.build()};
		// Checks the single element at index 0 and throws NullPointerException naming that index
		// if build() returned null, before ImmutableList.copyOf runs.
		for (int index = 0; index <= 0; index++) {
			if (items[index] == null) {
				throw new NullPointerException(TextJoiner.join(index, "at index "));
			}
		}
		return ImmutableList.copyOf(items);
	}
}
