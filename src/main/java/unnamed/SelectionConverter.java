/*
 * Converts an EndpointInfo2 into a single display item whose view actions depend on the endpoint.
 * The key is converted through the ConverterRegistry3 passed as the mapper. If that yields items,
 * they fill a settings screen model titled with the endpoint text, attached to the item as an
 * ActionGroup. Otherwise, if bits 0x10 and 0x20 of count are both set, the ActionGroup carries a
 * CheckoutClickListener built from the left and right commands. With neither, the item gets no
 * extra view action.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

public final class SelectionConverter implements ListStore {

	/**
	 * Makes the click listener from the left and right commands when the key converts to no items.
	 */
	private final CheckoutClickListenerFactory styleResolver;

	public SelectionConverter(CheckoutClickListenerFactory checkoutClickListenerFactory) {
		this.styleResolver = checkoutClickListenerFactory;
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
		EndpointInfo2 endpointInfo = (EndpointInfo2) obj;
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();
		String simpleName = getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		Object[] tags = {"converter_name", simpleName};
		((ItemModelBuilder) builder).extras = ImmutableMap.of(tags[0], tags[1]);
		((ItemModelBuilder) builder).layoutId = 2131624248;
		((ItemModelBuilder) builder).buildFlags |= 0x1000;
		TextContent textContent = endpointInfo.text;
		if (textContent == null) {
			textContent = TextContent.DEFAULT_INSTANCE;
		}
		((ItemModelBuilder) builder).title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
		int i = endpointInfo.token.size();
		byte[] bArr;
		if (i == 0) {
			bArr = EmptyByteArrays.EMPTY;
		} else {
			bArr = new byte[i];
			endpointInfo.token.copyTo(bArr, 0, 0, i);
		}
		itemBuilder.trackingParams = bArr;
		List list = ImmutableList.of();
		ItemMessage message = endpointInfo.key;
		// A missing key is converted as the default ItemMessage.
		if (message == null) {
			message = ItemMessage.DEFAULT_INSTANCE;
		}
		ConverterRegistry3 converterRegistry3 = (ConverterRegistry3) transformable;
		ItemProvider3 itemProvider3 = converterRegistry3.contextProvider;
		Objects.requireNonNull(itemProvider3);
		Object createBinding = itemProvider3.createBinding();
		List list2 = list;
		if (message != null) {
			list2 = ConverterRegistry3.convertObject(message, converterRegistry3.withArguments(createBinding));
		}
		// A non-empty conversion takes precedence; the click-listener branch is reached only when
		// the key produced no items.
		if (!list2.isEmpty()) {
			ViewBinder[] viewBinderArr = new ViewBinder[1];
			LocalScreenInfoBuilder screenInfoBuilder = new LocalScreenInfoBuilder();
			// initBits is ORed with 4 here and with 11 after the remaining properties are
			// assigned, so both sets of bits are present when build() is called.
			screenInfoBuilder.initBits |= 4;
			screenInfoBuilder.displayedDataId = null;
			screenInfoBuilder.dragDropInfo = null;
			screenInfoBuilder.internalId = null;
			screenInfoBuilder.rendererClass = null;
			screenInfoBuilder.toolbarStyle = null;
			screenInfoBuilder.appScreen = AppScreen.SETTINGS;
			TextContent textContent2 = endpointInfo.text;
			if (textContent2 == null) {
				textContent2 = TextContent.DEFAULT_INSTANCE;
			}
			screenInfoBuilder.title = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
			screenInfoBuilder.displayItems = list2;
			// rendererClass is cleared above and assigned OverlayRenderer3.class here, before the
			// screen model is built.
			screenInfoBuilder.rendererClass = OverlayRenderer3.class;
			screenInfoBuilder.shouldHideDividers = false;
			byte b = screenInfoBuilder.initBits;
			screenInfoBuilder.shouldHideToolbar = false;
			screenInfoBuilder.backgroundColorAttrRes = 2130970898;
			screenInfoBuilder.initBits = (byte) (b | 11);
			ItemModel itemModel = screenInfoBuilder.build();
			BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
			// The screen model becomes the event handler of a display config with flags 1 and
			// weight 1. The built config becomes the ActionGroup for view id 2131429460.
			DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
			displayConfigBuilder.flags = 1;
			displayConfigBuilder.weight = 1;
			displayConfigBuilder.eventHandler = itemModel;
			viewBinderArr[0] = new ActionGroup(2131429460, displayConfigBuilder.buildItem());
			// A builder whose viewActions list was never set fails with IllegalStateException
			// instead of losing the action.
			List viewActions = ((ItemModelBuilder) builder).viewActions;
			if (viewActions == null) {
				throw new IllegalStateException("Property \"viewActions\" has not been set");
			}
			viewActions.addAll(Arrays.asList(viewBinderArr));
		} else if ((endpointInfo.count & 0x10) != 0 && (endpointInfo.count & 0x20) != 0) {
			ViewBinder[] viewBinderArr2 = new ViewBinder[1];
			CheckoutClickListenerFactory checkoutClickListenerFactory = this.styleResolver;
			// Missing left or right commands fall back to Command.defaultInstance, so the factory
			// is never handed null.
			Command command = endpointInfo.left;
			if (command == null) {
				command = Command.defaultInstance;
			}
			Command command2 = endpointInfo.right;
			if (command2 == null) {
				command2 = Command.defaultInstance;
			}
			CheckoutClickListener create = checkoutClickListenerFactory.create(command, command2);
			BaseDisplayItem baseDisplayItem2 = BaseDisplayItem.EMPTY;
			DisplayConfigBuilder displayConfigBuilder2 = new DisplayConfigBuilder();
			displayConfigBuilder2.flags = 1;
			displayConfigBuilder2.weight = 1;
			displayConfigBuilder2.clickListener = create;
			viewBinderArr2[0] = new ActionGroup(2131429460, displayConfigBuilder2.buildItem());
			List viewActions2 = ((ItemModelBuilder) builder).viewActions;
			if (viewActions2 == null) {
				throw new IllegalStateException("Property \"viewActions\" has not been set");
			}
			viewActions2.addAll(Arrays.asList(viewBinderArr2));
		}
		// The result always holds exactly one item, whichever branch ran.
		return Collections.singletonList(builder.build());
	}
}
