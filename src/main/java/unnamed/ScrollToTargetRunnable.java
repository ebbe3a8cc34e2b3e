/*
 * Applies a ShareTarget's section operations through its SectionOperationApplier. Only when that
 * returns code 0 does it perform the scroll the command describes on the applier's section list.
 * The scroll target case picks one of four behaviours: scroll to an item by id, scroll to the
 * first or last position, re-scroll to the id the applier's scroll listener holds, or do nothing.
 * Two experiment flags, read through the applier's flag readers, can skip the last-item scroll or
 * switch to smoothScrollTo. Failures are built as OperationResult values with code 3 or 5.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ScrollToTargetRunnable implements Runnable {
    /**
     * Provides the section list, operation application, item-id lookup, the scroll listener's
     * pending target id, and the two flag readers that run consults.
     */
    public final SectionOperationApplier owner;
    public final ShareTarget command;

    public ScrollToTargetRunnable(SectionOperationApplier mutationApplier, ShareTarget command) {
        this.owner = mutationApplier;
        this.command = command;
    }

    @Override
    public final void run() {
        SectionOperationApplier mutationApplier = this.owner;
        ItemSectionController sectionList = mutationApplier.sectionList;
        View view = sectionList.getView();
        // The at-end state is measured before the operations are applied, so it describes the list
        // as it was before this command changed it.
        boolean isRecyclerView = view instanceof RecyclerView;
        boolean snapToStart = false;
        RecyclerView recyclerView;
        // Set when the list cannot scroll further down and is not being dragged.
        boolean atEnd;
        if (isRecyclerView && !(recyclerView = (RecyclerView) view).canScrollVertically(1) && recyclerView.getScrollState() != 1) {
            atEnd = true;
        } else {
            atEnd = false;
        }
        ShareTarget command = this.command;
        OperationOptions options = command.options;
        boolean optionsEnabled = (options == null ? OperationOptions.DEFAULT : options).enabled;
        // A nonzero code from applying the operations skips the scroll entirely.
        if (mutationApplier.applyOperations(command.operations, optionsEnabled).code == 0) {
            ScrollCommand scrollCommand = command.scrollCommand;
            if (scrollCommand == null) {
                scrollCommand = ScrollCommand.DEFAULT;
            }
            boolean animate;
            // Animation defaults to true; only when bit 1 marks scroll options as present does
            // their animated value decide, e.g. animated false gives an immediate jump.
            if ((scrollCommand.bitField0_ & 1) != 0) {
                ScrollOptions scrollOptions = scrollCommand.scrollOptions;
                animate = (scrollOptions == null ? ScrollOptions.DEFAULT : scrollOptions).animated;
            } else {
                animate = true;
            }
            OperationResult result = SectionOperationApplier.EMPTY_RESULT;
            int targetCase = scrollCommand.targetCase;
            // Maps the target case to an action: case 0 gives 4, case 1 gives 1, case 2 gives 2,
            // case 4 gives 3, and any other case gives 0, which reaches throw null and makes run
            // throw NullPointerException.
            int action = 4;
            int positionKind = 3;
            if (targetCase != 0) {
                if (targetCase != 1) {
                    if (targetCase != 2) {
                        if (targetCase != 4) {
                            action = 0;
                        } else {
                            action = 3;
                        }
                    } else {
                        action = 2;
                    }
                } else {
                    action = 1;
                }
            }
            ExperimentFlag lastItemFlag = null;
            String noTarget = null;
            if (action == 0) {
                throw null;
            }
            scroll: {
                // The pre-decrement selects a branch. Action 1 becomes 0, the item-id scroll in
                // the final else. Action 2 becomes 1, the position scroll. Action 3 becomes 2, the
                // pending-id re-scroll. Action 4 becomes 3, which matches no branch, so no scroll
                // happens.
                if (--action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // Jumps without animation to the id that an earlier item scroll left
                            // in the listener; a null id, or an id no longer in the list, does
                            // nothing and records no error.
                            String pendingId = mutationApplier.scrollListener.targetId;
                            if (pendingId != null) {
                                int index = mutationApplier.indexOfItemId(pendingId);
                                if (index >= 0) {
                                    sectionList.scrollToPosition(index);
                                }
                            }
                        }
                    } else {
                        ScrollToPositionTarget positionTarget;
                        if (targetCase == 2) {
                            positionTarget = (ScrollToPositionTarget) scrollCommand.target;
                        } else {
                            positionTarget = ScrollToPositionTarget.DEFAULT;
                        }
                        // Clearing the pending id means a later pending-id re-scroll does nothing
                        // after a position scroll.
                        mutationApplier.scrollListener.targetId = null;
                        int position = positionTarget.position;
                        // Position 0 gives kind 1 and position 1 gives kind 2. Position 2 keeps
                        // the initial 3. Any other value gives 0, which is then treated as 1.
                        if (position != 0) {
                            if (position != 1) {
                                if (position != 2) {
                                    positionKind = 0;
                                }
                            } else {
                                positionKind = 2;
                            }
                        } else {
                            positionKind = 1;
                        }
                        if (positionKind == 0) {
                            positionKind = 1;
                        }
                        // After the decrement, kinds 1 and 2 scroll to position 0, and only kind 3
                        // takes the last-item path; e.g. position 2 gives kind 3, decremented to
                        // 2, so the last item is targeted.
                        if (--positionKind != 0 && positionKind != 1) {
                            FlagReader elementBinder = mutationApplier.elementBinder;
                            if (elementBinder.counter + 580 >= 0) {
                                boolean enabledFlag = Flags.state.enabled;
                            }
                            FlagLoadState snapshot = Flags.state;
                            boolean enabledFlag = snapshot.enabled;
                            ConfigSource configStore = elementBinder.configStore;
                            if (configStore != null) {
                                ExperimentConfig flags = configStore.getConfig().experimentFlags;
                                if (flags == null) {
                                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45887237L);
                                // With flag 45887237 set to a true boolean, a target marked
                                // onlyIfAtEnd is skipped unless the list was at its end before the
                                // operations ran. Breaking out leaves result unchanged, so the
                                // skip records no error. Without a config store this check is
                                // skipped and the scroll proceeds.
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && positionTarget.onlyIfAtEnd && !atEnd) {
                                    break scroll;
                                }
                            }
                            // A list of 10 items targets position 9; an empty list gives -1 and
                            // produces the code 5 result instead of a scroll.
                            int lastPosition = sectionList.getItemList().size() - 1;
                            if (lastPosition >= 0) {
                                if (animate) {
                                    FlagReader viewHolderTracker = mutationApplier.viewHolderTracker;
                                    if (viewHolderTracker.counter + 306 >= 0) {
                                        boolean trackerFlag = snapshot.enabled;
                                    }
                                    boolean trackerFlag = snapshot.enabled;
                                    ConfigSource trackerStore = viewHolderTracker.configStore;
                                    if (trackerStore != null) {
                                        ExperimentConfig flags = trackerStore.getConfig().experimentFlags;
                                        if (flags == null) {
                                            flags = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45874691L);
                                        if (flag != null) {
                                            lastItemFlag = flag;
                                        }
                                        // With flag 45874691 set to true, animated scrolls use
                                        // smoothScrollTo with snapping; otherwise, or when there
                                        // is no config store, they use smoothScrollToPosition.
                                        if (lastItemFlag != null && lastItemFlag.valueCase == 1 && (Boolean) lastItemFlag.value) {
                                            sectionList.smoothScrollTo(lastPosition, true);
                                        } else {
                                            sectionList.smoothScrollToPosition(lastPosition);
                                        }
                                    } else {
                                        sectionList.smoothScrollToPosition(lastPosition);
                                    }
                                } else {
                                    sectionList.scrollToPosition(lastPosition);
                                }
                            } else {
                                // The result is assembled through the builder's copy-on-write
                                // instance, setting the message and then code 5.
                                OperationResultBuilder builder = (OperationResultBuilder) OperationResult.DEFAULT.createBuilder();
                                builder.copyOnWrite();
                                ((OperationResult) builder.instance).message = "SectionListScrollToPosition. Could not find last item position in section list.";
                                builder.copyOnWrite();
                                ((OperationResult) builder.instance).code = 5;
                                result = (OperationResult) builder.build();
                            }
                        } else if (animate) {
                            sectionList.smoothScrollToPosition(0);
                        } else {
                            sectionList.scrollToPosition(0);
                        }
                    }
                } else {
                    ScrollToItemTarget itemScroll;
                    if (targetCase == 1) {
                        itemScroll = (ScrollToItemTarget) scrollCommand.target;
                    } else {
                        itemScroll = ScrollToItemTarget.DEFAULT;
                    }
                    ItemTarget itemTarget = itemScroll.itemTarget;
                    if (itemTarget == null) {
                        itemTarget = ItemTarget.DEFAULT;
                    }
                    int idCase = itemTarget.idCase;
                    // Only id case 1 carries a string id; any other case skips the scroll and
                    // produces a code 3 result.
                    if (idCase == 1) {
                        String targetId;
                        if (idCase == 1) {
                            targetId = (String) itemTarget.id;
                        } else {
                            targetId = "";
                        }
                        FlagReader viewHolderTracker = mutationApplier.viewHolderTracker;
                        if (viewHolderTracker.counter + 306 >= 0) {
                            boolean trackerFlag = FlagState.current.enabled;
                        }
                        boolean trackerFlag = FlagState.current.enabled;
                        ConfigSource configStore = viewHolderTracker.configStore;
                        boolean smoothScrollFlag;
                        if (configStore != null) {
                            ExperimentConfig flags = configStore.getConfig().experimentFlags;
                            if (flags == null) {
                                flags = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45874691L);
                            // The flag counts only when present with value case 1, whose value is
                            // read as a Boolean; otherwise smooth snapping stays off.
                            if (flag != null && flag.valueCase == 1) {
                                smoothScrollFlag = (Boolean) flag.value;
                            } else {
                                smoothScrollFlag = false;
                            }
                        } else {
                            smoothScrollFlag = false;
                        }
                        if (smoothScrollFlag) {
                            // Snapping to the start is chosen only when the flag is on and the
                            // decoded alignment is 3.
                            int alignment = ItemAlignment.decode(itemScroll.alignment);
                            if (alignment != 0 && alignment == 3) {
                                snapToStart = true;
                            }
                        }
                        // The listener keeps the target id for a later pending-id re-scroll,
                        // except when snapping to the start, where it is set to null; e.g. flag on
                        // with alignment 3 stores null, and every other combination stores the id.
                        mutationApplier.scrollListener.targetId = true != snapToStart ? targetId : noTarget;
                        int index = mutationApplier.indexOfItemId(targetId);
                        if (index >= 0) {
                            // Animated scrolls use smoothScrollTo with the snap choice when the
                            // flag is on, and smoothScrollToPosition when it is off; non-animated
                            // scrolls jump with scrollToPosition. A negative index means the id
                            // was not found.
                            if (animate) {
                                if (smoothScrollFlag) {
                                    sectionList.smoothScrollTo(index, snapToStart);
                                } else {
                                    sectionList.smoothScrollToPosition(index);
                                }
                            } else {
                                sectionList.scrollToPosition(index);
                            }
                        } else {
                            OperationResultBuilder builder = (OperationResultBuilder) OperationResult.DEFAULT.createBuilder();
                            // String.valueOf turns a null id into "null", so the concat below
                            // cannot throw on it.
                            String valueOf = String.valueOf(targetId);
                            builder.copyOnWrite();
                            ((OperationResult) builder.instance).message = "SectionListScrollToItem. Could not find item with target id: "
                                    .concat(valueOf);
                            builder.copyOnWrite();
                            ((OperationResult) builder.instance).code = 5;
                            result = (OperationResult) builder.build();
                        }
                    } else {
                        OperationResultBuilder builder = (OperationResultBuilder) OperationResult.DEFAULT.createBuilder();
                        builder.copyOnWrite();
                        ((OperationResult) builder.instance).message = "SectionListScrollToItem. TargetId is empty.";
                        builder.copyOnWrite();
                        ((OperationResult) builder.instance).code = 3;
                        result = (OperationResult) builder.build();
                    }
                }
            }
            int code = result.code;
        }
    }

}
