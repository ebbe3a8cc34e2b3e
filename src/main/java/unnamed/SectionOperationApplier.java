/*
 * Applies batches of protobuf section operations to the section list of an ItemSectionController.
 * The operations insert, remove and replace whole sections, insert, remove and replace items
 * inside sections, and undo some earlier item changes. applyOperations dispatches each operation
 * by its case inside one update batch and stops at the first result whose code is not 0.
 * findSectionIndex, findSectionController and getItemId locate the targets. Three maps keyed by
 * undo key carry state between batches, so a later undo can restore what a remove or replace
 * changed.
 */
package unnamed;

import java.util.Arrays;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.Optional;
import j$.util.OptionalInt;
import j$.util.stream.IntStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * The undo maps are plain HashMaps with no locking in this class, and they live across
 * applyOperations calls: a removal stashed in one batch is read by an undo in a later batch.
 */
public final class SectionOperationApplier implements Marker3, StateHolder {
    /**
     * Shared success result with code 0. Every successful branch of insertSection returns this
     * same instance, and applyOperations treats any result with code 0 as success and moves on to
     * the next operation.
     */
    public static final OperationResult EMPTY_RESULT;

    static {
        // The builder comes from the default instance, and copyOnWrite gives it its own mutable
        // message before the field write, so setting code never alters
        // OperationResult.DEFAULT_INSTANCE. Code 0 is written explicitly even though an int field
        // of a fresh message already holds 0.
        OperationResultBuilder builder1 = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
        builder1.copyOnWrite();
        OperationResult instance = (OperationResult) builder1.instance;
        instance.code = 0;
        EMPTY_RESULT = (OperationResult) builder1.build();
    }

    /**
     * Target of every operation. All section and adapter-list lookups go through its getSections
     * and getAdapterList views, and applyOperations brackets its changes with beginUpdates and
     * endUpdates on it.
     */
    public final ItemSectionController sectionList;
    public final Scheduler2 taskQueue;
    /**
     * Read only by insertSection. Through the experiment flag with id 45751189 it decides whether
     * every section of an insert request goes in or only the first.
     */
    private final FlagSource featureFlags;
    /**
     * indexOfItemId reads this as a FlagValues to check the experiment flag with id 45875494,
     * which picks how a section's start position is looked up.
     */
    public final ElementBinder elementBinder;
    public final ViewHolderTracker viewHolderTracker;
    /**
     * Maps an undo key to a map from SectionItem to a map from original item to the placeholder
     * CommandHolder that took its place. A named-item removal with a description fills it, and the
     * matching undo reads and empties it. Sections in which nothing was swapped are left out.
     */
    public final Map removedItemsByKey;
    /**
     * Maps an undo key to a map from CardListController to a map from original item to its
     * replacement. Item replacements that carry an undo key fill it lazily through
     * computeIfAbsent, so several replacements under one key collect in the same nested maps until
     * one undo restores them all.
     */
    public final Map replacedItemsByKey;
    /**
     * Maps an undo key to the operation that made the change, wrapped back into a
     * SectionOperation. The undo case reads the case of the stored operation to choose between
     * removedItemsByKey and replacedItemsByKey. A later operation with the same key overwrites the
     * entry through put.
     */
    public final Map undoOperations;
    /**
     * Starts false and is handed to AddScrollListenerTask only when the listener is registered off
     * the main thread; nothing in this class reads it.
     */
    private final AtomicBoolean attached;
    /**
     * One listener per applier, created before the constructor looks at the view, so both
     * registration paths add this same object.
     */
    public final SectionScrollListener scrollListener;

