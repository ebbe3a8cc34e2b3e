/*
 * Manages a stack of BackStack objects, where the front BackStack is the one on screen and each
 * holds its own entries. Popping goes entry by entry through popWithAnimation, which hands off to
 * popTopPanel once the front BackStack is down to one entry, so the whole BackStack is dropped and
 * the one below shown. Both adjust the WatchPanelController's panel slots and move the newly shown
 * entry to state 2; popTopPanel and clearStacks publish the exposed root host, or nothing, on the
 * ResultSubject. The peek methods read neighbouring BackStacks and entries and leave the stacks as
 * they were.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.Iterator;

import dagger.Lazy;

public final class PanelStackManager implements Enablable {
    /**
     * One listener object shared by every manager, so currentListener is never null after
     * construction.
     */
    private static final StackListener NO_OP_LISTENER = new NoOpStackListener();
    public final WatchPanelController config;
    public final ResultSubject resultSubject;
    /**
     * BackStacks with the current one at the front, as ArrayDeque push and peek use the front.
     */
    public final ArrayDeque stacks;
    public StackListener currentListener;
    private final Lazy panelControllerProvider;
    public final PillSource panelOwner;

    public PanelStackManager(
        WatchPanelController config,
        SyncStateHolder syncStateHolder,
        Lazy panelControllerProvider,
        PillSource panelOwner)
    {
        this.currentListener = PanelStackManager.NO_OP_LISTENER;
        this.config = config;
        // Only the holder's subject is kept; the holder itself is not stored.
        ResultSubject subject = syncStateHolder.subject;
        this.resultSubject = subject;
        this.panelControllerProvider = panelControllerProvider;
        this.panelOwner = panelOwner;
        this.stacks = new ArrayDeque();
    }

    // Returns 2 when the renderer's layout spec has mode 2, otherwise 1.
    public static int getLayerType(EngagementStateMachine entry)
    {
        // The host must be an EngagementPanelModel or the cast throws. The mode is read only with
        // renderer flag bit 0x40 set, a null spec counting as LayoutSpec.DEFAULT: mode 2 maps to
        // 3, minus 1 gives type 2 and a result of 2, while mode 1 maps to 2, type 1, result 1;
        // without the flag layoutResult stays 0, type is -1 and the result is also 1.
        EngagementPanelRenderer renderer = ((EngagementPanelModel) entry.host).renderer;

        int layoutResult = 0;
        if (renderer != null && (renderer.flags & 0x40) != 0) {
            LayoutSpec spec = renderer.layoutSpec;
            if (spec == null) {
                spec = LayoutSpec.DEFAULT;
            }
            int mode = spec.mode;
            int rawResult = 0;
            if (mode != 0) {
                if (mode == 1) {
                    rawResult = 2;
                } else if (mode == 2) {
                    rawResult = 3;
                }
            } else {
                rawResult = 1;
            }
            if (rawResult != 0) {
                layoutResult = rawResult;
            } else {
                layoutResult = 1;
            }
        }

        int type = layoutResult - 1;
        if (type == 2)
            return 2;
        return 1;
    }

    public final int countEntries() {
        ArrayDeque iter = this.stacks;
        int total = 0;
        Iterator itr = iter.iterator();
        while (itr.hasNext()) {
            BackStack stack = (BackStack) itr.next();
            // Counts entries only; the root entry each BackStack holds apart is not counted.
            total += stack.entries.size();
        }
        return total;
    }

    public final Maybe peekNext()
    {
        // Returns the top entry of the BackStack beneath the front one, or empty when there is no
        // second BackStack.
        Maybe prevMaybe = this.peekPrevious();
        Maybe result;
        if (prevMaybe.isPresent())
        {
            BackStack stack = (BackStack) prevMaybe.get();
            Object obj = new ValueMaybe(stack).value;
            ArrayDeque entries = ((BackStack) obj).entries;
            EngagementStateMachine entry = (EngagementStateMachine) entries.peek();
            // Throws NullPointerException when that BackStack has no entries.
            entry.getClass();
            result = new ValueMaybe(entry);
        }
        else
        {
            result = EmptyMaybe.EMPTY;
        }
        return result;
    }

    public final Maybe peekPrevious()
    {
        ArrayDeque entries = this.stacks;
        Maybe result;
        if (entries.isEmpty())
        {
            result = EmptyMaybe.EMPTY;
        }
        else
        {
            // The front is popped and pushed back so peek can read the one beneath it; the deque
            // ends unchanged.
            BackStack current = (BackStack) entries.pop();
            BackStack next = (BackStack) entries.peek();
            entries.push(current);
            if (next != null)
            {
                result = new ValueMaybe(next);
            }
            else
            {
                result = EmptyMaybe.EMPTY;
            }
        }
        return result;
    }

    public final Maybe peekSecond()
    {
        ArrayDeque stackOfStacks = this.stacks;
        BackStack second = (BackStack) stackOfStacks.peek();
        Maybe result;
        if (second == null)
        {
            result = EmptyMaybe.EMPTY;
        }
        else
        {
            ArrayDeque entries = second.entries;
            // With two or more entries the result is the one just below the top; e.g. entries C,
            // B, A with C on top give B. With one entry or none it falls back to peekNext, the top
            // of the next BackStack.
            if (entries.size() > 1)
            {
                if (entries.size() > 1)
                {
                    EngagementStateMachine candidate = null;
                    Iterator itr = entries.iterator();
                    int i = 0;
                    while (itr.hasNext()) {
                        EngagementStateMachine entry = (EngagementStateMachine) itr.next();
                        i++;
                        if (i == 2) {
                            candidate = entry;
                            break;
                        }
                    }
                    if (candidate != null)
                        return new ValueMaybe(candidate);
                    return EmptyMaybe.EMPTY;
                }
                result = EmptyMaybe.EMPTY;
            }
            else
            {
                result = this.peekNext();
            }
        }
        return result;
    }

    public final Maybe getActivePanel()
    {
        ArrayDeque stack = this.stacks;
        // Only the front BackStack is searched.
        BackStack top = (BackStack) stack.peek();
        if (top != null)
        {
            ArrayDeque entries = top.entries;
            Iterator itr = entries.iterator();
            while (itr.hasNext())
            {
                // Entries are scanned from the top, so the highest entry whose host holds a
                // command wins; each host must be a PanelController.
                EngagementStateMachine entry = (EngagementStateMachine) itr.next();
                PageDelegate page = entry.host;
                PanelController panelController = (PanelController) page;
                if (panelController.command.isPresent())
                {
                    Object obj = panelController.command.get();
                    Command cmd = (Command) obj;
                    return new ValueMaybe(cmd);
                }
            }
            return EmptyMaybe.EMPTY;
        }
        else
        {
            return EmptyMaybe.EMPTY;
        }
    }

    public final void applyVisualState(BackStack stack)
    {
        ArrayDeque entries = stack.entries;
        Iterator itr = entries.iterator();
        while (itr.hasNext())
        {
            EngagementStateMachine entry = (EngagementStateMachine) itr.next();
            PageDelegate page = entry.host;
            // dagger's Lazy returns the same instance on each get, so every entry's host receives
            // the state of one controller.
            Lazy panelControllerProvider = this.panelControllerProvider;
            PanelController2 panelController = (PanelController2) panelControllerProvider.get();
            PanelState panelMetadata = panelController.state;
            PanelController panelHost = (PanelController) page;
            panelHost.state = panelMetadata;
        }
    }

    public final void clearStacks()
    {
        ArrayDeque iStacks = this.stacks;
        // The count is taken first so exactly the starting number of BackStacks is popped, each
        // cleared so its entries move to state 4.
        int i = iStacks.size() - 1;
        if (i >= 0)
        {
            do
            {
                BackStack stack = (BackStack) iStacks.pop();
                stack.clear();
            } while (--i >= 0);
        }
        ResultSubject resultSubject = this.resultSubject;
        EmptyMaybe emptyMaybe = EmptyMaybe.EMPTY;
        // Empty is emitted even when there were no stacks to clear.
        resultSubject.emit(emptyMaybe);
    }

    @Override
    public final boolean isEnabled()
    {
        Maybe activePanel = this.getActivePanel();
        // Enabled only while the front BackStack has no entry whose host holds a command.
        return !activePanel.isPresent();
    }

    public final boolean hasOtherPanel(String panelId)
    {
        ArrayDeque stackOfStacks = this.stacks;
        Iterator itr = stackOfStacks.iterator();
        while (itr.hasNext())
        {
            BackStack stack = (BackStack) itr.next();
            // Only the first BackStack from the front that holds the id is checked: the result is
            // true when the id sits there under a root with another id, false when it is that
            // root's id or found nowhere.
            boolean contains = stack.activeIds.contains(panelId);
            if (contains) {
                EngagementStateMachine root = stack.rootEntry;
                String rootId = root.panelId;
                return !rootId.equals(panelId);
            }
        }
        return false;
    }

    public final boolean popWithAnimation(int navDirection)
    {
        ArrayDeque iStacks = this.stacks;
        BackStack stack = (BackStack) iStacks.peek();
        // No BackStack means nothing to pop.
        if (stack == null) return false;

        int c0 = iStacks.size();
        // A lone BackStack with at most one entry is left as is and false is returned.
        if ((c0 != 1) || (stack.entries.size() > 1))
        {
            ArrayDeque entries = stack.entries;
            int c1 = entries.size();
            if (c1 == 0)
            {
                // An empty front BackStack is dropped and the call repeats; each repeat removes
                // one BackStack, so it ends once a non-empty one or none is left.
                iStacks.pop();
                return this.popWithAnimation(navDirection);
            }

            int c = entries.size();
            if (c == 1)
            {
                // With one entry left the whole BackStack is popped instead.
                return this.popTopPanel(navDirection);
            }

            Maybe popped2 = stack.popTop();
            EngagementStateMachine newTop = (EngagementStateMachine) entries.peek();
            newTop.getClass();

            WatchPanelController cfg = this.config;
            PanelSlot bottom = cfg.bottomPanel;
            int state = bottom.state;
            // Bottom slot states 1 and 2 get an immediate, unanimated slot reset; any other state
            // calls animatePanels(false).
            boolean expanded = (state == 2 || state == 1);

            if (expanded)
            {
                PanelSlot pending = cfg.pendingTopPanel;
                pending.setVisible(false, false);
                PanelSlot top = cfg.topPanel;
                top.setVisible(true, false);
                PanelSlot bot = cfg.bottomPanel;
                bot.setVisible(true, false);
            }
            else
            {
                cfg.animatePanels(false);
            }

            // Direction 1 with a popped entry runs a type 3 transition from the popped entry to
            // the new top; any other case shows the new top directly.
            if ((navDirection == 1) && popped2.isPresent()) {
                Object obj = popped2.get();
                EngagementStateMachine entryA = (EngagementStateMachine) obj;
                cfg.transitionPanels(entryA, newTop, 3);
            } else {
                cfg.showItem(newTop);
            }
            newTop.transitionTo(2);
            return true;
        }
        return false;
    }

    public final boolean popTopPanel(int navDirection)
    {
        ArrayDeque iStacks = this.stacks;
        int c = iStacks.size();
        if (c > 1)
        {
            BackStack current = (BackStack) iStacks.pop();
            BackStack next = (BackStack) iStacks.peek();

            PageDelegate target = null;

            if (next != null)
            {
                WatchPanelController cfg = this.config;
                PanelSlot bot = cfg.bottomPanel;
                int state = bot.state;
                boolean expanded = (state == 2 || state == 1);

                if (expanded)
                {
                    PanelSlot top = cfg.pendingTopPanel;
                    top.setVisible(false, false);
                    PanelSlot topPanel = cfg.topPanel;
                    topPanel.setVisible(true, false);
                    PanelSlot bottomPanel = cfg.bottomPanel;
                    bottomPanel.setVisible(true, false);
                }
                else
                {
                    cfg.animatePanels(false);
                }

                // Direction 1 transitions from the popped BackStack's top to the next BackStack's
                // top, with the type that getLayerType gives for the popped root entry.
                if (navDirection == 1) {
                    ArrayDeque entries = current.entries;
                    EngagementStateMachine nextTop = (EngagementStateMachine) entries.peek();
                    nextTop.getClass();
                    ArrayDeque nextEntries = next.entries;
                    EngagementStateMachine nTop = (EngagementStateMachine) nextEntries.peek();
                    nTop.getClass();
                    EngagementStateMachine nextRoot = current.rootEntry;
                    int stackType = getLayerType(nextRoot);
                    cfg.transitionPanels(nextTop, nTop, stackType);
                } else {
                    EngagementStateMachine nextTop = (EngagementStateMachine) next.entries.peek();
                    nextTop.getClass();

                    // Otherwise the slots are swapped and the next top's view, inflated first, is
                    // looked for in the pending bottom slot, then the bottom slot; found in
                    // neither, it is shown with showItem.
                    cfg.swapPanels();

                    PanelSlot pending = cfg.pendingBottomPanel;
                    FrameLayout pendingContainer = (FrameLayout) pending.view;
                    PanelController moveDelegate = (PanelController) nextTop.host;
                    moveDelegate.ensureInflated();
                    View pendingRoot = moveDelegate.view;
                    int pendingIndex = pendingContainer.indexOfChild(pendingRoot);
                    if (pendingIndex >= 0) {
                        cfg.animatePanels(false);
                    } else {
                        PanelSlot bot1 = cfg.bottomPanel;
                        FrameLayout botContainer = (FrameLayout) bot1.view;
                        moveDelegate.ensureInflated();
                        View botRoot = moveDelegate.view;
                        int botIndex = botContainer.indexOfChild(botRoot);
                        if (botIndex >= 0) {
                            PanelSlot pending2 = cfg.pendingTopPanel;
                            pending2.setVisible(false, false);
                            PanelSlot top = cfg.topPanel;
                            top.setVisible(true, false);
                            PanelSlot bot2 = cfg.bottomPanel;
                            bot2.setVisible(true, false);
                        } else {
                            cfg.showItem(nextTop);
                        }
                    }
                }

                EngagementStateMachine peeked = (EngagementStateMachine) next.entries.peek();
                if (peeked != null)
                    peeked.transitionTo(2);

                // The popped BackStack is cleared only after its top was used for the transition,
                // moving all its entries to state 4.
                current.clear();

                EngagementStateMachine nextRoot = next.rootEntry;
                target = nextRoot.host;
            }

            // With at least two BackStacks next is never null, since ArrayDeque holds no nulls, so
            // the next root's host is what gets emitted.
            ResultSubject subj = this.resultSubject;
            Maybe targetMaybe = target == null
                    ? EmptyMaybe.EMPTY
                    : new ValueMaybe(target);
            subj.emit(targetMaybe);
            return true;
        }
        // A single BackStack, or none, is never popped here.
        return false;
    }
}
