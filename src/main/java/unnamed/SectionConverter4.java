/*
 * Converts a Document into display items in a shape chosen by its sections. With no sections, the
 * result is the flat list from buildLeadingItems. With a single section whose b has bit 0x80, the
 * same list is returned with that section's items put first. Otherwise every section and every
 * note is converted through the registry given as fallbackListBuilder. The results are assembled
 * into one wrapper item that nests a section list and a footer. The expanded flag only picks
 * between two resource ids for the panel's list style. listAll and listFor throw.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

public final class SectionConverter4 implements ListStore {
    /**
     * Selects the panel list style resource: 2131624052 when true, 2131624051 when false.
     */
    private final boolean expanded;

    public SectionConverter4(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Converts only the first note. When the creator text renders non-empty, a creator row is
     * inserted at index 0, ahead of that note's items. With no notes, the creator is ignored and a
     * new empty ArrayList is returned. The insert at index 0 relies on convertObject returning a
     * mutable list.
     */
    private List buildLeadingItems(Document document, ValueListMapper fallbackListBuilder) {
        List items;
        if (document.notes.size() != 0) {
            Tag3 tag = (Tag3) document.notes.get(0);
            ConverterRegistry3 registry = (ConverterRegistry3) fallbackListBuilder;
            ItemProvider3 provider = registry.contextProvider;
            provider.getClass();
            items = tag != null ? ConverterRegistry3.convertObject(tag, registry.resolveBinding(provider.createBinding())) : ImmutableList.of();
            TextContent content = document.creator;
            if (content == null) {
                content = TextContent.DEFAULT_INSTANCE;
            }
            // The creator text is rendered to a Spanned with no extra arguments; an empty
            // rendering adds no row.
            Spanned creatorText = FormattedStringUtils.buildSpanned(content, null, null, null);
            if (!TextUtils.isEmpty(creatorText)) {
                ComponentBuilder items2 = DisplayItem.createDefaultBuilder();
                String tag4 = getClass().getSimpleName();
                EntryChecks.checkEntryNotNull("converter_name", tag4);
                KeyValueMap debugTag = new KeyValueMap(null, new Object[]{"converter_name", tag4}, 1);
                ((ItemModelBuilder) items2).debugTag = debugTag;
                ItemModelBuilder items3 = (ItemModelBuilder) items2;
                items3.layoutResId = 2131624173;
                items3.buildFlags |= 0x1000;
                items3.text = creatorText;
                items2.build();
                items.add(0, items2.build());
            }
        } else {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object object) {
        throw null;
    }

    @Override
    public final List buildFor(Object object, ValueListMapper fallbackListBuilder) {
        List items;
        // Callers must pass a Document; any other type throws ClassCastException.
        Document document = (Document) object;
        // Used only on the wrapper path, where it collects the direct section items and then the
        // panel.
        ItemModelBuilder sectionListBuilder = (ItemModelBuilder) DisplayItem.createDefaultBuilder();
        // With no sections, only the leading items are returned.
        if (document.sections.size() == 0) {
            items = buildLeadingItems(document, fallbackListBuilder);
        } else {
            // A lone section with bit 0x80 goes ahead of the leading items; for example, section
            // items [S], creator row C and note items [N] yield [S, C, N].
            if (document.sections.size() == 1 && (((Node2) document.sections.get(0)).b & 0x80) != 0) {
                items = buildLeadingItems(document, fallbackListBuilder);
                Node2 node = (Node2) document.sections.get(0);
                ConverterRegistry3 registry = (ConverterRegistry3) fallbackListBuilder;
                ItemProvider3 provider = registry.contextProvider;
                provider.getClass();
                List sectionItems = node != null ? ConverterRegistry3.convertObject(node, registry.resolveBinding(provider.createBinding())) : ImmutableList.of();
                // A section that converts to nothing leaves the leading items unchanged.
                if (!sectionItems.isEmpty()) {
                    items.addAll(0, sectionItems);
                }
            } else {
                // Wrapper path: sections fill sectionListBuilder and possibly a panel, notes fill
                // a footer, and both are nested in one wrapper item.
                String tag = getClass().getSimpleName();
                EntryChecks.checkEntryNotNull("converter_name", tag);
                Object[] objArr = {"converter_name", tag};
                KeyValueMap debugTag = new KeyValueMap(null, objArr, 1);
                sectionListBuilder.debugTag = debugTag;
                // The checksum bytes become the section list's tracking params; the same bytes are
                // copied again later for the wrapper.
                ByteString checksum = document.checksum;
                int checksumLength = checksum.size();
                byte[] checksumBytes;
                // When d() yields 0, the shared EmptyByteArrays.EMPTY is used and nothing is allocated.
                if (checksumLength == 0) {
                    checksumBytes = EmptyByteArrays.EMPTY;
                } else {
                    byte[] checksumBuffer = new byte[checksumLength];
                    checksum.copyTo(checksumBuffer, 0, 0, checksumLength);
                    checksumBytes = checksumBuffer;
                }
                sectionListBuilder.trackingParams = checksumBytes;
                // panelBuilder is created lazily by the first section with bit 2. photoFlag is
                // overwritten on each iteration. hasSectionWithHeader later selects wrapper style
                // 14 over 12.
                ComponentBuilder panelBuilder = null;
                int photoFlag = 0;
                boolean hasSectionWithHeader = false;
                for (int sectionIndex = 0; sectionIndex < document.sections.size(); sectionIndex++) {
                    Node2 node = (Node2) document.sections.get(sectionIndex);
                    ConverterRegistry3 registry = (ConverterRegistry3) fallbackListBuilder;
                    ItemProvider3 provider = registry.contextProvider;
                    provider.getClass();
                    List sectionItems = node != null ? ConverterRegistry3.convertObject(node, registry.resolveBinding(provider.createBinding())) : ImmutableList.of();
                    // Any section that converts to nothing aborts the whole build. The result is
                    // then a list with one default DisplayItem, and everything gathered so far is
                    // discarded.
                    if (sectionItems.isEmpty()) {
                        return new ArrayList<>(Arrays.asList(DisplayItem.createDefaultBuilder().build()));
                    }
                    // Only the first converted item of each section is used; any further items are
                    // dropped.
                    DisplayItem item2 = (DisplayItem) sectionItems.get(0);
                    // Because photoFlag is reassigned per section, the wrapper style gets the last
                    // section's selectedIndex. The panel style gets the value current when the
                    // panel was first created.
                    if (item2 != null && item2.isCompound()) {
                        photoFlag = item2.getDisplayStyle().selectedIndex;
                    } else {
                        photoFlag = 0;
                    }
                    // Sections with bit 2 share a single panel; for example, sections with b = 2,
                    // 1, 2 put the first and third items in the panel and the second directly in
                    // the section list.
                    if ((((Node2) document.sections.get(sectionIndex)).b & 2) != 0) {
                        if (panelBuilder == null) {
                            panelBuilder = DisplayItem.createDefaultBuilder();
                            String tag2 = getClass().getSimpleName();
                            EntryChecks.checkEntryNotNull("converter_name", tag2);
                            KeyValueMap debugTag2 = new KeyValueMap(null, new Object[]{"converter_name", tag2}, 1);
                            ((ItemModelBuilder) panelBuilder).debugTag = debugTag2;
                            ItemModelBuilder panelItemModelBuilder = (ItemModelBuilder) panelBuilder;
                            panelItemModelBuilder.layoutResId = 2131624097;
                            panelItemModelBuilder.hidden = false;
                            panelItemModelBuilder.buildFlags |= 0x11000;
                            // The panel's style is fixed when the panel is created, so photoFlag
                            // values from later sections never reach it.
                            panelItemModelBuilder.nestedItemsDisplayInfoInternal = new ListStyle(17, photoFlag, true != this.expanded ? 2131624051 : 2131624052, 0);
                        }
                        DisplayItem item = (DisplayItem) sectionItems.get(0);
                        // nestedItemsInternal must already be initialised on the builder; a null
                        // list throws rather than being created here.
                        List itemsList = ((ItemModelBuilder) panelBuilder).nestedItemsInternal;
                        if (itemsList == null) {
                            throw new IllegalStateException("Property \"nestedItemsInternal\" has not been set");
                        }
                        itemsList.add(item);
                        ((ItemModelBuilder) panelBuilder).hidden = true;
                        ((ItemModelBuilder) panelBuilder).buildFlags |= 0x40000;
                        // A panel section counts as having a header, so any panel forces wrapper
                        // style 14.
                        hasSectionWithHeader = true;
                    } else {
                        DisplayItem item = (DisplayItem) sectionItems.get(0);
                        // With revision bit 2, the item is rebuilt from a copy with another layout
                        // and a badge binder showing document.creator, or the default text when
                        // creator is null.
                        if ((document.revision & 2) != 0) {
                            ComponentBuilder badgeBuilder = ((DisplayItem) sectionItems.get(0)).copyAsBuilder();
                            ItemModelBuilder badgeItemModelBuilder = (ItemModelBuilder) badgeBuilder;
                            badgeItemModelBuilder.layoutResId = 2131624098;
                            badgeItemModelBuilder.buildFlags |= 0x1000;
                            ViewBinder badgeBinder = new BadgeViewAction(2131429338, document.creator != null ? document.creator : TextContent.DEFAULT_INSTANCE);
                            List viewActions = badgeItemModelBuilder.viewActions;
                            if (viewActions == null) {
                                throw new IllegalStateException("Property \"viewActions\" has not been set");
                            }
                            viewActions.addAll(Arrays.asList(badgeBinder));
                            item = badgeBuilder.build();
                        }
                        // Direct items are appended in section order.
                        List itemsList = sectionListBuilder.nestedItemsInternal;
                        if (itemsList == null) {
                            throw new IllegalStateException("Property \"nestedItemsInternal\" has not been set");
                        }
                        itemsList.add(item);
                        sectionListBuilder.hasNestedItems = true;
                        sectionListBuilder.buildFlags |= 0x40000;
                    }
                    // Bits 1 or 0x10 also mark a header, whether or not the section went to the
                    // panel.
                    if ((((Node2) document.sections.get(sectionIndex)).b & 1) != 0
                            || (((Node2) document.sections.get(sectionIndex)).b & 0x10) != 0) {
                        hasSectionWithHeader = true;
                    }
                }
                // The panel is appended once, after all direct items, wherever its sections
                // appeared; in the b = 2, 1, 2 example the section list becomes [second,
                // panel(first, third)].
                if (panelBuilder != null) {
                    ComponentBuilder panel = panelBuilder;
                    ItemModelBuilder panelItemModelBuilder2 = (ItemModelBuilder) panel;
                    // Both layout ends are set to FULL_WIDTH, and flags 0x6000 are set, before the
                    // panel is built.
                    panelItemModelBuilder2.layoutStart = ItemLayoutStyle.FULL_WIDTH.layoutCode;
                    int flags = panelItemModelBuilder2.buildFlags;
                    panelItemModelBuilder2.layoutEnd = ItemLayoutStyle.FULL_WIDTH.layoutCode;
                    panelItemModelBuilder2.buildFlags = flags | 0x6000;
                    DisplayItem panelDisplayItem = panel.build();
                    List itemsList3 = sectionListBuilder.nestedItemsInternal;
                    if (itemsList3 == null) {
                        throw new IllegalStateException("Property \"nestedItemsInternal\" has not been set");
                    }
                    itemsList3.add(panelDisplayItem);
                    sectionListBuilder.hasNestedItems = true;
                    sectionListBuilder.buildFlags |= 0x40000;
                }
                // Unlike buildLeadingItems, the footer converts every note, not only the first.
                ComponentBuilder footerBuilder = DisplayItem.createDefaultBuilder();
                String tag3 = getClass().getSimpleName();
                EntryChecks.checkEntryNotNull("converter_name", tag3);
                KeyValueMap debugTag3 = new KeyValueMap(null, new Object[]{"converter_name", tag3}, 1);
                ((ItemModelBuilder) footerBuilder).debugTag = debugTag3;
                ItemModelBuilder footerItemModelBuilder = (ItemModelBuilder) footerBuilder;
                List footerLists = new ArrayList<>();
                for (int footerIndex = 0; footerIndex < document.notes.size(); footerIndex++) {
                    Tag3 tag2 = (Tag3) document.notes.get(footerIndex);
                    ConverterRegistry3 registry2 = (ConverterRegistry3) fallbackListBuilder;
                    ItemProvider3 provider2 = registry2.contextProvider;
                    provider2.getClass();
                    List footerItems = tag2 != null ? ConverterRegistry3.convertObject(tag2, registry2.resolveBinding(provider2.createBinding())) : ImmutableList.of();
                    // Notes that convert to nothing are skipped and leave no trace in the footer.
                    if (!footerItems.isEmpty()) {
                        footerLists.add(footerItems);
                    }
                }
                // First footer item whose display style is 7; it decides the footer's style.
                DisplayItem styledFooterItem = null;
                int footerListCount = footerLists.size();
                // A list with one item is nested directly in the footer; a longer list gets its
                // own child builder. For example, note lists of sizes 1 and 3 give the footer
                // [item, child(3 items)].
                for (int listIndex = 0; listIndex < footerListCount; listIndex++) {
                    List footerItems = (List) footerLists.get(listIndex);
                    ComponentBuilder childBuilder = null;
                    for (int i = 0; i < footerItems.size(); i++) {
                        // The size check applies to the whole list, so every item of one list
                        // takes the same branch.
                        if (footerItems.size() == 1) {
                            DisplayItem displayItem = (DisplayItem) footerItems.get(i);
                            List itemsList2 = footerItemModelBuilder.nestedItemsInternal;
                            if (itemsList2 == null) {
                                throw new IllegalStateException("Property \"nestedItemsInternal\" has not been set");
                            }
                            itemsList2.add(displayItem);
                            footerItemModelBuilder.hasNestedItems = true;
                            footerItemModelBuilder.buildFlags |= 0x40000;
                        } else {
                            if (childBuilder == null) {
                                childBuilder = DisplayItem.createDefaultBuilder();
                                String tag4 = getClass().getSimpleName();
                                EntryChecks.checkEntryNotNull("converter_name", tag4);
                                KeyValueMap debugTag4 = new KeyValueMap(null, new Object[]{"converter_name", tag4}, 1);
                                ((ItemModelBuilder) childBuilder).debugTag = debugTag4;
                            }
                            DisplayItem displayItem = (DisplayItem) footerItems.get(i);
                            ItemModelBuilder childItemModelBuilder = (ItemModelBuilder) childBuilder;
                            List itemsList3 = childItemModelBuilder.nestedItemsInternal;
                            if (itemsList3 == null) {
                                throw new IllegalStateException("Property \"nestedItemsInternal\" has not been set");
                            }
                            itemsList3.add(displayItem);
                            childItemModelBuilder.hasNestedItems = true;
                            childItemModelBuilder.buildFlags |= 0x40000;
                        }
                        // Every compound item is checked. The first one with style 7, across all
                        // notes, is kept, and later matches do not replace it.
                        if (footerItems.get(i) != null && ((DisplayItem) footerItems.get(i)).isCompound()) {
                            DisplayItem footerDisplayItem = (DisplayItem) footerItems.get(i);
                            if (!footerDisplayItem.isCompound()) {
                                throw new IllegalArgumentException();
                            }
                            if (footerDisplayItem.getDisplayStyle().style == 7 && styledFooterItem == null) {
                                styledFooterItem = footerDisplayItem;
                            }
                        }
                    }
                    if (childBuilder != null) {
                        // A child gets the vertical style only while no style-7 item has been
                        // seen, including in earlier lists; once one is found, later children get
                        // no explicit style here.
                        if (styledFooterItem == null) {
                            ListStyle listStyle = ListStyle.VERTICAL_LIST_STYLE;
                            if (listStyle == null) {
                                throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
                            }
                            ((ItemModelBuilder) childBuilder).nestedItemsDisplayInfoInternal = listStyle;
                        }
                        // Each child is added after its whole list has been gathered, so the
                        // footer keeps note order.
                        DisplayItem childDisplayItem = childBuilder.build();
                        List childItems = footerItemModelBuilder.nestedItemsInternal;
                        if (childItems == null) {
                            throw new IllegalStateException("Property \"nestedItemsInternal\" has not been set");
                        }
                        childItems.add(childDisplayItem);
                        footerItemModelBuilder.hasNestedItems = true;
                        footerItemModelBuilder.buildFlags |= 0x40000;
                    }
                }
                ListStyle footerListStyle;
                // The footer style comes from the first style-7 item if one exists, else the
                // vertical style.
                if (styledFooterItem != null) {
                    if (!styledFooterItem.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                    footerListStyle = styledFooterItem.getDisplayStyle();
                } else {
                    footerListStyle = ListStyle.VERTICAL_LIST_STYLE;
                }
                // Since a kept styledFooterItem always has style 7, finding one always leads here,
                // and the footer gets a new ListStyle(7, false) rather than the item's own style.
                if (footerListStyle.style == 7) {
                    footerItemModelBuilder.nestedItemsDisplayInfoInternal = new ListStyle(7, false);
                } else if (footerListStyle != null) {
                    footerItemModelBuilder.nestedItemsDisplayInfoInternal = footerListStyle;
                } else {
                    throw new NullPointerException("Null nestedItemsDisplayInfoInternal");
                }
                ComponentBuilder wrapperBuilder = DisplayItem.createDefaultBuilder();
                // Style 14 is used when any section had bit 1, 2 or 0x10, else 12; both carry the
                // last section's photoFlag.
                ListStyle docListStyle = hasSectionWithHeader ? new ListStyle(14, photoFlag, 0, 0) : new ListStyle(12, photoFlag, 0, 0);
                String tag5 = getClass().getSimpleName();
                EntryChecks.checkEntryNotNull("converter_name", tag5);
                Object[] objArr5 = {"converter_name", tag5};
                KeyValueMap debugTag5 = new KeyValueMap(null, objArr5, 1);
                ItemModelBuilder wrapperItemModelBuilder = (ItemModelBuilder) wrapperBuilder;
                wrapperItemModelBuilder.debugTag = debugTag5;
                wrapperItemModelBuilder.layoutResId = 2131624102;
                wrapperItemModelBuilder.buildFlags |= 0x1000;
                ByteString checksum2 = document.checksum;
                int checksumLength5 = checksum2.size();
                byte[] checksumBytes2;
                if (checksumLength5 == 0) {
                    checksumBytes2 = EmptyByteArrays.EMPTY;
                } else {
                    byte[] checksumBuffer2 = new byte[checksumLength5];
                    checksum2.copyTo(checksumBuffer2, 0, 0, checksumLength5);
                    checksumBytes2 = checksumBuffer2;
                }
                wrapperItemModelBuilder.trackingParams = checksumBytes2;
                wrapperItemModelBuilder.unwrapRuleInternal = 2;
                // The wrapper nests exactly two items in this order: the section list, then the
                // footer, even when the footer has no children.
                DisplayItem sectionDisplayItem = sectionListBuilder.build();
                List itemsList5 = wrapperItemModelBuilder.nestedItemsInternal;
                if (itemsList5 == null) {
                    throw new IllegalStateException("Property \"nestedItemsInternal\" has not been set");
                }
                itemsList5.add(sectionDisplayItem);
                wrapperItemModelBuilder.hasNestedItems = true;
                wrapperItemModelBuilder.buildFlags |= 0x40000;
                DisplayItem footerDisplayItem = footerBuilder.build();
                List itemsList6 = wrapperItemModelBuilder.nestedItemsInternal;
                if (itemsList6 == null) {
                    throw new IllegalStateException("Property \"nestedItemsInternal\" has not been set");
                }
                itemsList6.add(footerDisplayItem);
                wrapperItemModelBuilder.hasNestedItems = true;
                wrapperItemModelBuilder.buildFlags |= 0x40000;
                wrapperItemModelBuilder.nestedItemsDisplayInfoInternal = docListStyle;
                // The document title goes on the wrapper, not on the section list.
                wrapperItemModelBuilder.title = document.title;
                DisplayItem itemsDisplayItem = wrapperBuilder.build();
                // The result is a mutable list holding only the wrapper item; 6 is just the
                // ArrayList's initial capacity.
                items = new ArrayList<>(6);
                Collections.addAll(items, itemsDisplayItem);
            }
        }
        return items;
    }
}
