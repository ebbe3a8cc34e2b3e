/*
 * Converts an UnpluggedBellFollowCommand into a list of display items. buildFor first assembles a
 * main item from the command's title, subtitle and tracking bytes, picks a time range, and builds
 * an optional header whose kind decides which actions the main item gets; the main item is added
 * only under some conditions. Each entry of the command's items list is then mapped through the
 * ConverterRegistry3 mapper, optionally preceded by an item_header_set item, and compound results
 * are restyled as button bars. Some paths write into the shared ResumeMembershipBuilder, and the
 * subscription holder's two providers are read when a confirm dialog is present.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.InvalidProtocolBufferException;
import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemListConverter2 implements ListStore
{
	/**
	 * Receives the ResumeMembershipOperation on the confirm-dialog path and the time range's
	 * command on the bit-1024 path; each write replaces the earlier value.
	 */
	private final ResumeMembershipBuilder membershipBuilder;
	private final LiteConverterUtil converterUtil;
	/**
	 * Its two suppliers are unwrapped to their delegate providers to get a CommandHandler and a
	 * SettingsNavigator; both delegates must be non-null when a confirm dialog is found.
	 */
	private final ResumeSubscriptionHolder subscriptionHolder;

	public ItemListConverter2(ResumeMembershipBuilder resumeMembershipBuilder, LiteConverterUtil converterUtil, ResumeSubscriptionHolder subscriptionHolder)
	{
		membershipBuilder = resumeMembershipBuilder;
		this.converterUtil = converterUtil;
		this.subscriptionHolder = subscriptionHolder;
	}

	@Override
	public final List listAll()
	{
		throw null;
	}

	@Override
	public final List listFor(Object object)
	{
		throw null;
	}

	/**
	 * Output order is the main item (if added), then for each entry of items its optional set
	 * header followed by that entry's mapped items. Example: a command with contentCase 14, no
	 * resume extensions, empty items and bitField 0 gets layout info_item, a null header and
	 * dismiss actions. It returns just the main item, because a time range exists.
	 */
	@Override
	public final List buildFor(final Object object, ValueListMapper builder)
	{
		TimeRange2 timeRange;
		BaseDisplayItem header;
		int layoutResId;
		Spanned title;
		Spanned subtitle;
		int subtitleFlags;
		final UnpluggedBellFollowCommand bellFollowCommand = (UnpluggedBellFollowCommand) object;
		List results = new ArrayList<>();
		ComponentBuilder builder2 = DisplayItem.createDefaultBuilder();

		TextContent textContent;
		String simpleName = this.getClass().getSimpleName();
		EntryChecks.checkEntryNotNull("converter_name", simpleName);
		ImmutableMap converterTag = ImmutableMap.of("converter_name", simpleName);
		((ItemModelBuilder) builder2).extras = converterTag;

		// A non-empty items list picks the text layout; an empty one picks the info layout.
		if(bellFollowCommand.items.size() > 0)
		{
			layoutResId = R.layout.simple_item_with_text;
		}
		else
		{
			layoutResId = R.layout.info_item;
		}

		((ItemModelBuilder) builder2).layoutId = layoutResId;
		((ItemModelBuilder) builder2).buildFlags |= 0x1000;

		ByteData trackingParams = bellFollowCommand.trackingParams;
		int trackingSize = trackingParams.size();
		byte[] trackingBytes;
		// Zero-length tracking data reuses the shared empty array; otherwise the bytes are copied
		// into a new array of exactly trackingSize.
		if(trackingSize == 0)
		{
			trackingBytes = LiteInternal.EMPTY_BYTE_ARRAY;
		}
		else
		{
			trackingBytes = new byte[trackingSize];
			trackingParams.copyTo(trackingBytes, 0, 0, trackingSize);
		}
		((ItemModelBuilder) builder2).trackingParams = trackingBytes;

		textContent = bellFollowCommand.title;
		if(textContent == null)
		{
			textContent = TextContent.DEFAULT_INSTANCE;
		}

		title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		((ItemModelBuilder) builder2).title = title;

		textContent = bellFollowCommand.subtitle;
		if(textContent == null)
		{
			textContent = TextContent.DEFAULT_INSTANCE;
		}

		subtitle = FormattedStringUtils.buildSpanned(textContent, null, null, null);
		((ItemModelBuilder) builder2).subtitle = subtitle;
		ImpressionLog impressionLog;

		// Choosing the time range: content case 14 takes the oneof content as TimeRange2.
		// Otherwise bit 1024 takes the timeRange field, defaulting a null one. Otherwise there is
		// none, which later forces dismiss actions and can keep the main item out.
		int contentCase = bellFollowCommand.contentCase;
		if(contentCase == 14)
		{
			if(contentCase == 14)
			{
				timeRange = (TimeRange2) bellFollowCommand.content;
			}
			else
			{
				timeRange = TimeRange2.DEFAULT_INSTANCE;
			}
		}
		else if((bellFollowCommand.bitField & 1024) != 0)
		{
			timeRange = bellFollowCommand.timeRange;
			if(timeRange == null)
			{
				timeRange = TimeRange2.DEFAULT_INSTANCE;
			}
		}
		else
		{
			timeRange = null;
		}

		// The labelled block lets the confirm-dialog path set header and jump past the other cases
		// with break.
		buildHeader:
		{
			// Only the first resume extension is checked. If it lacks the confirm dialog
			// extension, the items and bit-1024 cases below decide the header instead.
			if(bellFollowCommand.resumeExtensions.size() > 0)
			{
				ExtensionMessage extensionMsg = (ExtensionMessage) bellFollowCommand.resumeExtensions.get(0);
				ExtensionDescriptor extension = LiteMessageBase.checkIsLite(ConfirmDialogExtensions.confirmDialogExtension);
				// The extension must belong to the message's own type; a mismatch throws
				// IllegalArgumentException, as in each extension read below.
				if(extension.containingType != extensionMsg.getDefaultInstanceForType())
				{
					throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
				}
				if(extensionMsg.extensionSet.has(extension.field))
				{
					Command subscribeCommand = bellFollowCommand.command;
					if(subscribeCommand == null)
					{
						subscribeCommand = Command.defaultInstance;
					}
					ExtensionMessage extensionMsg2 = (ExtensionMessage) bellFollowCommand.resumeExtensions.get(0);
					ExtensionDescriptor extension2 = LiteMessageBase.checkIsLite(ConfirmDialogExtensions.confirmDialogExtension);
					if(extension2.containingType != extensionMsg2.getDefaultInstanceForType())
					{
						throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					ExtensionSet extensionSet = extensionMsg2.extensionSet;
					ExtensionFieldInfo field = extension2.field;
					ExtensionEntries fieldSet = extensionSet.fields;
					// A field set that is neither immutable nor lazy is prepared before findIndex
					// looks up the field's entry; a missing entry reads as null.
					if(!fieldSet.immutable && !fieldSet.lazy)
					{
						fieldSet.prepare();
					}
					int index2 = fieldSet.findIndex(field);
					Object entryValue;
					if(index2 >= 0)
					{
						entryValue = ((FieldEntry) fieldSet.entries[index2]).value;
					}
					else
					{
						entryValue = null;
					}
					// A lazily parsed field is unwrapped to its value
					if(entryValue instanceof FieldData)
					{
						FieldData lazyField = (FieldData) entryValue;
						try
						{
							if(false)
							{
								throw (InvalidProtocolBufferException) null;
							}
							entryValue = lazyField.value;
						}
						catch(InvalidProtocolBufferException e)
						{
							byte sourceFlag = lazyField.source.flag;
							entryValue = lazyField.fallbackValue;
						}
					}
					// A null stored value means the extension is unset, so its default value is
					// used; otherwise fromValue converts the stored value.
					ConfirmDialog confirmDialogInfo = (ConfirmDialog) (entryValue == null ? extension2.defaultValue : extension2.fromValue(entryValue));
					if(subscribeCommand == null)
					{
						throw new NullPointerException("Null resumeSubscriptionCommand");
					}
					if(confirmDialogInfo == null)
					{
						throw new NullPointerException("Null confirmDialogRenderer");
					}
					// The operation is stored on the shared membership builder before the
					// providers are checked, so it stays set even if the IllegalStateException
					// below is thrown.
					ResumeMembershipOperation build = new ResumeMembershipOperation(subscribeCommand, confirmDialogInfo);
					this.membershipBuilder.operation = build;
					ResumeSubscriptionHolder createParams = subscriptionHolder;
					InjectProvider refProvider = ((DelegatingProvider) createParams.refSupplier).delegate;
					if(refProvider != null)
					{
						CommandHandler ref = (CommandHandler) refProvider.get();
						InjectProvider navProvider = ((DelegatingProvider) createParams.navSupplier).delegate;
						if(navProvider != null)
						{
							SettingsNavigator instance = (SettingsNavigator) navProvider.get();
							// Clicks on the header go to a listener holding the operation, the
							// command handler and the navigator.
							ResumeSubscriptionClickListener listener = new ResumeSubscriptionClickListener(build, ref, instance);
							BaseDisplayItem base = BaseDisplayItem.EMPTY;
							DisplayConfigBuilder built = new DisplayConfigBuilder();
							// Flags 1 and weight 1 with a click listener and no title; the
							// bit-1024 header below uses weight 3 and a secondary command instead.
							built.flags = 1;
							built.weight = 1;
							built.title = null;
							built.clickListener = listener;
							header = built.buildItem();
							break buildHeader;
						}
					}
					// Reached when either supplier's delegate is null.
					throw new IllegalStateException();
				}
			}
			// With items present, the header is an info item built from the time range's
			// impression log, defaulted when null. Without a time range there is no header.
			if(bellFollowCommand.items.size() > 0)
			{
				if(timeRange != null)
				{
					impressionLog = timeRange.impressionLog;
					header = LiteConverterUtil.createInfo(impressionLog == null ? ImpressionLog.DEFAULT_INSTANCE : impressionLog);
				}
				else
				{
					header = null;
				}
			}
			else if((bellFollowCommand.bitField & 1024) != 0)
			{
				// The bit-1024 case with no items copies the time range's impression command into
				// the membership builder and shows the same command as the header's secondary
				// text. Each level defaults when null.
				ResumeMembershipBuilder message = membershipBuilder;
				TimeRange2 commandTimeRange = bellFollowCommand.timeRange;
				if(commandTimeRange == null)
				{
					commandTimeRange = TimeRange2.DEFAULT_INSTANCE;
				}
				impressionLog = commandTimeRange.impressionLog;
				if(impressionLog == null)
				{
					impressionLog = ImpressionLog.DEFAULT_INSTANCE;
				}
				Command cmdValue = impressionLog.command;
				if(cmdValue == null)
				{
					cmdValue = Command.defaultInstance;
				}
				message.command = cmdValue;

				TimeRange2 commandTimeRange1 = bellFollowCommand.timeRange;
				if(commandTimeRange1 == null)
				{
					commandTimeRange1 = TimeRange2.DEFAULT_INSTANCE;
				}
				ImpressionLog impressionLog1 = commandTimeRange1.impressionLog;
				if(impressionLog1 == null)
				{
					impressionLog1 = ImpressionLog.DEFAULT_INSTANCE;
				}
				Command cmdValue1 = impressionLog1.command;
				if(cmdValue1 == null)
				{
					cmdValue1 = Command.defaultInstance;
				}
				BaseDisplayItem base1 = BaseDisplayItem.EMPTY;
				DisplayConfigBuilder end1 = new DisplayConfigBuilder();
				end1.flags = 1;
				end1.title = null;
				end1.secondaryText = cmdValue1;
				end1.weight = 3;
				header = end1.buildItem();
			}
			else
			{
				header = null;
			}
		}
		LiteConverterUtil util = this.converterUtil;
		// Header actions need a time range, bit 1 of that time range and a non-null header; every
		// other combination gets dismiss actions.
		if(timeRange != null)
		{
			if((timeRange.bitField & 1) != 0)
			{
				if(header != null)
				{
					impressionLog = timeRange.impressionLog;
					if(impressionLog == null)
					{
						impressionLog = ImpressionLog.DEFAULT_INSTANCE;
					}
					util.addHeaderActions(builder2, impressionLog, header);
				}
				else
				{
					LiteConverterUtil.addDismissActions(builder2);
				}
			}
			else
			{
				LiteConverterUtil.addDismissActions(builder2);
			}
		}
		else
		{
			LiteConverterUtil.addDismissActions(builder2);
		}
		int commandBits = bellFollowCommand.bitField;
		// The main item is added when command bit 1 or bit 2 is set or a time range exists;
		// otherwise only the per-entry items are returned.
		if(((commandBits & 1) != 0 || (commandBits & 2) != 0) || timeRange != null)
		{
			results.add(builder2.build());
		}

		// Entries without the extended message extension are mapped through the registry and added
		// as they are. The rest may get a set header and have their compound results restyled.
		Iterator extensionIterator = bellFollowCommand.items.iterator();
		while(extensionIterator.hasNext())
		{
			ExtensionMessage extensionMsg = (ExtensionMessage) extensionIterator.next();
			ExtensionDescriptor extension = LiteMessageBase.checkIsLite(ExtendeeMessageExtensions.extendedMessageExtension);
			if(extension.containingType != extensionMsg.getDefaultInstanceForType())
			{
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			if(!extensionMsg.extensionSet.has(extension.field))
			{
				ConverterRegistry3 registry = (ConverterRegistry3) builder;
				ItemProvider3 contextProvider = registry.contextProvider;
				results.addAll(extensionMsg != null ? ConverterRegistry3.map(extensionMsg, registry.withArguments(contextProvider.createBinding())) : EmptyLists.EMPTY);
				continue;
			}
			ExtensionDescriptor extension1 = LiteMessageBase.checkIsLite(ExtendeeMessageExtensions.extendedMessageExtension);
			if(extension1.containingType != extensionMsg.getDefaultInstanceForType())
			{
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			ExtensionSet extensionSet = extensionMsg.extensionSet;
			ExtensionFieldInfo field = extension1.field;
			ExtensionEntries fieldSet1 = extensionSet.fields;
			if(!fieldSet1.immutable && !fieldSet1.lazy)
			{
				fieldSet1.prepare();
			}
			int index4 = fieldSet1.findIndex(field);
			Object storedValue;
			if(index4 >= 0)
			{
				storedValue = ((FieldEntry) fieldSet1.entries[index4]).value;
			}
			else
			{
				storedValue = null;
			}
			if(storedValue instanceof FieldData)
			{
				FieldData fieldData = (FieldData) storedValue;
				try
				{
					if(false)
					{
						throw (InvalidProtocolBufferException) null;
					}
					storedValue = fieldData.value;
				}
				catch(InvalidProtocolBufferException e)
				{
					byte sourceFlag = fieldData.source.flag;
					storedValue = fieldData.fallbackValue;
				}
			}
			MessageWithExtension messageWithExtensionObj = (MessageWithExtension) (storedValue == null ? extension1.defaultValue : extension1.fromValue(storedValue));

			// The set header needs bit 1 of the extension message, the four-field extension on its
			// firstMessage, and bit 1 of that four-field message. Its title comes from the
			// four-field message's firstMessage text.
			if((messageWithExtensionObj.bitField & 1) != 0)
			{
				ExtensionMessage message2 = messageWithExtensionObj.firstMessage;
				if(message2 == null)
				{
					message2 = ExtensionMessage.DEFAULT_INSTANCE;
				}
				ExtensionDescriptor fourFieldExtension = ExtendeeMessageExtensions.fourFieldExtension;
				ExtensionDescriptor extension2 = LiteMessageBase.checkIsLite(fourFieldExtension);
				if(extension2.containingType != message2.getDefaultInstanceForType())
				{
					throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
				}
				if(message2.extensionSet.has(extension2.field))
				{
					ExtensionMessage message3 = messageWithExtensionObj.firstMessage;
					if(message3 == null)
					{
						message3 = ExtensionMessage.DEFAULT_INSTANCE;
					}
					ExtensionDescriptor extension3 = LiteMessageBase.checkIsLite(fourFieldExtension);
					if(extension3.containingType != message3.getDefaultInstanceForType())
					{
						throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					ExtensionSet extensionSet3 = message3.extensionSet;
					ExtensionFieldInfo field1 = extension3.field;
					ExtensionEntries fieldSet3 = extensionSet3.fields;
					if(!fieldSet3.immutable && !fieldSet3.lazy)
					{
						fieldSet3.prepare();
					}
					int index6 = fieldSet3.findIndex(field1);
					Object entryValue1;
					if(index6 >= 0)
					{
						entryValue1 = ((FieldEntry) fieldSet3.entries[index6]).value;
					}
					else
					{
						entryValue1 = null;
					}
					if(entryValue1 instanceof FieldData)
					{
						FieldData lazyField2 = (FieldData) entryValue1;
						try
						{
							if(false)
							{
								throw (InvalidProtocolBufferException) null;
							}
							entryValue1 = lazyField2.value;
						}
						catch(InvalidProtocolBufferException e)
						{
							byte sourceFlag = lazyField2.source.flag;
							entryValue1 = lazyField2.fallbackValue;
						}
					}
					FourFieldMessage item2 = (FourFieldMessage) (entryValue1 == null ? extension3.defaultValue : extension3.fromValue(entryValue1));
					if((item2.bitField & 1) != 0)
					{
						ComponentBuilder end2 = DisplayItem.createDefaultBuilder();
						String simpleName1 = this.getClass().getSimpleName();
						EntryChecks.checkEntryNotNull("converter_name", simpleName1);
						((ItemModelBuilder) end2).extras = ImmutableMap.of("converter_name", simpleName1);
						((ItemModelBuilder) end2).layoutId = R.layout.item_header_set;
						((ItemModelBuilder) end2).loading = false;
						((ItemModelBuilder) end2).dismissible = true;
						((ItemModelBuilder) end2).buildFlags |= 0x11200;
						TextContent textContent2 = item2.firstMessage;
						if(textContent2 == null)
						{
							textContent2 = TextContent.DEFAULT_INSTANCE;
						}
						((ItemModelBuilder) end2).title = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
						// The set header is added before the entry's mapped items.
						results.add(end2.build());
					}
				}
			}
			// The entry is mapped with a fresh binding from the registry's contextProvider. Each
			// resulting DisplayItem is kept or restyled depending on isCompound().
			ConverterRegistry3 registry = (ConverterRegistry3) builder;
			ItemProvider3 contextProvider = registry.contextProvider;
			Iterator itemIterator = (extensionMsg != null ? ConverterRegistry3.map(extensionMsg, registry.withArguments(contextProvider.createBinding())) : EmptyLists.EMPTY).iterator();
			while(itemIterator.hasNext())
			{
				DisplayItem nestedItem = (DisplayItem) itemIterator.next();
				if(nestedItem.isCompound())
				{
					// Subtitle flags come from the integer payload when payload case 15 is set,
					// else 1.
					if(messageWithExtensionObj.payloadCase == 15)
					{
						if(messageWithExtensionObj.payloadCase == 15)
						{
							subtitleFlags = ((Integer) messageWithExtensionObj.payload).intValue();
						}
						else
						{
							subtitleFlags = 0;
						}
					}
					else
					{
						subtitleFlags = 1;
					}
					ComponentBuilder builder4 = nestedItem.copyAsBuilder();
					ListStyle box;
					((ItemModelBuilder) builder4).visible = true;
					((ItemModelBuilder) builder4).dismissible = true;
					((ItemModelBuilder) builder4).buildFlags |= 0x220;

					// ListStyle(7, 0, 0, subtitleFlags) replaces the nested display info; for
					// payload case 15 with payload 2 the last argument is 2, otherwise it is 1.
					box = new ListStyle(7, 0, 0, subtitleFlags);
					((ItemModelBuilder) builder4).nestedItemsDisplayInfoInternal = box;
					if(!nestedItem.isCompound())
					{
						throw new IllegalArgumentException();
					}
					List items2 = nestedItem.getNestedItems();

					// Each nested child becomes a button_bar_item whose rank and view type are the
					// two layout codes. All children share one TargetWidth built from 400 divided
					// by the first code, 800 divided by the second, and 600. In float arithmetic a
					// zero code gives infinity rather than an exception.
					int resLandscape = ItemLayoutStyle.LANDSCAPE_ITEM_PORTRAIT_ORIENTATION.layoutCode;
					int resMiniLandscape = ItemLayoutStyle.MINI_LANDSCAPE_ITEM_LANDSCAPE_ORIENTATION.layoutCode;
					TargetWidth resolver = new TargetWidth(400.0f / resLandscape, 800.0f / resMiniLandscape, 600.0f);
					List items = new ArrayList<>(items2.size());
					Iterator nestedIterator = items2.iterator();
					// Children are copied in order into a list presized to the original count.
					while(nestedIterator.hasNext())
					{
						DisplayItem nestedNestedItem = (DisplayItem) nestedIterator.next();
						ComponentBuilder duplicate = nestedNestedItem.copyAsBuilder();
						((ItemModelBuilder) duplicate).layoutId = R.layout.button_bar_item;
						((ItemModelBuilder) duplicate).rank = resLandscape;
						((ItemModelBuilder) duplicate).eventHandler = resolver;
						((ItemModelBuilder) duplicate).viewType = resMiniLandscape;
						((ItemModelBuilder) duplicate).buildFlags |= 0x7000;
						items.add(duplicate.build());
					}
					((ItemModelBuilder) builder4).hidden = true;
					((ItemModelBuilder) builder4).buildFlags |= 0x40000;
					((ItemModelBuilder) builder4).nestedItemsInternal = items;
					// The built item must report hidden, as set just above; otherwise
					// IllegalArgumentException.
					DisplayItem displayItem = builder4.build();
					if(!((DisplayConfig) displayItem).hidden)
					{
						throw new IllegalArgumentException();
					}
					// A further copy sets the unwrap rule to 3 before the compound item is added.
					ComponentBuilder duplicate1 = displayItem.copyAsBuilder();
					((ItemModelBuilder) duplicate1).unwrapRuleInternal = 3;
					results.add(duplicate1.build());
				}
				else
				{
					// Non-compound mapped items are added unchanged.
					results.add(nestedItem);
				}
			}
		}
		// The list is empty when the main item is not added and items is empty.
		return results;
	}
}
