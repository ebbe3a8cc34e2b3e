/*
 * Builds menu items as protobuf-lite messages and sorts commands and menu items by the kind of
 * entity they carry. createFeedbackItem and createHelpItem use the same builder chain. A localized
 * label becomes a one-run TextContent title, an ActionProto sets the icon kind, a Command carries
 * an endpoint extension, and the finished MenuNavigationItem becomes the payload of a MenuItem2.
 * getEntityType tests a command against five extractors in a fixed order, and getDescription uses
 * that number to choose which extractor's string to return. getItemType and getListType fall back
 * through nested payloads while a command gives type 1.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.Iterator;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Holds only static methods, so calls share no state.
 */
public final class ItemHelper {
	/**
	 * Returns a MenuItem2 whose navigation payload has three parts: the string resource as its
	 * title, FEEDBACK as its icon action kind, and a Command carrying the default
	 * FeedbackEndpoint. Bits 1, 2 and 32 of the item's bitField0 mark title, icon and command as
	 * present.
	 */
	public static MenuItem2 createFeedbackItem(Context context) {
		MenuNavigationItemBuilder itemBuilder = (MenuNavigationItemBuilder) MenuNavigationItem.DEFAULT_INSTANCE.newBuilderForType();
		String[] labels = new String[1];
		labels[0] = context.getString(2132017712);
		CharSequence separator = FormattedStringUtils.separator;
		TextContentBuilder textBuilder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.newBuilderForType();
		String label = labels[0];
		ErrorReportEntryBuilder entryBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.DEFAULT_INSTANCE.newBuilderForType();
		// A missing string becomes empty text, so the entry's text field is never null.
		String text = label == null ? "" : label;
		// copyOnWrite must come before each direct write to builder.instance, so the writes land
		// on the builder's own copy and not on the shared default instance.
		entryBuilder.copyOnWrite();
		ErrorReportEntry errorReportEntry = (ErrorReportEntry) entryBuilder.instance;
		errorReportEntry.bitField0 |= 1;
		errorReportEntry.text = text;
		textBuilder.copyOnWrite();
		TextContent textContent = (TextContent) textBuilder.instance;
		ErrorReportEntry errorReportEntry2 = (ErrorReportEntry) entryBuilder.build();
		// getClass() serves as a null check: a null here throws NullPointerException before
		// anything is added.
		errorReportEntry2.getClass();
		ProtobufList runs = textContent.runs;
		// The runs list can be the immutable empty list shared by the default instance. It is
		// swapped for a mutable copy first, because adding to it directly would throw.
		if (!runs.isModifiable()) {
			textContent.runs = LiteMessage.mutableCopy(runs);
		}
		textContent.runs.add(errorReportEntry2);
		TextContent textContent2 = (TextContent) textBuilder.build();
		itemBuilder.copyOnWrite();
		MenuNavigationItem navigationItem = (MenuNavigationItem) itemBuilder.instance;
		textContent2.getClass();
		navigationItem.title = textContent2;
		navigationItem.bitField0 |= 1;
		ActionProtoBuilder actionBuilder = (ActionProtoBuilder) ActionProto.DEFAULT_INSTANCE.newBuilderForType();
		ActionKind actionKind = ActionKind.FEEDBACK;
		actionBuilder.copyOnWrite();
		ActionProto actionProto = (ActionProto) actionBuilder.instance;
		// The enum's int number is stored, because protobuf-lite keeps enum fields as ints. Bit 1
		// then marks the kind as set.
		actionProto.kind = actionKind.number;
		actionProto.bitField0 |= 1;
		itemBuilder.copyOnWrite();
		MenuNavigationItem navigationItem2 = (MenuNavigationItem) itemBuilder.instance;
		ActionProto actionProto2 = (ActionProto) actionBuilder.build();
		actionProto2.getClass();
		navigationItem2.icon = actionProto2;
		navigationItem2.bitField0 |= 2;
		CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
		// The feedback command carries only the default FeedbackEndpoint. The help command carries
		// a HelpEndpoint with a key instead.
		GeneratedExtension feedbackExtension = FeedbackEndpointExtension.EXTENSION;
		FeedbackEndpoint feedbackEndpoint = FeedbackEndpoint.DEFAULT_INSTANCE;
		commandBuilder.setExtension(feedbackExtension, feedbackEndpoint);
		itemBuilder.copyOnWrite();
		MenuNavigationItem navigationItem3 = (MenuNavigationItem) itemBuilder.instance;
		Command command = (Command) commandBuilder.build();
		command.getClass();
		navigationItem3.command = command;
		navigationItem3.bitField0 |= 32;
		MenuNavigationItem builtItem = (MenuNavigationItem) itemBuilder.build();
		MenuItem2Builder menuItemBuilder = (MenuItem2Builder) MenuItem2.DEFAULT_INSTANCE.newBuilderForType();
		menuItemBuilder.copyOnWrite();
		MenuItem2 menuItem2 = (MenuItem2) menuItemBuilder.instance;
		builtItem.getClass();
		menuItem2.payload = builtItem;
		// The payload case number tells readers of the oneof which message type payload holds, so
		// it must match the MenuNavigationItem stored just above it.
		menuItem2.payloadCase = 66441108;
		return (MenuItem2) menuItemBuilder.build();
	}

