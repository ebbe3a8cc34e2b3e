/*
 * Error callback for the request sent by UpdateLiveGuideOrderCommandResolver. It runs an
 * unanchored regex search of CompiledRegex.instance() over the error's message, using a pooled
 * matching machine that steps a queue of threads one code point at a time and tracks only the
 * overall match bounds. When the search matches, it posts a MatchedErrorEvent on the resolver's
 * event bus, after the machine is back in the pool. Whether or not it matched, it then builds a
 * snackbar from a fixed string resource and hands it to the resolver's component registry. The
 * machine pool is a lock-free stack held in an AtomicReference on the regex instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class LiveGuideOrderErrorHandler implements ValueConsumer {
    public final UpdateLiveGuideOrderCommandResolver liveGuideOrderResolver;

    public LiveGuideOrderErrorHandler(UpdateLiveGuideOrderCommandResolver unpluggedUpdateLiveGuideOrderCommandResolver) {
        this.liveGuideOrderResolver = unpluggedUpdateLiveGuideOrderCommandResolver;
    }

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        // A null message is searched as the empty string, so the search still runs.
        String message = error.getMessage() == null ? "" : error.getMessage();
        RegexMatcher matcher = new RegexMatcher(CompiledRegex.instance());
        // Room for a start and end slot per subexpression plus the whole match: with 3
        // subexpressions, (3 << 1) + 2 = 8 slots; only the first two are filled below.
        int[] groups = new int[(matcher.regex.subexpressionCount << 1) + 2];
        MatcherText matchText = new MatcherText(message);
        CharSequence text = matchText.text;
        UpdateLiveGuideOrderCommandResolver resolver = this.liveGuideOrderResolver;
        int textLength = text.length();
        if (textLength >= 0) {
            CharSequence inputText = matchText.text;
            CharSequenceInput input = new CharSequenceInput(inputText, textLength);
            CompiledRegex regex;
            AtomicReference pool;
            MatchMachine machine;
            // Borrow a machine from the regex's lock-free pool.
            takeFromPool: while (true) {
                regex = matcher.regex;
                pool = regex.machinePool;
                machine = (MatchMachine) pool.get();
                // An empty pool leaves machine null, and a new one is built below.
                if (machine == null) {
                    break;
                }
                // Popping is a compare-and-set of the head to its successor; when the CAS fails
                // and the head has changed, the outer loop rereads the head, while a failure with
                // the head unchanged just retries the CAS.
                MatchMachine nextMachine = machine.next;
                while (!pool.compareAndSet(machine, nextMachine)) {
                    if (pool.get() != machine) {
                        continue takeFromPool;
                    }
                }
                break;
            }
            // freshMachine is 1 for an instance built here and 0 for a pooled instance reused in
            // place.
            int freshMachine;
            if (machine == null) {
                machine = new MatchMachine(regex);
                freshMachine = 1;
            } else if (machine.next == null) {
                freshMachine = 0;
            } else {
                machine = new MatchMachine(machine);
                freshMachine = 1;
            }
            // Only slots 0 and 1, the start and end of the whole match, are tracked, whatever the
            // regex's subexpression count.
            machine.captureCount = 2;
            // Capture arrays shorter than two slots are replaced for every pooled thread and for
            // the match; longer ones just have their first two slots zeroed.
            if (machine.matchCaptures.length < 2) {
                for (int slot = 0; slot < machine.poolSize; slot++) {
                    machine.threadPool[slot].captures = new int[2];
                }
                machine.matchCaptures = new int[2];
            } else {
                for (int slot = 0; slot < machine.poolSize; slot++) {
                    Arrays.fill(machine.threadPool[slot].captures, 0, 2, 0);
                }
            }
            CompiledRegex machineRegex = machine.regex;
            int startCondition = machineRegex.startCondition;
            int[] matchGroups = null;
            // A startCondition of -1 skips the search and leaves matchGroups null, so no event is
            // posted.
            if (startCondition != -1) {
                machine.matched = false;
                int[] captures = machine.matchCaptures;
                RegexProgram program = machine.program;
                // Resetting to -1 clears positions left from the machine's previous use.
                Arrays.fill(captures, 0, program.captureSlots, -1);
                ThreadQueue runQueue = machine.runQueue;
                ThreadQueue nextQueue = machine.nextQueue;
                int end = input.end;
                // Each step packs a code point and its char width as (codePoint << 3 | width).
                int firstStep;
                if (end > 0) {
                    // For example 'A' (65) packs as 65 << 3 | 1 = 521; 521 >> 3 gives 65 back and
                    // 521 & 7 gives width 1.
                    int codePoint = Character.codePointAt(input.text, 0);
                    firstStep = codePoint << 3 | Character.charCount(codePoint);
                } else {
                    // -8 marks end of input: -8 >> 3 is rune -1 and -8 & 7 is width 0, and width 0
                    // is what stops the main loop after the last position.
                    firstStep = -8;
                }
                int rune = firstStep >> 3;
                int width = firstStep & 7;
                int nextRune;
                int nextWidth;
                // rune and width describe the code point at pos, nextRune and nextWidth the one
                // after it, giving one code point of lookahead.
                if (firstStep != -8) {
                    int secondStep;
                    if (width < end) {
                        int codePoint = Character.codePointAt(input.text, width);
                        secondStep = codePoint << 3 | Character.charCount(codePoint);
                    } else {
                        secondStep = -8;
                    }
                    nextRune = secondStep >> 3;
                    nextWidth = secondStep & 7;
                } else {
                    nextRune = -1;
                    nextWidth = 0;
                }
                // Empty-width flags for position 0 are computed with -1 as the previous rune, the
                // same value the end-of-input step yields.
                int flag = RegexUtils.emptyFlags(-1, rune);
                int pos = 0;
                while (true) {
                    // An empty run queue means no thread survived; the search either stops or
                    // jumps ahead before a new start thread is seeded.
                    if (runQueue.size == 0) {
                        // When the 4 bit of startCondition is set, no starting point other than
                        // position 0 is tried.
                        if ((startCondition & 4) != 0) {
                            if (pos != 0) {
                                break;
                            }
                            pos = 0;
                        }
                        // Once a match is recorded and its remaining threads have died, the search
                        // stops instead of trying later starting points.
                        if (machine.matched) {
                            break;
                        }
                        // Skip ahead to the next occurrence of the literal prefix.
                        if (!machineRegex.literalPrefix.isEmpty() && nextRune != machineRegex.prefixRune) {
                            CharSequence searchText = input.text;
                            String prefix = machineRegex.literalPrefix;
                            int index;
                            prefixSearch: {
                                // A String is searched with indexOf; other sequences are scanned
                                // by hand below. Either way index ends as an absolute position or
                                // -1.
                                if (searchText instanceof String) {
                                    index = ((String) searchText).indexOf(prefix, pos);
                                } else if (pos >= searchText.length()) {
                                    if (prefix.isEmpty()) {
                                        index = 0;
                                    } else {
                                        index = -1;
                                    }
                                } else {
                                    if (pos < 0) {
                                        index = 0;
                                    } else {
                                        index = pos;
                                    }
                                    if (!prefix.isEmpty()) {
                                        char firstChar = prefix.charAt(0);
                                        int lastStart = searchText.length() - prefix.length();
                                        // Each pass skips to the next char equal to the prefix's
                                        // first char, then compares the rest: for text "xxab",
                                        // prefix "ab" and pos 0, lastStart is 2, the scan stops at
                                        // 2, the compare runs textPos 3 up to compareEnd 4, and
                                        // index is 2.
                                        for (; index <= lastStart; index++) {
                                            if (searchText.charAt(index) != firstChar) {
                                                while (++index <= lastStart && searchText.charAt(index) != firstChar) {}
                                            }
                                            if (index <= lastStart) {
                                                int textPos = index + 1;
                                                int compareEnd = textPos + prefix.length() - 1;
                                                int prefixPos = 1;
                                                for (; textPos < compareEnd && searchText.charAt(textPos) == prefix.charAt(prefixPos); textPos++, prefixPos++) {}
                                                if (textPos == compareEnd) {
                                                    break prefixSearch;
                                                }
                                            }
                                        }
                                        index = -1;
                                    }
                                }
                            }
                            // The absolute index becomes an offset from pos; no occurrence of the
                            // prefix ends the search.
                            if (index >= 0) {
                                index -= pos;
                            }
                            if (index < 0) {
                                break;
                            }
                            pos += index;
                            int stepAtPos;
                            // rune, width and the lookahead pair are re-read at the new pos, since
                            // the jump makes the ones carried from the previous step stale.
                            if (pos < end) {
                                int codePoint = Character.codePointAt(searchText, pos);
                                stepAtPos = codePoint << 3 | Character.charCount(codePoint);
                            } else {
                                stepAtPos = -8;
                            }
                            rune = stepAtPos >> 3;
                            width = stepAtPos & 7;
                            int afterPos = pos + width;
                            int stepAfter;
                            if (afterPos < end) {
                                int codePoint = Character.codePointAt(searchText, afterPos);
                                stepAfter = codePoint << 3 | Character.charCount(codePoint);
                            } else {
                                stepAfter = -8;
                            }
                            nextWidth = stepAfter & 7;
                            nextRune = stepAfter >> 3;
                        }
                    }
                    // Until a match is found, a new thread is seeded at the program start on every
                    // position, which makes the search unanchored; capture 0 records where that
                    // thread started.
                    if (!machine.matched) {
                        if (pos == 0) {
                            pos = 0;
                        }
                        if (machine.captureCount > 0) {
                            machine.matchCaptures[0] = pos;
                        }
                        machine.add(runQueue, program.start, pos, machine.matchCaptures, flag, null);
                    }
                    // flag holds the empty-width flags at the next position and goes with every
                    // thread added to nextQueue in this step.
                    int nextPos = pos + width;
                    flag = input.flagsAt(nextPos);
                    // Threads are stepped in queue order, and that order decides which match wins.
                    for (int threadIndex = 0; threadIndex < runQueue.size; threadIndex++) {
                        MatchThread[] threads = runQueue.threads;
                        MatchThread thread = threads[threadIndex];
                        if (thread != null) {
                            Instruction instruction = thread.instruction;
                            int opcode = instruction.opcode;
                            threadDone: {
                                threadFailed: {
                                    instructionMatched: switch (opcode) {
                                        // This case records a match: the thread's end is set to
                                        // pos, its captures become the result, and every thread
                                        // after it in runQueue is freed, so earlier-queued threads
                                        // take precedence.
                                        case 6:
                                            {
                                                int remainingIndex = threadIndex + 1;
                                                int captureCount = machine.captureCount;
                                                if (captureCount > 0) {
                                                    int[] threadCaptures = thread.captures;
                                                    threadCaptures[1] = pos;
                                                    System.arraycopy(threadCaptures, 0, machine.matchCaptures, 0, captureCount);
                                                }
                                                machine.freeQueue(runQueue, remainingIndex);
                                                machine.matched = true;
                                                // Leaving through threadDone skips adding the thread
                                                // to nextQueue, so it is returned to the pool below.
                                                break threadDone;
                                            }
                                        case 8:
                                            {
                                                // runes holds inclusive [low, high] pairs in
                                                // ascending order; a single value instead means one
                                                // rune to compare.
                                                int[] runes = instruction.runes;
                                                int runeCount = runes.length;
                                                if (runeCount != 1) {
                                                    // Linear scan of the first ranges, then binary search.
                                                    int rangeIndex = 0;
                                                    while (true) {
                                                        int[] ranges = instruction.runes;
                                                        int rangesLength = ranges.length;
                                                        // Indexes 0 to 8 cover the first five pairs; a rune
                                                        // below a pair's low end fails at once, since later
                                                        // pairs start higher.
                                                        if (rangeIndex < rangesLength && rangeIndex <= 8) {
                                                            if (rune >= ranges[rangeIndex]) {
                                                                if (rune > ranges[rangeIndex + 1]) {
                                                                    rangeIndex += 2;
                                                                    continue;
                                                                }
                                                                break instructionMatched;
                                                            }
                                                            break;
                                                        }
                                                        // Reached after five pairs or when the rune is above
                                                        // every pair, a binary search restarts over all
                                                        // pairs: with [48,57], [65,90], [97,122] and rune
                                                        // 100, mid 1 rejects [65,90] and sets low to 2, then
                                                        // mid 2 finds 97 <= 100 <= 122.
                                                        int high = rangesLength >> 1;
                                                        int low = 0;
                                                        while (low < high) {
                                                            int half = (high - low) / 2;
                                                            int[] searchRanges = instruction.runes;
                                                            int mid = low + half;
                                                            int midIndex = mid << 1;
                                                            if (searchRanges[midIndex] <= rune) {
                                                                midIndex++;
                                                                if (rune <= searchRanges[midIndex]) {
                                                                    break instructionMatched;
                                                                }
                                                                mid++;
                                                                low = mid;
                                                            } else {
                                                                high = mid;
                                                            }
                                                        }
                                                        break;
                                                    }
                                                } else {
                                                    int expectedRune = runes[0];
                                                    // Flag bit 1 selects the case-folding comparison.
                                                    if ((instruction.flags & 1) != 0) {
                                                        if (expectedRune < 0 || rune < 0 || expectedRune == rune) {
                                                            break;
                                                        }
                                                        if (expectedRune > 127 || rune > 127) {
                                                            // Outside ASCII, the fold orbit from
                                                            // CaseFolding.nextFold is walked until it returns to
                                                            // the expected rune; meeting the input rune on the
                                                            // way is a match.
                                                            for (int folded = CaseFolding.nextFold(expectedRune); folded != expectedRune; folded = CaseFolding.nextFold(folded)) {
                                                                if (folded == rune) {
                                                                    break instructionMatched;
                                                                }
                                                            }
                                                        } else {
                                                            // ASCII letters fold by setting 0x20 on uppercase 65
                                                            // to 90: expected 'K' (75) becomes 107, which
                                                            // matches rune 'k' (107) and also 'K' folded the
                                                            // same way.
                                                            if (expectedRune >= 65 && expectedRune <= 90) {
                                                                expectedRune |= 0x20;
                                                            }
                                                            if (expectedRune == (rune >= 65 && rune <= 90 ? rune | 0x20 : rune)) {
                                                                break;
                                                            }
                                                        }
                                                    } else if (rune == expectedRune) {
                                                        break;
                                                    }
                                                }
                                                break threadFailed;
                                            }
                                        // Opcode 9 compares one rune exactly, 10 accepts any rune,
                                        // and 11 accepts any rune but a line feed (10).
                                        case 9:
                                            if (rune == instruction.runes[0]) {
                                                break;
                                            }
                                            break threadFailed;
                                        case 10:
                                            break;
                                        case 11:
                                            if (rune != 10) {
                                                break;
                                            }
                                            break threadFailed;
                                        default:
                                            throw new IllegalStateException("bad inst");
                                    }
                                    // A passing thread moves on to the instruction's next step at
                                    // nextPos in nextQueue; add may hand the thread back, and then
                                    // it is pooled below.
                                    thread = machine.add(nextQueue, instruction.next, nextPos, thread.captures, flag, thread);
                                }
                            }
                            // Return a thread that was not carried over to the pool.
                            if (thread != null) {
                                MatchThread[] threadPool = machine.threadPool;
                                int poolLength = threadPool.length;
                                // The thread pool grows by doubling when full: length 4 holding 4
                                // threads becomes 8.
                                if (poolLength <= machine.poolSize) {
                                    machine.threadPool = Arrays.copyOf(threadPool, poolLength << 1);
                                }
                                MatchThread[] grownPool = machine.threadPool;
                                int poolSize = machine.poolSize;
                                grownPool[poolSize] = thread;
                                machine.poolSize = poolSize + 1;
                                threads[threadIndex] = null;
                            }
                        }
                    }
                    int advanceWidth = nextWidth;
                    ThreadQueue finishedQueue = runQueue;
                    // runQueue is emptied here and becomes nextQueue for the following step.
                    finishedQueue.size = 0;
                    // Width 0 means the position just processed was the end of input; with no
                    // captures, the first match also ends the search.
                    if (width == 0 || machine.captureCount == 0 && machine.matched) {
                        break;
                    }
                    int lookaheadRune;
                    // Past the end the lookahead stays at rune -1 and width 0 instead of reading
                    // beyond the text.
                    if (nextRune != -1) {
                        int lookaheadPos = nextPos + advanceWidth;
                        int lookaheadStep;
                        if (lookaheadPos < end) {
                            int codePoint = Character.codePointAt(input.text, lookaheadPos);
                            lookaheadStep = codePoint << 3 | Character.charCount(codePoint);
                        } else {
                            lookaheadStep = -8;
                        }
                        lookaheadRune = lookaheadStep >> 3;
                        nextWidth = lookaheadStep & 7;
                    } else {
                        lookaheadRune = nextRune;
                        nextWidth = advanceWidth;
                    }
                    // Advance one code point and swap the two queues so their arrays are reused.
                    rune = nextRune;
                    nextRune = lookaheadRune;
                    pos = nextPos;
                    runQueue = nextQueue;
                    nextQueue = finishedQueue;
                    width = advanceWidth;
                }
                // Threads still queued when the loop breaks are released back to the machine.
                machine.freeQueue(nextQueue, 0);
                if (machine.matched) {
                    int captureCount = machine.captureCount;
                    // With captureCount 2 the result is the match's start and end in chars, end
                    // exclusive: a match of "bc" in "abc" gives [1, 3].
                    matchGroups = captureCount == 0 ? RegexUtils.EMPTY_INTS : Arrays.copyOf(machine.matchCaptures, captureCount);
                }
            } else {
                matchGroups = null;
            }
            // Put the machine back into the pool.
            returnToPool: while (true) {
                MatchMachine pooledHead = (MatchMachine) pool.get();
                // A reused pooled instance is copied before being linked onto a non-empty pool, so
                // only instances not yet in the pool get their next field set.
                if (freshMachine == 0 && pooledHead != null) {
                    machine = new MatchMachine(machine);
                    freshMachine = 1;
                }
                if (machine.next != pooledHead) {
                    machine.next = pooledHead;
                }
                // A failed CAS with the head unchanged retries the CAS; a changed head restarts
                // the outer loop, which rereads it.
                do {
                    if (pool.compareAndSet(pooledHead, machine)) {
                        // The event is posted only when the search matched, and only after the
                        // machine has been pushed back.
                        if (matchGroups != null) {
                            System.arraycopy(matchGroups, 0, groups, 0, matchGroups.length);
                            EventBus eventBus = resolver.eventBus;
                            MatchedErrorEvent event = new MatchedErrorEvent();
                            Class eventClass = event.getClass();
                            Object key = EventBus.defaultKey;
                            eventClass.getSimpleName();
                            // verifyEvent checks the event before a dispatch task for it under
                            // EventBus.defaultKey is submitted.
                            eventBus.verifyEvent(event);
                            EmptyHolder state = eventBus.holder;
                            eventBus.submit(TaskWrapper.wrap(new EventDispatcher(eventBus, key, event)), false);
                        }
                        break returnToPool;
                    }
                } while (pool.get() == pooledHead);
            }
        }
        // Whether or not the message matched, a snackbar with the same string resource as
        // LiveGuideCommandErrorConsumer is built and handed to the registry's ItemModel2
        // component.
        ComponentRegistry registry = resolver.componentRegistry;
        SnackbarBuilder builder = new SnackbarBuilder();
        builder.duration = 0;
        builder.maxLines = 0;
        builder.setBits = 3;
        String string = resolver.context.getString(2132018687);
        // A missing string throws NullPointerException before the snackbar is built.
        if (string == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        builder.snackbarMessage = string;
        ItemModel2 snackbar = builder.build();
        registry.getComponent(ItemModel2.class).b(snackbar);
    }
}
