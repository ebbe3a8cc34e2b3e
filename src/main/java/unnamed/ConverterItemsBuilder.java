/*
 * Converts a shelf renderer into one display item that holds its child entries as nested items.
 * collectItems picks at most one typed payload per renderer entry by its flag bits. buildFor
 * converts those through a registry that maps Screen to a HolderProvider bound to this converter.
 * It then chooses layout, list style and view binders from the collapsed and expandable flags and,
 * when expandable, from a visible count read from the renderer payload. extractTitle supplies the
 * continuation, which gets an ExtensionListResolver over the same registry and sources, and pinned
 * sets unwrap rule 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableMap;

public final class ConverterItemsBuilder extends BaseShelfConverter {
    /**
     * Chooses between the two layout ids in each branch and, when not expandable, adds a spacing
     * binder.
     */
    private final boolean collapsed;
    public final OrientationActionConverter displayFactory;
    /**
     * Supplies the expand icon bound to the right icon view.
     */
    private final PlaybackIconMap resources;
    private final boolean pinned;
    /**
     * When true, items past the renderer's visible count are split off behind an expand control.
     */
    private final boolean expandable;

    public ConverterItemsBuilder(boolean collapsed, boolean pinned, boolean expandable, OrientationActionConverter displayFactory, PlaybackIconMap resources) {
        this.collapsed = collapsed;
        this.displayFactory = displayFactory;
        this.pinned = pinned;
        this.expandable = expandable;
        this.resources = resources;
    }

    /**
     * Returns the first message of the first non-null group with bit 1 set, converted to a
     * continuation, or null when no group has it.
     */
    public static Continuation extractTitle(ShelfRenderer renderer) {
        for (ShelfMessages group : (Iterable<ShelfMessages>) renderer.messageGroups) {
            if (group != null && (group.bitField & 1) != 0) {
                ContinuationProto message = group.firstMessage;
                return ItemModelConverter.toItemModel(message == null ? ContinuationProto.DEFAULT_INSTANCE : message);
            }
        }
        return null;
    }

    /**
     * An empty renderer list yields a new empty list. Each entry adds at most one element, namely
     * the first set flag in this order: 256, 134217728, 67108864, 536870912, 1073741824,
     * 268435456, then bit 131072 of bitField2. An entry with none of these flags is dropped, and
     * one with both 256 and 134217728 adds only its image.
     */
    public static final List collectItems(ShelfRenderer renderer) {
        if (renderer.items.size() == 0) {
            return new ArrayList();
        }
        List results = new ArrayList<>(renderer.items.size());
        for (ShelfItem item : (Iterable<ShelfItem>) renderer.items) {
            if ((item.bitField & 256) != 0) {
                ImageProto image = item.image;
                results.add(image == null ? ImageProto.DEFAULT_INSTANCE : image);

            } else if ((item.bitField & 134217728) != 0) {
                Screen screen = item.screen;
                if (screen == null) {
                    screen = Screen.defaultInstance;
                }
                results.add(screen);

            } else if ((item.bitField & 67108864) != 0) {
                SessionStateMessage sessionState = item.sessionState;
                if (sessionState == null) {
                    sessionState = SessionStateMessage.DEFAULT_INSTANCE;
                }
                results.add(sessionState);

            } else if ((item.bitField & 536870912) != 0) {
                FrameStyle frameStyle = item.frameStyle;
                if (frameStyle == null) {
                    frameStyle = FrameStyle.DEFAULT_INSTANCE;
                }
                results.add(frameStyle);

            } else if ((item.bitField & 1073741824) != 0) {
                LayoutConfig config = item.layoutConfig;
                if (config == null) {
                    config = LayoutConfig.DEFAULT_INSTANCE;
                }
                results.add(config);

            } else if ((item.bitField & 268435456) != 0) {
                DvrRecordingProto dvr = item.dvrRecording;
                if (dvr == null) {
                    dvr = DvrRecordingProto.DEFAULT_INSTANCE;
                }
                results.add(dvr);

            } else if ((item.bitField2 & 131072) != 0) {
                Command2 command = item.command;
                if (command == null) {
                    command = Command2.DEFAULT_INSTANCE;
                }
                results.add(command);
            }
        }
        return results;
    }

    @Override
    public final List buildFor(Object src, ValueListMapper converter) {
        ShelfRenderer renderer = (ShelfRenderer) src;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] logEntries = {"converter_name", simpleName};
        ((ItemModelBuilder) builder).extras = ImmutableMap.of(logEntries[0], logEntries[1]);

        // sources feeds the non-expandable branch and the continuation resolver.
        List sources = collectItems(renderer);

        // Screen entries convert through a HolderProvider bound to this converter. A bad mapping
        // throws before the registry is derived.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        mapBuilder.put(Screen.class, new HolderProvider(this));
        ImmutableMap contextForConverter = mapBuilder.buildOrThrow();
        // converter must be a ConverterRegistry, or the cast throws.
        ConverterRegistry registry = ((ConverterRegistry) converter).withArguments(contextForConverter);

        if (this.expandable) {
            // This is a second collectItems call, giving a list separate from sources.
            List nestedAll = convertNestedItems(collectItems(renderer), registry);
            // The threshold is the payload integer when kind is 14, else 0. Lists no longer than
            // it show in full like the non-expandable case. Example: with kind 14 and payload 3,
            // five items take the split branch, while three items show in full.
            if (nestedAll == null || nestedAll.isEmpty() || nestedAll.size() <= (renderer.kind == 14 ? ((Integer) renderer.payload).intValue() : 0)) {
                ((ItemModelBuilder) builder).layoutId = this.collapsed ? 2131624105 : 2131624104;
                ((ItemModelBuilder) builder).buildFlags |= 0x1000;
                ((ItemModelBuilder) builder).nestedItemsDisplayInfoInternal = new ListStyle(7, false);
                ((ItemModelBuilder) builder).hidden = true;
                ((ItemModelBuilder) builder).buildFlags |= 0x40000;
                if (nestedAll == null) {
                    throw new NullPointerException("Null nestedItemsInternal");
                }
                ((ItemModelBuilder) builder).nestedItemsInternal = nestedAll;

            } else {
                ((ItemModelBuilder) builder).layoutId = this.collapsed ? 2131624091 : 2131624092;
                ((ItemModelBuilder) builder).buildFlags |= 0x1000;
                // Only the first threshold items are shown, in list style 19.
                List nested = nestedAll.subList(0, renderer.kind == 14 ? ((Integer) renderer.payload).intValue() : 0);
                ((ItemModelBuilder) builder).hidden = true;
                ((ItemModelBuilder) builder).buildFlags |= 0x40000;
                if (nested == null) {
                    throw new NullPointerException("Null nestedItemsInternal");
                }
                ((ItemModelBuilder) builder).nestedItemsInternal = nested;
                ((ItemModelBuilder) builder).nestedItemsDisplayInfoInternal = new ListStyle(19, false);

                // Adds an expand icon on R.id.right_icon and an ItemsPresenter given the shown
                // part, the remainder and the first item's size. Example: with five items and
                // threshold 3, it gets indices 0 to 2 and 3 to 4.
                ViewBinder[] viewHolders = new ViewBinder[2];
                viewHolders[0] = new ImageResourceBinder(R.id.right_icon, this.resources.getControlIcon(ActionKind.EXPAND));
                viewHolders[1] = new ItemsPresenter(new ItemsHolder(nestedAll.subList(0, renderer.kind == 14 ? ((Integer) renderer.payload).intValue() : 0), nestedAll.subList(renderer.kind == 14 ? ((Integer) renderer.payload).intValue() : 0, nestedAll.size()), ((DisplayItem) nestedAll.get(0)).getSize()));
                // viewActions must already be set by the default builder, or IllegalStateException
                // is thrown.
                if (((ItemModelBuilder) builder).viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                ((ItemModelBuilder) builder).viewActions.addAll(Arrays.asList(viewHolders));
            }
            // Both expandable cases end with a spacing binder.
            ViewBinder[] viewHolders2 = new ViewBinder[1];
            viewHolders2[0] = new ItemSpacingBinder(new ItemSpacingDecoration());
            if (((ItemModelBuilder) builder).viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            ((ItemModelBuilder) builder).viewActions.addAll(Arrays.asList(viewHolders2));

        } else {
            List nested2 = convertNestedItems(sources, registry);
            ((ItemModelBuilder) builder).layoutId = this.collapsed ? 2131624105 : 2131624104;
            ((ItemModelBuilder) builder).buildFlags |= 0x1000;
            ((ItemModelBuilder) builder).nestedItemsDisplayInfoInternal = new ListStyle(7, false);
            ((ItemModelBuilder) builder).hidden = true;
            ((ItemModelBuilder) builder).buildFlags |= 0x40000;
            if (nested2 == null) {
                throw new NullPointerException("Null nestedItemsInternal");
            }
            ((ItemModelBuilder) builder).nestedItemsInternal = nested2;

            // Without expansion, only a collapsed shelf gets the spacing binder.
            if (this.collapsed) {
                ViewBinder[] viewHolders3 = new ViewBinder[1];
                viewHolders3[0] = new ItemSpacingBinder(new ItemSpacingDecoration());
                if (((ItemModelBuilder) builder).viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                ((ItemModelBuilder) builder).viewActions.addAll(Arrays.asList(viewHolders3));
            }
        }

        // Continuation pages are resolved against the original sources with the same registry.
        Continuation continuationRenderer = extractTitle(renderer);
        if (continuationRenderer != null) {
            ((ItemModelBuilder) builder).continuation = continuationRenderer;
            ((ItemModelBuilder) builder).continuationResolver = new ExtensionListResolver(registry, sources);
        }

        if (this.pinned) {
            ((ItemModelBuilder) builder).unwrapRuleInternal = 3;
        }

        DisplayItem[] items = new DisplayItem[]{builder.build()};
        // The capacity of 6 exceeds need, since only one item is added.
        ArrayList<DisplayItem> result = new ArrayList<>(6);
        Collections.addAll(result, items);
        return result;
    }
}