	/**
	 * Follows createFeedbackItem step for step, with a different string resource and the HELP
	 * action kind. The command carries a HelpEndpoint built first, whose key comes from
	 * UpgradeReason.DEFAULT.messageKey with presence bit 2.
	 */
	public static MenuItem2 createHelpItem(Context context) {
		HelpEndpointBuilder endpointBuilder = (HelpEndpointBuilder) HelpEndpoint.DEFAULT_INSTANCE.newBuilderForType();
		String key = UpgradeReason.DEFAULT.messageKey;
		endpointBuilder.copyOnWrite();
		HelpEndpoint helpEndpoint = (HelpEndpoint) endpointBuilder.instance;
		// A null key throws here, before bit 2 or the field is written.
		key.getClass();
		helpEndpoint.bitField0 |= 2;
		helpEndpoint.key = key;
		HelpEndpoint helpEndpoint2 = (HelpEndpoint) endpointBuilder.build();
		MenuNavigationItemBuilder itemBuilder = (MenuNavigationItemBuilder) MenuNavigationItem.DEFAULT_INSTANCE.newBuilderForType();
		String[] labels = new String[1];
		labels[0] = context.getString(2132017776);
		CharSequence separator = FormattedStringUtils.separator;
		TextContentBuilder textBuilder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.newBuilderForType();
		String label = labels[0];
		ErrorReportEntryBuilder entryBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.DEFAULT_INSTANCE.newBuilderForType();
		String text = label == null ? "" : label;
		entryBuilder.copyOnWrite();
		ErrorReportEntry errorReportEntry = (ErrorReportEntry) entryBuilder.instance;
		errorReportEntry.bitField0 |= 1;
		errorReportEntry.text = text;
		textBuilder.copyOnWrite();
		TextContent textContent = (TextContent) textBuilder.instance;
		ErrorReportEntry errorReportEntry2 = (ErrorReportEntry) entryBuilder.build();
		errorReportEntry2.getClass();
		ProtobufList runs = textContent.runs;
		if (!runs.isModifiable()) {
			textContent.runs = LiteMessage.mutableCopy(runs);
		}
		textContent.runs.add(errorReportEntry2);
		TextContent textContent2 = (TextContent) textBuilder.build();
		itemBuilder.copyOnWrite();
		MenuNavigationItem navigationItem = (MenuNavigationItem) itemBuilder.instance;
		textContent2.getClass();
		navigationItem.title = textContent2;
		navigationItem.bitField0 |= 1;
		ActionProtoBuilder actionBuilder = (ActionProtoBuilder) ActionProto.DEFAULT_INSTANCE.newBuilderForType();
		ActionKind actionKind = ActionKind.HELP;
		actionBuilder.copyOnWrite();
		ActionProto actionProto = (ActionProto) actionBuilder.instance;
		actionProto.kind = actionKind.number;
		actionProto.bitField0 |= 1;
		itemBuilder.copyOnWrite();
		MenuNavigationItem navigationItem2 = (MenuNavigationItem) itemBuilder.instance;
		ActionProto actionProto2 = (ActionProto) actionBuilder.build();
		actionProto2.getClass();
		navigationItem2.icon = actionProto2;
		navigationItem2.bitField0 |= 2;
		CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
		commandBuilder.setExtension(HelpEndpointExtension.EXTENSION, helpEndpoint2);
		itemBuilder.copyOnWrite();
		MenuNavigationItem navigationItem3 = (MenuNavigationItem) itemBuilder.instance;
		Command command = (Command) commandBuilder.build();
		command.getClass();
		navigationItem3.command = command;
		navigationItem3.bitField0 |= 32;
		MenuNavigationItem builtItem = (MenuNavigationItem) itemBuilder.build();
		MenuItem2Builder menuItemBuilder = (MenuItem2Builder) MenuItem2.DEFAULT_INSTANCE.newBuilderForType();
		menuItemBuilder.copyOnWrite();
		MenuItem2 menuItem2 = (MenuItem2) menuItemBuilder.instance;
		builtItem.getClass();
		menuItem2.payload = builtItem;
		menuItem2.payloadCase = 66441108;
		return (MenuItem2) menuItemBuilder.build();
	}