    /**
     * The maps and the listener are created before the view is inspected, because the scheduled
     * task is built with this.attached and this.scrollListener and needs them to exist already.
     */
    public SectionOperationApplier(Scheduler2 scheduler, FlagSource featureFlags, ElementBinder elementBinder,
                                   ViewHolderTracker viewHolderTracker, ItemSectionController sectionController) {
        this.removedItemsByKey = new HashMap();
        this.replacedItemsByKey = new HashMap();
        this.undoOperations = new HashMap();
        this.attached = new AtomicBoolean(false);
        this.scrollListener = new SectionScrollListener();
        this.sectionList = sectionController;
        this.taskQueue = scheduler;
        this.featureFlags = featureFlags;
        this.elementBinder = elementBinder;
        this.viewHolderTracker = viewHolderTracker;

        // Only a RecyclerView gets the listener. For any other view type, or a null view, the
        // instanceof test fails and no listener is added.
        View view = sectionController.getView();
        if (view instanceof RecyclerView) {
            // The scroll listener list is changed without locking, so it is only touched when already on
            // the main thread. On any other thread the same addition is handed to the scheduler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                RecyclerView recyclerView = (RecyclerView) view;
                recyclerView.addOnScrollListener(this.scrollListener);
            } else {
                // The listener has to be registered on the main thread.
                scheduler.schedule(new AddScrollListenerTask(this.attached, (RecyclerView) view, this.scrollListener));
            }
        }
    }

    /**
     * Releases an item that leaves a list for good. A ProtoExtensionHolder is disposed and a
     * RetainedState closes its retained state; any other object is left as is.
     */
    public static void closeContent(Object obj) {
        // Undo of an item replacement calls this on the replacement it takes out. A replacement
        // made without an undo key calls it on the original it displaces. In both cases the object
        // being released has no path back into the list.
        if (obj instanceof ProtoExtensionHolder) {
            ((ProtoExtensionHolder) obj).dispose();
        } else if (obj instanceof RetainedState) {
            ((RetainedState) obj).retainedState.close();
        }
    }

    /**
     * Handles an InsertSection operation. It returns EMPTY_RESULT on success or for an empty
     * request, code 3 for an unset insertion, an unknown position or a missing target id, and code
     * 5 when the target section is absent. Sections go in through sectionList.insertSection, which
     * takes a section index, or through insertSectionAt, which also takes an adapter-list index.
     */
    private final OperationResult insertSection(InsertSection insertSection) {
        int insertionCase = insertSection.insertionCase;
        int insertionKind;
        // The oneof case is mapped to a kind and then to an index. Case 2 (relative) gives kind 1
        // and index 0, case 3 (fixed position) gives kind 2 and index 1, and case 0 (not set)
        // gives kind 3 and index 2. Any other case gives kind 0, which throws just below.
        if (insertionCase != 0) {
            if (insertionCase != 2) {
                if (insertionCase != 3) {
                    insertionKind = 0;
                } else {
                    insertionKind = 2;
                }
            } else {
                insertionKind = 1;
            }
        } else {
            insertionKind = 3;
        }
        if (insertionKind == 0) {
            throw null;
        }
        int insertionIndex = insertionKind - 1;
        if (insertionIndex != 0) {
            if (insertionIndex != 1) {
                if (insertionIndex != 2) {
                    throw new RuntimeException(null, null);
                }
                // Only case 0 reaches this branch, so the message always ends in INSERTION_NOT_SET
                // and the result carries code 3.
                OperationResultBuilder notSetBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                int caseValue = insertSection.insertionCase;
                String caseName = caseValue != 0
                        ? caseValue != 2 ? caseValue != 3 ? "null" : "INSERT_BY_POSITION_IN_SECTION_LIST"
                        : "INSERT_BY_RELATIVE_POSITION_IN_SECTION_LIST" : "INSERTION_NOT_SET";
                notSetBuilder.copyOnWrite();
                ((OperationResult) notSetBuilder.instance).message = "InsertSectionOperation. Unsupported insertion case: ".concat(caseName);
                notSetBuilder.copyOnWrite();
                ((OperationResult) notSetBuilder.instance).code = 3;
                return (OperationResult) notSetBuilder.build();
            }

            // Insertion at a fixed position of the section list.
            if (insertSection.sections.isEmpty()) {
                // An empty section list succeeds with no change. This check runs before the
                // position is read, so an empty request never fails, even when its position is
                // unsupported.
                return EMPTY_RESULT;
            }
            InsertByPositionInSectionList fixedPosition;
            // Always true on this path, since index 1 comes only from insertion case 3.
            if (insertSection.insertionCase == 3) {
                fixedPosition = (InsertByPositionInSectionList) insertSection.insertion;
            } else {
                fixedPosition = InsertByPositionInSectionList.DEFAULT_INSTANCE;
            }
            int position = fixedPosition.position;
            int positionKind;
            // Position 0 gives kind 1 and index 0, which is rejected below. Position 1 gives index
            // 1 and inserts at the start, and position 2 gives index 2 and appends at the end. An
            // unknown value gives kind 0, which is read as 1, so it is rejected as well.
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        positionKind = 0;
                    } else {
                        positionKind = 3;
                    }
                } else {
                    positionKind = 2;
                }
            } else {
                positionKind = 1;
            }
            int positionIndex = (positionKind == 0 ? 1 : positionKind) - 1;
            if (positionIndex != 1) {
                if (positionIndex != 2) {
                    OperationResultBuilder positionBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                    int positionValue = fixedPosition.position;
                    int reportedKind = 0;
                    if (positionValue != 0) {
                        if (positionValue != 1) {
                            if (positionValue == 2) {
                                reportedKind = 3;
                            }
                        } else {
                            reportedKind = 2;
                        }
                    } else {
                        reportedKind = 1;
                    }
                    // The number in the message is the same mapping minus one. Position 0 prints
                    // 0, and an unknown value such as 7 also prints 0.
                    String positionMessage = "InsertSectionOperation. Unsupported fixed insertion position: "
                            + ((reportedKind != 0 ? reportedKind : 1) - 1);
                    positionBuilder.copyOnWrite();
                    ((OperationResult) positionBuilder.instance).message = positionMessage;
                    positionBuilder.copyOnWrite();
                    ((OperationResult) positionBuilder.instance).code = 3;
                    return (OperationResult) positionBuilder.build();
                }

                // Append at the end of the section list.
                FlagValues flagValues = this.featureFlags;
                if (flagValues.revision + 71 >= 0) {
                    boolean debugEnabled = Flags.state.enabled;
                }
                boolean debugEnabled = Flags.state.enabled;
                // Without a config provider, or when the experiment flag with id 45751189 is
                // absent, holds another value case than 1, or is false, only the first section of
                // the request is appended and the rest are ignored.
                RequestConfigAccessor configProvider = flagValues.configProvider;
                ItemSectionController controller;
                if (configProvider != null) {
                    ExperimentConfig config = configProvider.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag multiInsertFlag = (ExperimentFlag) config.flags.get(45751189L);
                    if (multiInsertFlag != null && multiInsertFlag.valueCase == 1 && (Boolean) multiInsertFlag.value) {
                        ItemSectionController endController = this.sectionList;
                        // Both indices start one past the current ends and advance together, so
                        // the new sections keep request order. With 3 sections in 5 adapter lists,
                        // two new sections go to section indexes 3 and 4 at adapter indexes 5 and
                        // 6.
                        int adapterIndex = endController.getAdapterList().lists.size();
                        int sectionIndex = endController.getSections().size();
                        Iterator iterator = insertSection.sections.iterator();
                        while (iterator.hasNext()) {
                            endController.insertSectionAt((GeneratedSettingsMessage) iterator.next(), sectionIndex, adapterIndex);
                            sectionIndex++;
                            adapterIndex++;
                        }
                    } else {
                        controller = this.sectionList;
                        // Single-section path. insertSection takes only a section index, here the
                        // current section count, so the section lands last.
                        controller.insertSection((GeneratedSettingsMessage) insertSection.sections.get(0), controller.getSections().size());
                    }
                } else {
                    controller = this.sectionList;
                    controller.insertSection((GeneratedSettingsMessage) insertSection.sections.get(0), controller.getSections().size());
                }
                return EMPTY_RESULT;
            }

            // Insert at the start of the section list.
            FlagValues flagValues = this.featureFlags;
            if (flagValues.revision + 71 >= 0) {
                boolean debugEnabled = Flags.state.enabled;
            }
            boolean debugEnabled = Flags.state.enabled;
            // The same flag test as in the append case chooses between inserting every section and
            // inserting only the first.
            RequestConfigAccessor configProvider = flagValues.configProvider;
            if (configProvider != null) {
                ExperimentConfig config = configProvider.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag multiInsertFlag = (ExperimentFlag) config.flags.get(45751189L);
                if (multiInsertFlag != null && multiInsertFlag.valueCase == 1 && (Boolean) multiInsertFlag.value) {
                    ItemSectionController startController = this.sectionList;
                    // The adapter index starts at the first section's element list, so new
                    // sections land before it even when other adapter lists precede it. It falls
                    // back to 0 when there are no sections or the list is not in the adapter list.
                    // If that list sits at adapter index 2, two sections go to (0, 2) and (1, 3).
                    ImmutableList sections = startController.getSections();
                    int adapterIndex;
                    if (sections.isEmpty()
                            || (adapterIndex = startController.getAdapterList().indexOf(((SectionItem) sections.get(0)).getElements())) == -1) {
                        adapterIndex = 0;
                    }
                    int sectionIndex = 0;
                    Iterator iterator = insertSection.sections.iterator();
                    while (iterator.hasNext()) {
                        startController.insertSectionAt((GeneratedSettingsMessage) iterator.next(), sectionIndex, adapterIndex);
                        sectionIndex++;
                        adapterIndex++;
                    }
                } else {
                    // Single-section path: only the first section is inserted, at section index 0.
                    this.sectionList.insertSection((GeneratedSettingsMessage) insertSection.sections.get(0), 0);
                }
            } else {
                this.sectionList.insertSection((GeneratedSettingsMessage) insertSection.sections.get(0), 0);
            }
            return EMPTY_RESULT;
        }

        // Insertion relative to another section of the section list.
        if (insertSection.sections.isEmpty()) {
            return EMPTY_RESULT;
        }
        InsertByRelativePositionInSectionList relativePosition;
        if (insertSection.insertionCase == 2) {
            relativePosition = (InsertByRelativePositionInSectionList) insertSection.insertion;
        } else {
            relativePosition = InsertByRelativePositionInSectionList.DEFAULT_INSTANCE;
        }
        // Bit 1 records that the target section id was set. Without it the request fails with code
        // 3 at the end of this method, before any lookup runs.
        if ((relativePosition.bitField & 1) != 0) {
            String targetSectionId = relativePosition.sectionTargetId;
            ItemSectionController controller = this.sectionList;
            // Two lookups run on the same target id. findSectionIndex gives the position among
            // sections. The loop below gives the adapter-list index of the first Titled2 section
            // whose getId equals the id. If either is missing, the result is code 5.
            OptionalInt sectionIndexOpt = findSectionIndex(targetSectionId, controller);
            String pivotSectionId = relativePosition.sectionTargetId;
            List sections = controller.getSections();
            int sectionCount = sections.size();
            int scanIndex = 0;
            int pivotAdapterIndex;
            while (true) {
                if (scanIndex >= sectionCount) {
                    pivotAdapterIndex = -1;
                    break;
                }
                SectionItem section = (SectionItem) sections.get(scanIndex);
                // Sections that are not Titled2 are skipped. A -1 from indexOf, when the matching
                // section's list is not in the adapter list, counts the same as a missing section.
                if (section instanceof Titled2 && pivotSectionId.equals(((Titled2) section).getId())) {
                    ElementList elements = section.getElements();
                    pivotAdapterIndex = controller.getAdapterList().indexOf(elements);
                    break;
                }
                scanIndex++;
            }
            if (!sectionIndexOpt.isEmpty() && pivotAdapterIndex != -1) {
                int relative = relativePosition.relativePosition;
                int relativeKind;
                // Same mapping as the fixed case. Relative position 1 gives index 1 and inserts
                // before the pivot, 2 gives index 2 and inserts after it, and 0 or any unknown
                // value gives index 0 and is rejected with code 3.
                if (relative != 0) {
                    if (relative != 1) {
                        if (relative != 2) {
                            relativeKind = 0;
                        } else {
                            relativeKind = 3;
                        }
                    } else {
                        relativeKind = 2;
                    }
                } else {
                    relativeKind = 1;
                }
                int relativeIndex = (relativeKind == 0 ? 1 : relativeKind) - 1;
                if (relativeIndex != 1) {
                    if (relativeIndex != 2) {
                        OperationResultBuilder relativeBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                        int relativeValue = relativePosition.relativePosition;
                        int reportedKind = 0;
                        if (relativeValue != 0) {
                            if (relativeValue != 1) {
                                if (relativeValue == 2) {
                                    reportedKind = 3;
                                }
                            } else {
                                reportedKind = 2;
                            }
                        } else {
                            reportedKind = 1;
                        }
                        String relativeMessage = "InsertSectionOperation. Unsupported relative position: "
                                + ((reportedKind != 0 ? reportedKind : 1) - 1);
                        relativeBuilder.copyOnWrite();
                        ((OperationResult) relativeBuilder.instance).message = relativeMessage;
                        relativeBuilder.copyOnWrite();
                        ((OperationResult) relativeBuilder.instance).code = 3;
                        return (OperationResult) relativeBuilder.build();
                    }

                    // Insert after the pivot section.
                    int adapterIndex = pivotAdapterIndex + 1;
                    FlagValues flagValues = this.featureFlags;
                    if (flagValues.revision + 71 >= 0) {
                        boolean debugEnabled = Flags.state.enabled;
                    }
                    boolean debugEnabled = Flags.state.enabled;
                    RequestConfigAccessor configProvider = flagValues.configProvider;
                    if (configProvider != null) {
                        ExperimentConfig config = configProvider.getConfig().experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        config.getClass();
                        ExperimentFlag multiInsertFlag = (ExperimentFlag) config.flags.get(45751189L);
                        if (multiInsertFlag != null && multiInsertFlag.valueCase == 1 && (Boolean) multiInsertFlag.value) {
                            // Each further section follows the one before it, so request order is
                            // kept behind the pivot.
                            int sectionIndex = sectionIndexOpt.getAsInt() + 1;
                            Iterator iterator = insertSection.sections.iterator();
                            while (iterator.hasNext()) {
                                controller.insertSectionAt((GeneratedSettingsMessage) iterator.next(), sectionIndex, adapterIndex);
                                sectionIndex++;
                                adapterIndex++;
                            }
                        } else {
                            // Without the flag, only the first section is inserted after the
                            // pivot.
                            controller.insertSectionAt((GeneratedSettingsMessage) insertSection.sections.get(0), sectionIndexOpt.getAsInt() + 1, adapterIndex);
                        }
                    } else {
                        controller.insertSectionAt((GeneratedSettingsMessage) insertSection.sections.get(0), sectionIndexOpt.getAsInt() + 1, adapterIndex);
                    }
                    return EMPTY_RESULT;
                }

                // Insert before the pivot section.
                FlagValues flagValues = this.featureFlags;
                if (flagValues.revision + 71 >= 0) {
                    boolean debugEnabled = Flags.state.enabled;
                }
                boolean debugEnabled = Flags.state.enabled;
                RequestConfigAccessor configProvider = flagValues.configProvider;
                if (configProvider != null) {
                    ExperimentConfig config = configProvider.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag multiInsertFlag = (ExperimentFlag) config.flags.get(45751189L);
                    if (multiInsertFlag != null && multiInsertFlag.valueCase == 1 && (Boolean) multiInsertFlag.value) {
                        // Before the pivot, insertion starts at the pivot's own indices, which
                        // pushes the pivot down. With the pivot at (4, 6), two sections go to (4,
                        // 6) and (5, 7), and the pivot ends up at section 6.
                        int sectionIndex = sectionIndexOpt.getAsInt();
                        Iterator iterator = insertSection.sections.iterator();
                        while (iterator.hasNext()) {
                            controller.insertSectionAt((GeneratedSettingsMessage) iterator.next(), sectionIndex, pivotAdapterIndex);
                            sectionIndex++;
                            pivotAdapterIndex++;
                        }
                    } else {
                        // Without the flag, only the first section takes the pivot's place, and
                        // the pivot moves down by one.
                        controller.insertSectionAt((GeneratedSettingsMessage) insertSection.sections.get(0), sectionIndexOpt.getAsInt(), pivotAdapterIndex);
                    }
                } else {
                    controller.insertSectionAt((GeneratedSettingsMessage) insertSection.sections.get(0), sectionIndexOpt.getAsInt(), pivotAdapterIndex);
                }
                return EMPTY_RESULT;
            }
            // Reached when findSectionIndex found nothing or no Titled2 section's list was found
            // in the adapter list. The result has code 5 and the list is unchanged.
            OperationResultBuilder notFoundBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
            String targetId = String.valueOf(relativePosition.sectionTargetId);
            notFoundBuilder.copyOnWrite();
            ((OperationResult) notFoundBuilder.instance).message = "InsertSectionOperation. Cound not find section with target id: ".concat(targetId);
            notFoundBuilder.copyOnWrite();
            ((OperationResult) notFoundBuilder.instance).code = 5;
            return (OperationResult) notFoundBuilder.build();
        }
        // A relative insertion whose target-id bit is clear fails here with code 3, without
        // touching the list.
        OperationResultBuilder emptyIdBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
        emptyIdBuilder.copyOnWrite();
        ((OperationResult) emptyIdBuilder.instance).message = "InsertSectionOperation. InsertByRelativePositionInSectionList.section_target_id is empty.";
        emptyIdBuilder.copyOnWrite();
        ((OperationResult) emptyIdBuilder.instance).code = 3;
        return (OperationResult) emptyIdBuilder.build();
    }

    /**
     * Streams the indexes 0 to size-1 of the current sections through two predicates built on that
     * same list and returns the first index that passes both, or an empty OptionalInt. Relative
     * section insertion and section replacement use it, so the index refers to getSections() as
     * read here.
     */
    private static final OptionalInt findSectionIndex(String sectionTargetId, ItemSectionController sectionController) {
        ImmutableList items = sectionController.getSections();
        IntStream stream = IntStream.range(0, items.size());

        return stream.filter(new IsSectionPredicate(items))
                .filter(new SectionNamePredicate(sectionTargetId, items))
                .findFirst();
    }

    /**
     * Only a ProtoExtensionHolder whose ProgramInfo has bit 0x1000000 set has an item id, and every
     * other object gives an empty Optional. A null info is read as the default instance.
     */
    private static final Optional getItemId(Object obj) {
        if (obj instanceof ProtoExtensionHolder) {
            ProgramInfo pi = ((ProtoExtensionHolder) obj).element.info;
            if (pi == null) pi = ProgramInfo.DEFAULT_INSTANCE;

            if ((pi.bitField & 0x1000000) != 0) {
                return Optional.of(pi.targetId);
            }
        }
        return Optional.empty();
    }

    @Override
    public final OperationDispatcher getDispatcher() {
        throw null;
    }

    /**
     * Returns the adapter position of the first item whose id equals itemId. It scans the sections
     * and their elements in order and adds the item's offset to its section's start position. A
     * null or empty id, or an id that no item carries, gives -1.
     */
    public final int indexOfItemId(String itemId) {
        if (itemId != null && !itemId.isEmpty()) {
            ItemSectionController controller = this.sectionList;
            List items = controller.getSections();
            int sectionCount = items.size();
            int sectionIndex = 0;

            sections:
            while (sectionIndex < sectionCount) {
                ElementList elemList = ((SectionItem) items.get(sectionIndex)).getElements();
                int contentIndex = 0;
                while (true) {
                    int elementCount = elemList.getCount();
                    // Computed on every pass but used only when the section's elements run out, to
                    // move the outer loop to the next section.
                    int nextSectionIndex = sectionIndex + 1;
                    if (contentIndex >= elementCount) {
                        sectionIndex = nextSectionIndex;
                        break;
                    }

                    // Items without an id, meaning anything other than a ProtoExtensionHolder with
                    // the id bit set, are passed over.
                    Optional itemIdOpt = getItemId(elemList.getItem(contentIndex));
                    if (itemIdOpt.isPresent() && itemId.equals(itemIdOpt.get())) {
                        FlagValues fv = this.elementBinder;
                        if (fv.revision + 565 >= 0) {
                            boolean debugEnabled = Flags.state.enabled;
                        }
                        boolean debugEnabled = Flags.state.enabled;
                        // The experiment flag with id 45875494 picks the start lookup. When it is
                        // true, controller.getStartPosition is used and a negative value ends the
                        // whole search. Otherwise the adapter list's getStartPosition(elemList,
                        // false) is used and its value is added as it is.
                        RequestConfigAccessor configProvider = fv.configProvider;
                        int elemIdx;
                        AdapterItemList adapterItems;
                        if (configProvider != null) {
                            ExperimentConfig exConfig = configProvider.getConfig().experimentConfig;
                            if (exConfig == null) {
                                exConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            exConfig.getClass();
                            ExperimentFlag userFlag = (ExperimentFlag) exConfig.flags.get(45875494L);
                            if (userFlag != null && userFlag.valueCase == 1 && (Boolean) userFlag.value) {
                                elemIdx = controller.getStartPosition(elemList);
                                if (elemIdx < 0) {
                                    // Leaves both loops, so the method falls through to return -1
                                    // rather than trying later sections.
                                    break sections;
                                }
                            } else {
                                adapterItems = controller.getAdapterList();
                                boolean enabled = adapterItems.enabled;
                                elemIdx = adapterItems.getStartPosition(elemList, false);
                            }
                        } else {
                            adapterItems = controller.getAdapterList();
                            boolean enabled = adapterItems.enabled;
                            elemIdx = adapterItems.getStartPosition(elemList, false);
                        }
                        // A section starting at position 10 with the match at contentIndex 2 gives
                        // 12.
                        return elemIdx + contentIndex;
                    }
                    contentIndex++;
                }
            }
        }
        return -1;
    }

    /**
     * Applies the operations in order inside one beginUpdates/endUpdates pair. It returns the
     * first result whose code is not 0, or EMPTY_RESULT when every operation succeeds. Changes
     * made by earlier operations stay when a later one fails. An empty list only opens and closes
     * the batch. omitAnimation is passed to beginUpdates unchanged.
     */
    public final OperationResult applyOperations(List operations, boolean omitAnimation) {
        ItemSectionController sectionController = this.sectionList;
        sectionController.beginUpdates(omitAnimation);
        OperationResult okResult = EMPTY_RESULT;
        Iterator opIt = operations.iterator();
        // Carries the latest outcome across iterations. It is non-zero only when the loop is about
        // to stop.
        OperationResult result = okResult;

        while (opIt.hasNext()) {
            SectionOperation sectionOp = (SectionOperation) opIt.next();
            int opCase = sectionOp.operationCase;
            // caseOf gives a 1-based kind, and 0 throws. After the decrement, 0 is insert item
            // content, 1 remove item, 2 insert section, 3 replace section, 4 remove section, 5
            // undo and 6 replace item content, matching the names in the undo error further down.
            int caseIndex = SectionOperationCase.caseOf(opCase);
            if (caseIndex == 0) {
                throw null;
            }
            caseIndex--;

            // Leaving "applied" marks the operation as successful; leaving the switch keeps
            // the result set there.
            handled:
            {
                applied:
                {
                    operationSwitch:
                    switch (caseIndex) {
                        case 0: {
                            // The oneof value is used only when its case matches. Otherwise the
                            // default instance, whose insertion case is 0, leads to the no-op path
                            // below.
                            ItemSectionInsertion insertion = opCase == 1
                                    ? (ItemSectionInsertion) sectionOp.operation
                                    : ItemSectionInsertion.DEFAULT_INSTANCE;
                            int insertionCase = insertion.insertionCase;
                            int insertKind = 4;
                            // Insertion case 2 gives kind 1 and index 0 (start or end of a
                            // section), case 3 gives index 1 (relative to an item), and case 4
                            // gives index 2 (after the last visible item). Case 0 keeps kind 4 and
                            // index 3, which matches no branch and counts as success. Any other
                            // case throws.
                            if (insertionCase != 0) {
                                if (insertionCase != 2) {
                                    if (insertionCase != 3) {
                                        if (insertionCase != 4) {
                                            insertKind = 0;
                                        } else {
                                            insertKind = 3;
                                        }
                                    } else {
                                        insertKind = 2;
                                    }
                                } else {
                                    insertKind = 1;
                                }
                            }
                            int insertIndex = insertKind - 1;
                            if (insertKind == 0) {
                                throw null;
                            }
                            if (insertIndex != 0) {
                                if (insertIndex != 1) {
                                    if (insertIndex == 2) {
                                        // Insert after the last visible item.
                                        ProtobufList targetIds = insertion.items;
                                        // A flat item position. -1 means no last visible item was
                                        // found, and the operation fails with code 5 before
                                        // anything changes.
                                        int lastVisible = sectionController.getLastVisiblePosition();
                                        if (lastVisible == -1) {
                                            OperationResultBuilder builder2 = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                            builder2.copyOnWrite();
                                            ((OperationResult) builder2.instance).message = "InsertItemSectionContent: Unable to find last visible item position.";
                                            builder2.copyOnWrite();
                                            ((OperationResult) builder2.instance).code = 5;
                                            result = (OperationResult) builder2.build();
                                            break;
                                        }
                                        ImmutableList items = sectionController.getSections();
                                        // offsetCount sums the element counts of the sections
                                        // already passed, so it is the flat position where section
                                        // itemPos begins. It is compared with lastVisible to find
                                        // the section that holds that position.
                                        int offsetCount = 0;
                                        int itemPos = 0;
                                        while (true) {
                                            if (itemPos >= items.size()) {
                                                // The loop ran past every section without placing
                                                // the items, so they are wrapped in a new section
                                                // appended after the last one.
                                                GeneratedSettingsMessageBuilder sectionBuilder = (GeneratedSettingsMessageBuilder) GeneratedSettingsMessage.DEFAULT_INSTANCE.createBuilder();
                                                CommandContainerBuilder containerBuilder = (CommandContainerBuilder) CommandContainer.DEFAULT_INSTANCE.createBuilder();
                                                containerBuilder.copyOnWrite();
                                                CommandContainer container = (CommandContainer) containerBuilder.instance;
                                                ProtobufList containerItems = container.items;
                                                // The list may be immutable, as on a fresh message,
                                                // so a mutable copy is made before addAll. The new
                                                // section carries the items in its itemSection
                                                // field, with bit 0x20 marking that field as set.
                                                if (!containerItems.isModifiable()) {
                                                    container.items = GeneratedMessageLite.mutableCopy(containerItems);
                                                }
                                                AbstractMessageLite.addAll(targetIds, container.items);
                                                sectionBuilder.copyOnWrite();
                                                GeneratedSettingsMessage settingsMsg = (GeneratedSettingsMessage) sectionBuilder.instance;
                                                CommandContainer builtContainer = (CommandContainer) containerBuilder.build();
                                                builtContainer.getClass();
                                                settingsMsg.itemSection = builtContainer;
                                                settingsMsg.bitField |= 0x20;
                                                sectionController.insertSection((GeneratedSettingsMessage) sectionBuilder.build(), items.size());
                                                break;
                                            }
                                            SectionItem itemObj = (SectionItem) items.get(itemPos);
                                            int listSize = itemObj.getElements().getCount();
                                            if (itemObj instanceof CardListController) {
                                                CardListController cardController = (CardListController) itemObj;
                                                // The card holding lastVisible takes the items right
                                                // after it. With sections of 4 and 6 items and
                                                // lastVisible 7, the second card starts at 4 and the
                                                // items go in at index max(3, -1) + 1 = 4. A card
                                                // starting past lastVisible gets max(negative, -1) +
                                                // 1 = 0, its start.
                                                if (offsetCount + listSize > lastVisible) {
                                                    int targetOffset = Math.max(lastVisible - offsetCount, -1) + 1;
                                                    List transformed = cardController.contentTransformer.transform(targetIds);
                                                    cardController.items.addAll(targetOffset, transformed);
                                                    // The items are added to the card's own list, and
                                                    // refresh is then called with its elementList so the
                                                    // shown elements follow that change.
                                                    cardController.refresh(cardController.elementList);
                                                    break;
                                                }
                                            }
                                            // Only a section that is not a card list gets here
                                            // while starting past lastVisible. It cannot take
                                            // items, so a new section holding them is inserted in
                                            // front of it, at index itemPos.
                                            if (offsetCount > lastVisible) {
                                                GeneratedSettingsMessageBuilder sectionBuilder = (GeneratedSettingsMessageBuilder) GeneratedSettingsMessage.DEFAULT_INSTANCE.createBuilder();
                                                CommandContainerBuilder containerBuilder = (CommandContainerBuilder) CommandContainer.DEFAULT_INSTANCE.createBuilder();
                                                containerBuilder.copyOnWrite();
                                                CommandContainer container = (CommandContainer) containerBuilder.instance;
                                                ProtobufList containerItems = container.items;
                                                if (!containerItems.isModifiable()) {
                                                    container.items = GeneratedMessageLite.mutableCopy(containerItems);
                                                }
                                                AbstractMessageLite.addAll(targetIds, container.items);
                                                sectionBuilder.copyOnWrite();
                                                GeneratedSettingsMessage settingsMsg = (GeneratedSettingsMessage) sectionBuilder.instance;
                                                CommandContainer builtContainer = (CommandContainer) containerBuilder.build();
                                                builtContainer.getClass();
                                                settingsMsg.itemSection = builtContainer;
                                                settingsMsg.bitField |= 0x20;
                                                sectionController.insertSection((GeneratedSettingsMessage) sectionBuilder.build(), itemPos);
                                                break;
                                            }
                                            offsetCount += listSize;
                                            itemPos++;
                                        }
                                    }
                                    // Every exit from the loop above has placed the items, and
                                    // failed lookups have already left through break. Insertion
                                    // case 0 also arrives here having changed nothing. All of
                                    // these count as success.
                                    break applied;
                                }

                                // Insert relative to a pivot item of a section.
                                InsertByRelativePositionInSection relPos;
                                if (insertionCase == 3) {
                                    relPos = (InsertByRelativePositionInSection) insertion.insertion;
                                } else {
                                    relPos = InsertByRelativePositionInSection.DEFAULT_INSTANCE;
                                }
                                ProtobufList targetIds = insertion.items;
                                String relSectionId = relPos.sectionTargetId;
                                // findSectionController looks the section up by id. No match fails
                                // with code 5 and leaves the list unchanged.
                                Optional relSectionOpt = findSectionController(relSectionId);
                                if (relSectionOpt.isEmpty()) {
                                    OperationResultBuilder errBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                    errBuilder.copyOnWrite();
                                    ((OperationResult) errBuilder.instance).code = 5;
                                    String errMsg = "InsertByRelativePositionInSection. Controller not found for sectionTargetId: ".concat(String.valueOf(relSectionId));
                                    errBuilder.copyOnWrite();
                                    ((OperationResult) errBuilder.instance).message = errMsg;
                                    result = (OperationResult) errBuilder.build();
                                    break;
                                }
                                String itemTargetId = relPos.itemTargetId;
                                ElementList relElementList = ((CardListController) relSectionOpt.get()).getElements();
                                // Scans the target card's elements in order, and the first item
                                // whose id equals itemTargetId is the pivot.
                                for (int i16 = 0; i16 < relElementList.getCount(); i16++) {
                                    Optional relItemId = getItemId(relElementList.getItem(i16));
                                    if (relItemId.isPresent() && ((String) relItemId.get()).equals(itemTargetId)) {
                                        int relativeValue = relPos.relativePosition;
                                        // Relative position 1 gives kind 2 and inserts at the
                                        // pivot's own index, before it. The values 0 and 2 give
                                        // kinds 1 and 3, and unknown values give kind 0; all of
                                        // these insert after the pivot, at its index plus one.
                                        int relativeKind = 3;
                                        if (relativeValue != 0) {
                                            if (relativeValue != 1) {
                                                if (relativeValue != 2) {
                                                    relativeKind = 0;
                                                }
                                            } else {
                                                relativeKind = 2;
                                            }
                                        } else {
                                            relativeKind = 1;
                                        }
                                        if (relativeKind != 0 && relativeKind == 2) {
                                            CardListController relController = (CardListController) relSectionOpt.get();
                                            List relList = relController.contentTransformer.transform(targetIds);
                                            relController.items.addAll(i16, relList);
                                            relController.refresh(relController.elementList);
                                            break applied;
                                        }
                                        i16++;
                                        CardListController relController = (CardListController) relSectionOpt.get();
                                        List relList = relController.contentTransformer.transform(targetIds);
                                        relController.items.addAll(i16, relList);
                                        relController.refresh(relController.elementList);
                                        break applied;
                                    }
                                }
                                // No element of the card carries itemTargetId, so the card stays
                                // unchanged and the result has code 5.
                                OperationResultBuilder relBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                relBuilder.copyOnWrite();
                                ((OperationResult) relBuilder.instance).code = 5;
                                String errPos = "InsertByRelativePositionInSection. Pivot item not found for itemTargetId: ".concat(String.valueOf(itemTargetId));
                                relBuilder.copyOnWrite();
                                ((OperationResult) relBuilder.instance).message = errPos;
                                result = (OperationResult) relBuilder.build();
                                break;
                            }

                            // Insert at the start or end of a section.
                            InsertByPositionInSection indexPos;
                            if (insertionCase == 2) {
                                indexPos = (InsertByPositionInSection) insertion.insertion;
                            } else {
                                indexPos = InsertByPositionInSection.DEFAULT_INSTANCE;
                            }
                            ProtobufList targetIds = insertion.items;
                            String posSectionId = indexPos.sectionTargetId;
                            // No matching section fails with code 5, as in the relative case.
                            Optional posSectionOpt = findSectionController(posSectionId);
                            if (posSectionOpt.isEmpty()) {
                                OperationResultBuilder errBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                errBuilder.copyOnWrite();
                                ((OperationResult) errBuilder.instance).code = 5;
                                String errMsg = "InsertByPositionInSection. Controller not found for sectionTargetId: ".concat(String.valueOf(posSectionId));
                                errBuilder.copyOnWrite();
                                ((OperationResult) errBuilder.instance).message = errMsg;
                                result = (OperationResult) errBuilder.build();
                                break;
                            }
                            int positionValue = indexPos.position;
                            // Only position 1 (kind 2) inserts at the head of the card's list. The
                            // values 0 and 2 and unknown values all append through appendItems.
                            int positionKind = 3;
                            if (positionValue != 0) {
                                if (positionValue != 1) {
                                    if (positionValue != 2) {
                                        positionKind = 0;
                                    }
                                } else {
                                    positionKind = 2;
                                }
                            } else {
                                positionKind = 1;
                            }
                            if (positionKind != 0 && positionKind == 2) {
                                CardListController baseSection = (CardListController) posSectionOpt.get();
                                List tokenList = baseSection.contentTransformer.transform(targetIds);
                                baseSection.items.addAll(0, tokenList);
                                baseSection.refresh(baseSection.elementList);
                                break applied;
                            }
                            CardListController idxController2 = (CardListController) posSectionOpt.get();
                            // Both branches insert the output of the card's contentTransformer,
                            // not the raw proto items.
                            idxController2.appendItems(idxController2.contentTransformer.transform(targetIds));
                            break applied;
                        }
                        case 1: {
                            ChoiceMessage removal = opCase == 2 ? (ChoiceMessage) sectionOp.operation : ChoiceMessage.DEFAULT_INSTANCE;
                            // Removal target case 1 gives kind 1 and index 0 (remove by item id),
                            // and case 3 gives index 1 (remove by removal keys). Case 0 gives
                            // index 2 and is a success with no change. Any other case throws.
                            int targetCase = removal.targetCase;
                            int removalKind;
                            if (targetCase != 0) {
                                if (targetCase != 1) {
                                    if (targetCase != 3) {
                                        removalKind = 0;
                                    } else {
                                        removalKind = 2;
                                    }
                                } else {
                                    removalKind = 1;
                                }
                            } else {
                                removalKind = 3;
                            }
                            int removalIndex = removalKind - 1;
                            if (removalKind == 0) {
                                throw null;
                            }
                            if (removalIndex != 0) {
                                if (removalIndex == 1) {
                                    NamedItemList namedItems = targetCase == 3 ? (NamedItemList) removal.target : NamedItemList.DEFAULT_INSTANCE;
                                    // An empty key list changes nothing. The keys are copied into
                                    // a HashSet so each item's keys can be tested against them
                                    // with Collections.disjoint.
                                    if (!namedItems.items.isEmpty()) {
                                        HashSet itemsCopy = new HashSet<>(namedItems.items);
                                        int descBits = namedItems.bitField;
                                        String nameVal;
                                        // Bit 1 supplies a stop id: scanning stops for good at the
                                        // first item, counted from the end, whose id equals it.
                                        // Bit 2 supplies a description that serves as the undo
                                        // key. With it, matching items are swapped for
                                        // placeholders instead of being removed.
                                        if ((descBits & 1) != 0) {
                                            nameVal = namedItems.name;
                                        } else {
                                            nameVal = null;
                                        }
                                        String stashKey;
                                        CommandHolder newHolder;
                                        if ((descBits & 2) != 0) {
                                            stashKey = namedItems.description;
                                            // The removal is stored under the undo key before any
                                            // item is matched, wrapped as a SectionOperation with
                                            // operation case 2.
                                            Map opMap = this.undoOperations;
                                            SectionOperationBuilder chainOpBuilder = (SectionOperationBuilder) SectionOperation.DEFAULT_INSTANCE.createBuilder();
                                            chainOpBuilder.copyOnWrite();
                                            SectionOperation so2 = (SectionOperation) chainOpBuilder.instance;
                                            removal.getClass();
                                            so2.operation = removal;
                                            so2.operationCase = 2;
                                            opMap.put(stashKey, (SectionOperation) chainOpBuilder.build());

                                            // Removed items are replaced by placeholders so the removal can be undone.
                                            CommandHolderBuilder iconBuilder = (CommandHolderBuilder) CommandHolder.DEFAULT_INSTANCE.createBuilder();
                                            // The placeholder is a CommandHolder whose command is
                                            // the default Command2, with bit 0x200 marking that
                                            // field as set. It is built once here, and a new copy
                                            // is built from it for each match below.
                                            Command2 defIcon = Command2.DEFAULT_INSTANCE;
                                            iconBuilder.copyOnWrite();
                                            CommandHolder newHolder2 = (CommandHolder) iconBuilder.instance;
                                            defIcon.getClass();
                                            newHolder2.command = defIcon;
                                            newHolder2.bitField |= 0x200;
                                            newHolder = (CommandHolder) iconBuilder.build();
                                        } else {
                                            newHolder = null;
                                            stashKey = null;
                                        }
                                        ImmutableList sectionItems = sectionController.getSections();
                                        Map lastItems;
                                        if (stashKey != null) {
                                            lastItems = new HashMap<>();
                                        } else {
                                            lastItems = null;
                                        }
                                        // Sections are walked from last to first and elements from
                                        // last to first, so removing at filterIndex never shifts
                                        // an index still to be visited. chainMatched ends both
                                        // loops once the stop id is met.
                                        int i29 = sectionItems.size() - 1;
                                        boolean chainMatched = false;
                                        for (; !chainMatched && i29 >= 0; i29--) {
                                            SectionItem currentItem = (SectionItem) sectionItems.get(i29);
                                            ElementList elementList = currentItem.getElements();
                                            // Only a MutableElementList can change. Other sections
                                            // are passed over, and the search goes on to the
                                            // section before.
                                            if (elementList instanceof MutableElementList) {
                                                MutableElementList mutableTarget = (MutableElementList) elementList;
                                                Map cachedDict;
                                                // Per-section map from original item to its
                                                // placeholder, needed only when there is an undo
                                                // key.
                                                if (stashKey != null) {
                                                    cachedDict = new HashMap<>();
                                                } else {
                                                    cachedDict = null;
                                                }
                                                int filterIndex = mutableTarget.getCount() - 1;
                                                while (true) {
                                                    if (filterIndex < 0) {
                                                        chainMatched = false;
                                                        break;
                                                    }
                                                    Object cell = mutableTarget.getItem(filterIndex);
                                                    Optional hasIdOpt = getItemId(cell);
                                                    // The stop item itself stays, and every item in
                                                    // front of it, including earlier sections, is never
                                                    // visited. With no stop id, every element of every
                                                    // mutable section is checked.
                                                    if (nameVal != null && hasIdOpt.isPresent()
                                                            && ((String) hasIdOpt.get()).equals(nameVal)) {
                                                        chainMatched = true;
                                                        break;
                                                    }
                                                    Collection keyCollection;
                                                    // An item's removal keys come from its
                                                    // ProgramInfo.removalInfo. Items that are not
                                                    // ProtoExtensionHolder, or that have no keys, get an
                                                    // empty list, which is disjoint from any set, so
                                                    // they stay.
                                                    if (cell instanceof ProtoExtensionHolder) {
                                                        ProgramInfo info = ((ProtoExtensionHolder) cell).element.info;
                                                        if (info == null) {
                                                            info = ProgramInfo.DEFAULT_INSTANCE;
                                                        }
                                                        NoteItem infoNote = info.removalInfo;
                                                        if (infoNote == null) {
                                                            infoNote = NoteItem.DEFAULT_INSTANCE;
                                                        }
                                                        if (infoNote.keys.size() > 0) {
                                                            NoteItem infoNote2 = info.removalInfo;
                                                            if (infoNote2 == null) {
                                                                infoNote2 = NoteItem.DEFAULT_INSTANCE;
                                                            }
                                                            keyCollection = infoNote2.keys;
                                                        } else {
                                                            keyCollection = ImmutableList.of();
                                                        }
                                                    } else {
                                                        keyCollection = ImmutableList.of();
                                                    }
                                                    // An item is taken when any of its keys is in the
                                                    // request's set. With an undo key it is swapped for
                                                    // a freshly built placeholder and remembered, so
                                                    // undo can later find that placeholder by reference.
                                                    // Without a key it is removed outright.
                                                    if (!Collections.disjoint(keyCollection, itemsCopy)) {
                                                        if (newHolder != null && stashKey != null) {
                                                            CommandHolder cellReplacement = (CommandHolder) ((CommandHolderBuilder) newHolder.toBuilder()).build();
                                                            mutableTarget.setItem(filterIndex, cellReplacement);
                                                            cachedDict.put(cell, cellReplacement);
                                                        } else {
                                                            mutableTarget.remove(filterIndex);
                                                        }
                                                    }
                                                    filterIndex--;
                                                }
                                                // A section enters the stash only when something in
                                                // it was swapped.
                                                if (lastItems != null && !cachedDict.isEmpty()) {
                                                    lastItems.put(currentItem, cachedDict);
                                                }
                                            } else {
                                                chainMatched = false;
                                            }
                                        }
                                        // The stash is stored only if at least one section
                                        // changed. An earlier stash under the same key is
                                        // overwritten.
                                        if (stashKey != null && !lastItems.isEmpty()) {
                                            this.removedItemsByKey.put(stashKey, lastItems);
                                        }
                                    }
                                }
                                break applied;
                            }

                            // Remove items by their target IDs.
                            List sectionItems = sectionController.getSections();
                            // The ids are copied into a mutable set, and each found id is taken
                            // out of it. So only the first item with a given id is removed, and
                            // the search ends once the set is empty. Ids {a, b} over sections [a,
                            // x] and [b] remove a and b and succeed.
                            Set idSet = new HashSet<>((removal.targetCase == 1 ? (IdSet) removal.target : IdSet.DEFAULT_INSTANCE).ids);
                            int sectionCount = sectionItems.size();
                            for (int i20 = 0; i20 < sectionCount; i20++) {
                                ElementList elems = ((SectionItem) sectionItems.get(i20)).getElements();
                                if (elems instanceof MutableElementList) {
                                    MutableElementList elemList = (MutableElementList) elems;
                                    for (int elemIndex = 0; elemIndex < elemList.getCount(); elemIndex++) {
                                        Optional cellId = getItemId(elemList.getItem(elemIndex));
                                        if (cellId.isPresent() && idSet.contains(cellId.get())) {
                                            elemList.remove(elemIndex);
                                            // After a removal, the next item moves into elemIndex,
                                            // so the index steps back to look at it.
                                            elemIndex--;
                                            idSet.remove(cellId.get());
                                            if (idSet.isEmpty()) {
                                                break applied;
                                            }
                                        }
                                    }
                                }
                            }
                            // Leftover ids fail the operation with code 5 unless allowMissing is
                            // set, and items already removed stay removed. An empty id list never
                            // takes the early exit above, so it always ends at this check.
                            if (!(removal.targetCase == 1 ? (IdSet) removal.target : IdSet.DEFAULT_INSTANCE).allowMissing) {
                                OperationResultBuilder notFoundBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                String idStr = CharSequenceJoiner.join(idSet);
                                notFoundBuilder.copyOnWrite();
                                ((OperationResult) notFoundBuilder.instance).message = "RemoveItemOperation. Target IDs not found: ".concat(idStr);
                                notFoundBuilder.copyOnWrite();
                                ((OperationResult) notFoundBuilder.instance).code = 5;
                                result = (OperationResult) notFoundBuilder.build();
                                break;
                            }
                            break applied;
                        }
                        case 2:
                            // insertSection returns its own result, which is kept as it is, so any
                            // non-zero code it sets stops the batch.
                            result = insertSection(opCase == 6 ? (InsertSection) sectionOp.operation : InsertSection.DEFAULT_INSTANCE);
                            break;
                        case 3: {
                            ReplaceOperation opReplace = opCase == 3 ? (ReplaceOperation) sectionOp.operation : ReplaceOperation.DEFAULT_INSTANCE;
                            int replaceCase = opReplace.replaceCase;
                            int replaceKind = 0;
                            // Replace case 0 gives kind 3 and index 2 (not set, code 3), case 1
                            // gives index 0 (replace by group id, code 12), and case 2 gives index
                            // 1 (replace section). Any other case throws.
                            if (replaceCase != 0) {
                                if (replaceCase != 1) {
                                    if (replaceCase == 2) {
                                        replaceKind = 2;
                                    }
                                } else {
                                    replaceKind = 1;
                                }
                            } else {
                                replaceKind = 3;
                            }
                            int replaceIndex = replaceKind - 1;
                            if (replaceKind == 0) {
                                throw null;
                            }
                            if (replaceIndex != 0) {
                                if (replaceIndex != 1) {
                                    if (replaceIndex == 2) {
                                        OperationResultBuilder notSetBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                        notSetBuilder.copyOnWrite();
                                        ((OperationResult) notSetBuilder.instance).code = 3;
                                        notSetBuilder.copyOnWrite();
                                        ((OperationResult) notSetBuilder.instance).message = "Replace case not set";
                                        result = (OperationResult) notSetBuilder.build();
                                        break;
                                    }
                                    break applied;
                                }
                                ReplaceSection replSection;
                                if (replaceCase == 2) {
                                    replSection = (ReplaceSection) opReplace.replacement;
                                } else {
                                    replSection = ReplaceSection.DEFAULT_INSTANCE;
                                }
                                String innerTargetId = replSection.targetSectionId;
                                // An empty target id fails with code 3 before the content check,
                                // so it takes precedence over missing content.
                                if (innerTargetId.isEmpty()) {
                                    OperationResultBuilder targetBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                    targetBuilder.copyOnWrite();
                                    ((OperationResult) targetBuilder.instance).code = 3;
                                    targetBuilder.copyOnWrite();
                                    ((OperationResult) targetBuilder.instance).message = "ReplaceSectionOperation. Target section ID is empty";
                                    result = (OperationResult) targetBuilder.build();
                                    break;
                                }
                                // Bit 2 records that the new content was set. Without it the
                                // operation fails with code 3 and no lookup runs.
                                if ((replSection.bitField & 2) != 0) {
                                    OptionalInt sectionIdOpt = findSectionIndex(innerTargetId, sectionController);
                                    if (sectionIdOpt.isEmpty()) {
                                        OperationResultBuilder unkBuilder2 = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                        String targetText = String.valueOf(innerTargetId);
                                        unkBuilder2.copyOnWrite();
                                        ((OperationResult) unkBuilder2.instance).message = "ReplaceSectionOperation. Target section ID not found: ".concat(targetText);
                                        unkBuilder2.copyOnWrite();
                                        ((OperationResult) unkBuilder2.instance).code = 5;
                                        result = (OperationResult) unkBuilder2.build();
                                        break;
                                    }
                                    int targetIndex = sectionIdOpt.getAsInt();
                                    GeneratedSettingsMessage newSection = replSection.newContent;
                                    if (newSection == null) newSection = GeneratedSettingsMessage.DEFAULT_INSTANCE;
                                    // The section at the index found by findSectionIndex is
                                    // replaced in place. A null content field is read as the
                                    // default message.
                                    sectionController.replaceSection(targetIndex, newSection);
                                    break applied;
                                }
                                OperationResultBuilder noneBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                noneBuilder.copyOnWrite();
                                ((OperationResult) noneBuilder.instance).code = 3;
                                noneBuilder.copyOnWrite();
                                ((OperationResult) noneBuilder.instance).message = "ReplaceSectionOperation. New content is missing";
                                result = (OperationResult) noneBuilder.build();
                                break;
                            }
                            OperationResultBuilder descBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                            descBuilder.copyOnWrite();
                            ((OperationResult) descBuilder.instance).code = 12;
                            descBuilder.copyOnWrite();
                            ((OperationResult) descBuilder.instance).message = "ReplaceByGroupId is not implemented";
                            result = (OperationResult) descBuilder.build();
                            break;
                        }
                        case 4: {
                            AlternateChoiceMessage choiceAlt = opCase == 4 ? (AlternateChoiceMessage) sectionOp.operation : AlternateChoiceMessage.DEFAULT_INSTANCE;
                            // Target case 1 is a success with no change. Case 2 carries the ids.
                            // Any other case reads the default IdSet, whose empty id list also
                            // changes nothing.
                            if (choiceAlt.targetCase != 1) {
                                ImmutableList choiceItems = sectionController.getSections();
                                Set choiceIdSet = new HashSet<>((choiceAlt.targetCase == 2 ? (IdSet) choiceAlt.target : IdSet.DEFAULT_INSTANCE).ids);
                                if (!choiceIdSet.isEmpty()) {
                                    // Sections are removed from the end back, so
                                    // removeSection(idx) never shifts an index still to be
                                    // visited. Only Titled2 sections carry an id. Because each id
                                    // leaves the set once it matches, each id removes one section,
                                    // the last one in the list with that id.
                                    for (int idx = choiceItems.size() - 1; idx >= 0; idx--) {
                                        Object element = choiceItems.get(idx);
                                        String sectionId;
                                        if (element instanceof Titled2) {
                                            sectionId = ((Titled2) element).getId();
                                        } else {
                                            sectionId = null;
                                        }
                                        if (sectionId != null && choiceIdSet.remove(sectionId)) {
                                            sectionController.removeSection(idx);
                                            if (choiceIdSet.isEmpty()) {
                                                break applied;
                                            }
                                        }
                                    }
                                    // Leftover ids fail with code 5 unless allowMissing is set,
                                    // and sections already removed stay removed.
                                    if (!(choiceAlt.targetCase == 2 ? (IdSet) choiceAlt.target : IdSet.DEFAULT_INSTANCE).allowMissing) {
                                        OperationResultBuilder errChoiceBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                        String choiceJoined = CharSequenceJoiner.join(choiceIdSet);
                                        errChoiceBuilder.copyOnWrite();
                                        ((OperationResult) errChoiceBuilder.instance).message = "RemoveSectionOperation. Target IDs not found: ".concat(choiceJoined);
                                        errChoiceBuilder.copyOnWrite();
                                        ((OperationResult) errChoiceBuilder.instance).code = 5;
                                        result = (OperationResult) errChoiceBuilder.build();
                                        break;
                                    }
                                }
                            }
                            break applied;
                        }
                        case 5: {
                            UndoOperation undoOp = opCase == 5 ? (UndoOperation) sectionOp.operation : UndoOperation.DEFAULT_INSTANCE;
                            Map undoTable = this.undoOperations;
                            String targetKey = undoOp.undoKey;
                            // An unknown key fails with code 3. Keys leave undoOperations only
                            // after a restore that had something to put back.
                            if (!undoTable.containsKey(targetKey)) {
                                OperationResultBuilder undoBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                String keyText = String.valueOf(targetKey);
                                undoBuilder.copyOnWrite();
                                ((OperationResult) undoBuilder.instance).message = "UndoOperation. Invalid undo key: ".concat(keyText);
                                undoBuilder.copyOnWrite();
                                ((OperationResult) undoBuilder.instance).code = 3;
                                result = (OperationResult) undoBuilder.build();
                                break;
                            }
                            SectionOperation defInner = (SectionOperation) this.undoOperations.get(targetKey);
                            int undoTargetCase = defInner.operationCase;
                            // A stored named-item removal is undone by putting each original back
                            // where its placeholder sits. Placeholders are found by reference in
                            // the section's current list, so one that has since left the list is
                            // skipped.
                            if (SectionOperationCase.caseOf(undoTargetCase) == 2
                                    && (undoTargetCase == 2 ? (ChoiceMessage) defInner.operation : ChoiceMessage.DEFAULT_INSTANCE).targetCase == 3) {
                                // Put the removed items back in place of their placeholders.
                                Map deltaMap = (Map) this.removedItemsByKey.get(targetKey);
                                // When nothing was stashed under the key, nothing changes, both
                                // map entries stay, and the undo still succeeds.
                                if (deltaMap != null && !deltaMap.isEmpty()) {
                                    for (Map.Entry restoreEntry : (Set<Map.Entry>) deltaMap.entrySet()) {
                                        ElementList baseList = ((SectionItem) restoreEntry.getKey()).getElements();
                                        if (baseList instanceof MutableElementList) {
                                            MutableElementList defMutable = (MutableElementList) baseList;
                                            // For each original and placeholder pair, only the
                                            // first element identical to that placeholder is
                                            // restored.
                                            for (Map.Entry childEntry : (Set<Map.Entry>) ((Map) restoreEntry.getValue()).entrySet()) {
                                                Object childKey = childEntry.getKey();
                                                CommandHolder childValue = (CommandHolder) childEntry.getValue();
                                                for (int idx4 = 0; idx4 < defMutable.getCount(); idx4++) {
                                                    if (defMutable.getItem(idx4) == childValue) {
                                                        defMutable.setItem(idx4, childKey);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Both entries are dropped, so a second undo with the same key
                                    // fails with code 3.
                                    this.removedItemsByKey.remove(targetKey);
                                    this.undoOperations.remove(targetKey);
                                }
                                break applied;
                            }
                            // A stored item replacement is undone by putting the original back and
                            // releasing the replacement through closeContent. As in the removal
                            // case, only replacements still in the list are matched.
                            if (SectionOperationCase.caseOf(defInner.operationCase) == 7) {
                                // Put the original items back and close their replacements.
                                Map replaceEntries = (Map) this.replacedItemsByKey.get(targetKey);
                                if (replaceEntries != null && !replaceEntries.isEmpty()) {
                                    for (Map.Entry specialCaseRep : (Set<Map.Entry>) replaceEntries.entrySet()) {
                                        ElementList replacedElems = ((SectionItem) specialCaseRep.getKey()).getElements();
                                        if (replacedElems instanceof MutableElementList) {
                                            MutableElementList replMutable = (MutableElementList) replacedElems;
                                            for (Map.Entry replaceChildEntry : (Set<Map.Entry>) ((Map) specialCaseRep.getValue()).entrySet()) {
                                                Object replKey = replaceChildEntry.getKey();
                                                Object replRep = replaceChildEntry.getValue();
                                                for (int replIdx = 0; replIdx < replMutable.getCount(); replIdx++) {
                                                    if (replMutable.getItem(replIdx) == replRep) {
                                                        replMutable.setItem(replIdx, replKey);
                                                        closeContent(replRep);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Dropped only after a non-empty restore, as in the removal
                                    // case, so a repeat undo then fails with code 3.
                                    this.replacedItemsByKey.remove(targetKey);
                                    this.undoOperations.remove(targetKey);
                                }
                                break applied;
                            }
                            // Any other stored kind is reported by its name with code 3, and
                            // nothing is restored.
                            OperationResultBuilder notSupBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                            String defStr;
                            switch (SectionOperationCase.caseOf(defInner.operationCase)) {
                                case 1:
                                    defStr = "INSERT_ITEM_SECTION_CONTENT";
                                    break;
                                case 2:
                                    defStr = "REMOVE_ITEM";
                                    break;
                                case 3:
                                    defStr = "INSERT_SECTION";
                                    break;
                                case 4:
                                    defStr = "REPLACE_SECTION";
                                    break;
                                case 5:
                                    defStr = "REMOVE_SECTION";
                                    break;
                                case 6:
                                    defStr = "UNDO";
                                    break;
                                case 7:
                                    defStr = "REPLACE_ITEM_SECTION_CONTENT";
                                    break;
                                case 8:
                                    defStr = "OPERATION_NOT_SET";
                                    break;
                                default:
                                    defStr = "null";
                                    break;
                            }
                            notSupBuilder.copyOnWrite();
                            ((OperationResult) notSupBuilder.instance).message = "UndoOperation. Unsupported undo operation: ".concat(defStr);
                            notSupBuilder.copyOnWrite();
                            ((OperationResult) notSupBuilder.instance).code = 3;
                            result = (OperationResult) notSupBuilder.build();
                            break;
                        }
                        case 6: {
                            ReplaceItemSectionContent replaceInner = opCase == 7
                                    ? (ReplaceItemSectionContent) sectionOp.operation
                                    : ReplaceItemSectionContent.DEFAULT_INSTANCE;
                            // Bit 1 with a non-empty targetId is required, and then bit 2 for the
                            // replacement; missing either gives code 3. Bit 8 adds an undo key.
                            // Bit 4 with a non-empty sectionTargetId limits the search to one
                            // section.
                            if ((replaceInner.bitField & 1) != 0 && !replaceInner.targetId.isEmpty()) {
                                if ((replaceInner.bitField & 2) != 0) {
                                    String controlKey = replaceInner.targetId;
                                    CommandHolder replItem = replaceInner.replacement;
                                    if (replItem == null) replItem = CommandHolder.DEFAULT_INSTANCE;
                                    int replaceBits = replaceInner.bitField;
                                    String undoKey;
                                    if ((replaceBits & 8) != 0) {
                                        undoKey = replaceInner.undoKey;
                                    } else {
                                        undoKey = null;
                                    }
                                    List primaryList;
                                    if ((replaceBits & 4) != 0 && !replaceInner.sectionTargetId.isEmpty()) {
                                        String sectionTargetId4 = replaceInner.sectionTargetId;
                                        Optional sectionTargetOpt = findSectionController(sectionTargetId4);
                                        if (sectionTargetOpt.isEmpty()) {
                                            OperationResultBuilder ctrlBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                            ctrlBuilder.copyOnWrite();
                                            ((OperationResult) ctrlBuilder.instance).code = 5;
                                            String ctrlStr = String.valueOf(sectionTargetId4);
                                            ctrlBuilder.copyOnWrite();
                                            ((OperationResult) ctrlBuilder.instance).message = "ReplaceItemSectionContentOperation. Controller not found for sectionTargetId: ".concat(ctrlStr);
                                            result = (OperationResult) ctrlBuilder.build();
                                            break;
                                        }
                                        // The one controller found is wrapped in a list, so the
                                        // scan below treats both targeting modes alike. A null
                                        // element throws NullPointerException.
                                        Object[] controlCardArr = {(CardListController) sectionTargetOpt.get()};
                                        for (int i = 0; i <= 0; i++) {
                                            if (controlCardArr[i] == null) {
                                                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                                            }
                                        }
                                        primaryList = ImmutableList.copyOf(Arrays.copyOf(controlCardArr, 1));
                                    } else {
                                        // Search every card list of the section list.
                                        ImmutableList.Builder sectionCards = ImmutableList.builder();
                                        // Only CardListController sections are searched, in
                                        // section order.
                                        List controlCards = sectionController.getSections();
                                        int cardCount = controlCards.size();
                                        for (int i = 0; i < cardCount; i++) {
                                            SectionItem controlCard = (SectionItem) controlCards.get(i);
                                            if (controlCard instanceof CardListController) {
                                                sectionCards.add((CardListController) controlCard);
                                            }
                                        }
                                        primaryList = sectionCards.build();
                                    }
                                    // Cards and their elements are scanned in order, and only the
                                    // first item whose id equals targetId is replaced. Later
                                    // matches are left alone.
                                    int i28 = 0;
                                    while (i28 < ((ImmutableList) primaryList).size()) {
                                        CardListController replCard = (CardListController) primaryList.get(i28);
                                        ElementList elems2 = replCard.getElements();
                                        int i30 = 0;
                                        while (true) {
                                            int elementCount = elems2.getCount();
                                            int nextCard = i28 + 1;
                                            if (i30 >= elementCount) {
                                                i28 = nextCard;
                                                break;
                                            }
                                            Object dataElem = elems2.getItem(i30);
                                            Optional idMaybe = getItemId(dataElem);
                                            if (idMaybe.isPresent() && ((String) idMaybe.get()).equals(controlKey)) {
                                                // The replacement goes through the card's
                                                // contentTransformer, and only the first output
                                                // element is used. An empty output, or a list that
                                                // is not a MutableElementList, leaves the item in
                                                // place and fails with code 13, which stops the
                                                // batch through break operationSwitch.
                                                List repls = replCard.contentTransformer.transform(Collections.singletonList(replItem));
                                                Object replacement;
                                                if (!repls.isEmpty()) {
                                                    replacement = repls.get(0);
                                                    ElementList sectElems = replCard.getElements();
                                                    if (sectElems instanceof MutableElementList) {
                                                        ((MutableElementList) sectElems).setItem(i30, replacement);
                                                    } else {
                                                        replacement = null;
                                                    }
                                                } else {
                                                    replacement = null;
                                                }
                                                if (replacement == null) {
                                                    OperationResultBuilder errFailBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                                    errFailBuilder.copyOnWrite();
                                                    ((OperationResult) errFailBuilder.instance).code = 13;
                                                    errFailBuilder.copyOnWrite();
                                                    ((OperationResult) errFailBuilder.instance).message = "ReplaceItemSectionContentOperation. Failed to transform replacement content.";
                                                    result = (OperationResult) errFailBuilder.build();
                                                    break operationSwitch;
                                                }
                                                // With an undo key, the original is kept rather than
                                                // closed and is recorded against its replacement
                                                // under the key and the card. The nested maps are
                                                // created on first use, so repeated replacements
                                                // under one key all undo together.
                                                if (undoKey != null) {
                                                    // Remember the original item so the replacement can be undone.
                                                    Map dedupMap = this.undoOperations;
                                                    SectionOperationBuilder chainedBuilder = (SectionOperationBuilder) SectionOperation.DEFAULT_INSTANCE.createBuilder();
                                                    chainedBuilder.copyOnWrite();
                                                    SectionOperation scfRep = (SectionOperation) chainedBuilder.instance;
                                                    replaceInner.getClass();
                                                    scfRep.operation = replaceInner;
                                                    scfRep.operationCase = 7;
                                                    dedupMap.put(undoKey, (SectionOperation) chainedBuilder.build());
                                                    ((Map) Map$_EL.computeIfAbsent((Map) Map$_EL.computeIfAbsent(this.replacedItemsByKey,
                                                            undoKey, new CreateUndoMapFunction()), replCard, new CreateReplacementMapFunction())).put(dataElem, replacement);
                                                    break applied;
                                                }
                                                // Without an undo key the original can never return,
                                                // so it is released right away.
                                                closeContent(dataElem);
                                                break applied;
                                            }
                                            i30++;
                                        }
                                    }
                                    // No card held an item with targetId, so the result has code 5
                                    // and nothing changed.
                                    OperationResultBuilder fallbackBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                    fallbackBuilder.copyOnWrite();
                                    ((OperationResult) fallbackBuilder.instance).code = 5;
                                    String controlId = String.valueOf(controlKey);
                                    fallbackBuilder.copyOnWrite();
                                    ((OperationResult) fallbackBuilder.instance).message = "ReplaceItemSectionContentOperation. Item not found for targetId: ".concat(controlId);
                                    result = (OperationResult) fallbackBuilder.build();
                                    break;
                                }
                                OperationResultBuilder replacementBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                                replacementBuilder.copyOnWrite();
                                ((OperationResult) replacementBuilder.instance).code = 3;
                                replacementBuilder.copyOnWrite();
                                ((OperationResult) replacementBuilder.instance).message = "ReplaceItemSectionContentOperation. Replacement content is missing.";
                                result = (OperationResult) replacementBuilder.build();
                                break;
                            }
                            OperationResultBuilder anyBuilder = (OperationResultBuilder) OperationResult.DEFAULT_INSTANCE.createBuilder();
                            anyBuilder.copyOnWrite();
                            ((OperationResult) anyBuilder.instance).code = 3;
                            anyBuilder.copyOnWrite();
                            ((OperationResult) anyBuilder.instance).message = "ReplaceItemSectionContentOperation. Target ID is empty.";
                            result = (OperationResult) anyBuilder.build();
                            break;
                        }
                        // Any index not listed, such as the not-set kind, leaves the switch with
                        // result unchanged. That value is code 0, since the loop stops on anything
                        // else, so the operation counts as a success.
                        default:
                            break;
                    }
                    break handled;
                }
                result = okResult;
            }

            // The first non-zero code stops the batch, and the remaining operations are not
            // applied.
            if (result.code != 0) {
                break;
            }
        }

        // Closes the batch opened by beginUpdates on both the success path and the early-stop
        // path. An exception thrown inside the loop skips this call.
        sectionController.endUpdates();
        return result;
    }

    /**
     * Streams the current sections through IsCardListPredicate, maps them with
     * CastToCardListFunction, and keeps the first one that passes MatchesIdPredicate for the id.
     * Callers cast the value to CardListController and answer an empty Optional with code 5.
     */
    public final Optional findSectionController(String sectionTargetId) {
        return Collection$_EL.stream(this.sectionList.getSections())
                .filter(new IsCardListPredicate())
                .map(new CastToCardListFunction())
                .filter(new MatchesIdPredicate(sectionTargetId))
                .findFirst();
    }
}