	/**
	 * Maps getEntityType's result to the string that produced it. Type 2 gives the DVR settings
	 * key, 3 the follow header text or an encoded token, 4 the spoiler title, 5 the toggle string
	 * and 6 the link. Type 1 or any other value gives null. Example: a command with only a spoiler
	 * extension gets type 4 and so runs case 3.
	 */
	public static String getDescription(Command command) {
		int itemType = getEntityType(command);
		// Subtracting one makes the cases zero-based, so type 1 lands on case 0.
		switch (itemType - 1) {
			case 0:
				return null;
			case 1:
				return DvrRecordingHandler.extractDvrSettingsKey(command);
			case 2: {
				GeneratedExtension bellExtension = UnpluggedBellFollowEntityHeader.entityExtension;
				if (command == null) {
					return null;
				}
				if (!command.hasExtension(bellExtension)) {
					return null;
				}
				UnpluggedBellFollowEntityHeader header = (UnpluggedBellFollowEntityHeader) command.getExtension(bellExtension);
				// Non-empty header text wins; only empty text falls back to encoding the entity
				// id.
				if (!header.text.isEmpty()) {
					return header.text;
				}
				String entityId = header.entityId;
				int marker = EntityRequestUtil.DEFAULT_VALUE;
				entityId.getClass();
				// The entity id is UTF-8 encoded and passed with the constant 110 to encodeToken.
				// This branch must stay in step with the same branch in getEntityType, or a
				// command typed 3 there could be described differently here.
				return EntityRequestUtil.encodeToken(110, ByteSequence.fromUtf8(entityId));
			}
			case 3: {
				GeneratedExtension spoilerExtension = SpoilerSettingsProto.SETTINGS_EXTENSION;
				if (command == null) {
					return null;
				}
				if (!command.hasExtension(spoilerExtension)) {
					return null;
				}
				return SpoilerModeHandler.extractSpoilerTitle((SpoilerSettingsProto) command.getExtension(spoilerExtension));
			}
			case 4:
				return ToggleConverter2.getExtensionString(command);
			case 5:
				return VideoDownloadHelper.extractLink(command);
			default:
				return null;
		}
	}

	public static boolean hasMenuRenderer(Command command) {
		if (command != null) {
			if (command.hasExtension(MenuCommand.EXTENSION)) {
				EmptyFlagsMessage flags = ((MenuCommand) command.getExtension(MenuCommand.EXTENSION)).flags;
				if (flags == null) {
					flags = EmptyFlagsMessage.DEFAULT_INSTANCE;
				}
				if (flags != null && flags.tag == 66439850) {
					return true;
				}
			}
		}
		return false;
	}

	// Entity types: 2 DVR key, 3 follow header, 4 spoiler settings, 5 toggle, 6 link, 1 none.
	public static int getEntityType(Command command) {
		int itemType;
		// The checks run in a fixed order, and the first extractor that returns non-null decides
		// the type. For example, a command carrying both a DVR key and a spoiler extension is type
		// 2.
		boolean hasDvrKey = false;
		if (DvrRecordingHandler.extractDvrSettingsKey(command) != null) {
			hasDvrKey = true;
		}
		if (hasDvrKey) {
			itemType = 2;
		} else {
			GeneratedExtension bellExtension = UnpluggedBellFollowEntityHeader.entityExtension;
			Object spoilerTitle = null;
			// str is set only when the command is non-null and has the follow-header extension.
			String str = null;
			if (command != null) {
				if (command.hasExtension(bellExtension)) {
					UnpluggedBellFollowEntityHeader unpluggedBellFollowEntityHeader = (UnpluggedBellFollowEntityHeader) command.getExtension(bellExtension);
					if (!unpluggedBellFollowEntityHeader.text.isEmpty()) {
						str = unpluggedBellFollowEntityHeader.text;
					} else {
						String entityId = unpluggedBellFollowEntityHeader.entityId;
						int marker = EntityRequestUtil.DEFAULT_VALUE;
						entityId.getClass();
						str = EntityRequestUtil.encodeToken(110, ByteSequence.fromUtf8(entityId));
					}
				}
			}
			if (str != null) {
				itemType = 3;
			} else {
				// A spoiler extension counts only if extractSpoilerTitle returns non-null for it.
				GeneratedExtension spoilerExtension = SpoilerSettingsProto.SETTINGS_EXTENSION;
				if (command != null) {
					if (command.hasExtension(spoilerExtension)) {
						spoilerTitle = SpoilerModeHandler.extractSpoilerTitle((SpoilerSettingsProto) command.getExtension(spoilerExtension));
					}
				}
				if (spoilerTitle != null) {
					itemType = 4;
				} else if (ToggleConverter2.getExtensionString(command) != null) {
					itemType = 5;
				} else if (VideoDownloadHelper.extractLink(command) != null) {
					itemType = 6;
				} else {
					itemType = 1;
				}
			}
		}
		return itemType;
	}

	/**
	 * Tries up to three commands in turn and stops at the first type other than 1. The first is
	 * the payload subtitle command from ProtoFieldReaders. The second is the first typed item of
	 * the MenuRenderer under the SpoilerModeSectionsProto payload's entity reference. The third is
	 * the SpoilerModeEntityProto payload's own entity reference.
	 */
	public static int getItemType(MenuItem2 menuItem2) {
		Command payloadSubtitle = ProtoFieldReaders.getPayloadSubtitle(menuItem2);
		int itemType = getEntityType(payloadSubtitle);
		if (itemType == 1) {
			// When the payload is not a SpoilerModeSectionsProto, the default instance is read and
			// its null entityRef is replaced by the default Command.
			Command command = (menuItem2.payloadCase == 230637129 ? (SpoilerModeSectionsProto) menuItem2.payload : SpoilerModeSectionsProto.DEFAULT_INSTANCE).entityRef;
			if (command == null) {
				command = Command.defaultInstance;
			}
			// There is no hasExtension check. Protobuf-lite returns the extension's default value
			// when it is absent, so the default MenuCommand's flags lead to an empty MenuRenderer,
			// and getListType returns 1.
			EmptyFlagsMessage flags = ((MenuCommand) command.getExtension(MenuCommand.EXTENSION)).flags;
			if (flags == null) {
				flags = EmptyFlagsMessage.DEFAULT_INSTANCE;
			}
			itemType = getListType(flags.tag == 66439850 ? (MenuRenderer) flags.value : MenuRenderer.DEFAULT_INSTANCE);
			if (itemType == 1) {
				Command command2 = (menuItem2.payloadCase == 223875977 ? (SpoilerModeEntityProto) menuItem2.payload : SpoilerModeEntityProto.DEFAULT_INSTANCE).entityRef;
				itemType = getEntityType(command2 == null ? Command.defaultInstance : command2);
			}
		}
		return itemType;
	}

	/**
	 * Returns the type of the first item whose SpoilerModeEntityProto entity reference gives a
	 * type other than 1. An empty list, or one where every item gives 1, returns 1. Items of any
	 * other payload case are read as the default instance and so test the default Command.
	 */
	public static int getListType(MenuRenderer menuRenderer) {
		Iterator iterator = menuRenderer.items.iterator();
		int listType;
		do {
			listType = 1;
			if (!iterator.hasNext()) {
				return listType;
			}
			MenuItem2 menuItem2 = (MenuItem2) iterator.next();
			Command command = (menuItem2.payloadCase == 223875977 ? (SpoilerModeEntityProto) menuItem2.payload : SpoilerModeEntityProto.DEFAULT_INSTANCE).entityRef;
			if (command == null) {
				command = Command.defaultInstance;
			}
			listType = getEntityType(command);
		} while (listType == 1);
		return listType;
	}

	/**
	 * Reads the MenuRenderer under the command's MenuCommand flags and adds the toggle string of
	 * each item whose payload case is 78861357, in list order. All other items are skipped. An
	 * absent renderer falls back to the default, which has no items, so nothing is added.
	 */
	public static TextCollection collectTexts(Command command) {
		TextCollectionBuilder builder = new TextCollectionBuilder();
		EmptyFlagsMessage flags = ((MenuCommand) command.getExtension(MenuCommand.EXTENSION)).flags;
		if (flags == null) {
			flags = EmptyFlagsMessage.DEFAULT_INSTANCE;
		}
		for (MenuItem2 menuItem2 : (Iterable<MenuItem2>) (flags.tag == 66439850 ? (MenuRenderer) flags.value : MenuRenderer.DEFAULT_INSTANCE).items) {
			int payloadCase = menuItem2.payloadCase;
			if (payloadCase == 78861357) {
				// The ternary repeats the case test just made, so it always takes the ItemSpec
				// branch here.
				Command command2 = (payloadCase == 78861357 ? (ItemSpec) menuItem2.payload : ItemSpec.DEFAULT_INSTANCE).command;
				if (command2 == null) {
					command2 = Command.defaultInstance;
				}
				String extensionString = ToggleConverter2.getExtensionString(command2);
				// A command with no toggle string throws NullPointerException here instead of
				// adding null.
				extensionString.getClass();
				builder.add(extensionString);
			}
		}
		return builder.build().toCollection();
	}
}
