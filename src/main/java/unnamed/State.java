package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * State for a state machine.
 *
 * <p>States can contain children states, which represent detailed aspects of the parent state.
 *
 * <p>Each child has an id and a reference to its parent (except for the top level,
 * referred to as {@link StateMachine#rootState}). Ids must be unique within a machine.
 */
public class State {
    /**
     * The id of this state.
     */
    final Object id;

    /**
     * The parent state.
     */
    final State parent;

    /**
     * Child states, in the order they were added.
     */
    protected final List children = new ArrayList<>();

    /**
     * Transitions by event.
     */
    protected final Map handlers = new HashMap<>();

    /**
     * Called when this state is entered.
     */
    protected Runnable onEnter;

    /**
     * Called when this state is exited.
     */
    protected Runnable onExit;

    /**
     * State machine to which it belongs.
     */
    public StateMachine machine;

    /**
     * When defined, child to enter after this
     * state is entered.
     */
    public State initialState;

    /**
     * Cache for the path from the root.
     */
    protected List cachedPath;

    /**
     * Currently active child.
     */
    private State activeChild;

    /**
     * Default constructor.
     *
     * @param id Id of the state.
     * @param parent Parent state, or null if this is the top level.
     */
    public State(Object id, State parent) {
        // The machine is copied from the parent at construction time. A state is registered in
        // statesById only if its parent already had a machine then.
        this.id = id;
        this.parent = parent;
        machine = parent != null ? parent.machine : null;
        if (machine != null) {
            // A duplicate id throws before this state is added to the parent's children.
            if (machine.statesById.containsKey(id)) {
                throw new IllegalArgumentException(
                        String.format(
                                "%s: already contains id: %s = %s",
                                machine, id, machine.statesById.get(id)));
            }
            machine.statesById.put(id, this);
        }
        if (parent != null) {
            parent.children.add(this);
        }
    }

    /**
     * Returns the full path from the state machine root.
     *
     * @return Full state path.
     */
    protected final List getPath() {
        // The result is cached on the first call; parent is final, so the path cannot change.
        // Example: s3 under s2 under s1 under root gives [root, s1, s2, s3].
        if (cachedPath == null) {
            ArrayDeque path = new ArrayDeque<>();
            State curr = this;
            while (curr != null) {
                path.addFirst(curr);
                curr = curr.parent;
            }
            cachedPath = new ArrayList<>(path);
        }
        return cachedPath;
    }

    /**
     * Enters this state.
     *
     * <p>The full path must be in increasing order, i.e. [root, s1, s2, s3]
     *
     * @param path State path.
     */
    final void enter(List path) {
        // States already active skip onEnter, so entering a path through active ancestors runs
        // only the hooks of newly entered states.
        if (!isActive()) {
            // The root counts as active through machine.running, not through an activeChild link.
            if (machine == null || machine.rootState != this) {
                if (parent != null) {
                    // Cycle to this branch of the tree.
                    parent.activeChild = this;
                }
            }
            String.format("%s: enter", this);
            if (onEnter != null) {
                onEnter.run();
            }
        }
        // Continue to enter the rest of the path, if there is any
        if (this == CollectionsKt.last(path)) {
            //  Handle transitions
            if (initialState != null) {
                // At the end of the path, initialState starts a new transition from here. This can
                // chain, e.g. root, then StartState, then InFocusState, then its initial child.
                String.format("%s: entered - transition to initialState(%s)",
                        this, initialState);
                transition2(initialState, null, null, new NoOpAction());
            }
        } else {
            // Precondition: this state is in path; the next element is entered recursively.
            int index = path.indexOf(this) + 1;
            State state = (State) path.get(index);
            state.enter(path);
        }
    }

    /**
     * Exits this state.
     *
     * @param path Path to exit.
     */
    final void exit(List path) {
        // Exits sub states first.
        if (activeChild != null) {
            // Exit is leaf-first: the deepest active child exits before its parent, and each
            // clears its parent's activeChild.
            activeChild.exit(path);
        }
        // Cycle to this branch of the tree.
        if (parent != null && parent.activeChild == this) {
            parent.activeChild = null;
        }
        String.format("%s: exit", this);
        // Exit state: cancel the pending timeout.
        if (onExit != null) {
            // onExit is not run. It must be an IdleCancelAction, or this cast throws
            // ClassCastException. cancel(false) lets an already running timeout task finish.
            ActiveState state = ((IdleCancelAction) onExit).state;
            ScheduledFuture timeout = state.idleFuture;
            if (timeout != null) {
                timeout.cancel(false);
                state.idleFuture = null;
            }
        }
    }

    /**
     * Handles the given event, letting the active child try first.
     *
     * @param event Event received.
     * @param param Optional parameter.
     * @return True if the event was handled.
     */
    final boolean handleEvent(Object event, Object param) {
        // The active child gets the event first.
        if (activeChild != null) {
            // The deepest active state sees the event first; a parent sees only events that no
            // descendant handled.
            if (activeChild.handleEvent(event, param)) {
                return true;
            }
        }
        if (handlers.get(event) != null) {
            // Handlers are tried in registration order, and the first one whose guard passes wins.
            // A null guard always passes.
            for (EventTarget transition : (List<EventTarget>) handlers.get(event)) {
                if (transition.guard != null && !transition.guard.check()) {
                    continue;
                }
                String.format("%s[%s]: guard check passed for %s", this, event, transition);
                String.format("%s: handling %s", this, transition);
                if (transition.internal) {
                    // Internal transitions have no new active state.
                    String.format("%s[%s]: internal transition", this, event);
                    if (transition.action != null) {
                        transition.action.run(param);
                    }
                    return true;
                }
                if (transition.state != null) {
                    transition2(transition.state, event, param, transition.action);
                }
                return true;
            }
            String.format("%s: did not handle %s", this, event);
        } else {
            String.format("%s: does not handle %s", this, event);
        }
        // Returning false lets the parent's handleEvent try the event.
        return false;
    }

    /**
     * Returns whether this state is active or not.
     *
     * @return True if this state is active. False otherwise.
     */
    public final boolean isActive() {
        if (parent != null && parent.activeChild == this) {
            return true;
        }
        return machine != null
                && machine.rootState == this
                && machine.running;
    }

    /**
     * Registers a new event handler on this state.
     *
     * @param event Event to handle.
     * @param target Target state for the transition.
     * @param guard Event guard.
     * @param action Event action, or null.
     */
    protected final void addEventHandler(Object event, State target, EventGuard guard,
                                         EventAction action) {
        // Several handlers can be registered for one event; they keep their order.
        handlers.putIfAbsent(event, new ArrayList<>());
        ((List) handlers.get(event)).add(new EventTarget(target, guard, action));
    }

    /**
     * Runs a transition to the given state.
     *
     * <p>It finds the lowest common ancestor, exits its active branch and enters the path from
     * it down to the target.
     *
     * @param target Target state.
     * @param event Event that triggered the transition.
     * @param param Optional parameter.
     * @param action Action to run during the transition.
     */
    protected final void transition2(State target, Object event, Object param, EventAction action) {
        // Finds the lowest common ancestor (LCA), exits the active branch below it, runs the
        // action, then enters the target path below the LCA.
        boolean Instance = action != null;
        String.format(
                "%s: transition(%s, local=%s, event=%s, action=%s)",
                this, target, Boolean.TRUE, event, Instance);
        State lca = target;
        // Local when one of the two states is an ancestor of the other.
        boolean localTransition = false;
        State tmp = parent;
        while (tmp != null) {
            if (tmp == target) {
                localTransition = true;
                break;
            }
            tmp = tmp.parent;
        }
        if (!localTransition) {
            // Look for this state among the target's ancestors
            tmp = target.parent;
            while (tmp != null) {
                if (tmp == this) {
                    localTransition = true;
                    break;
                }
                tmp = tmp.parent;
            }
        }
        // If this is an ancestor of the target, lca becomes this, so this state stays active. If
        // the target is an ancestor of this, lca stays the target. Then the target is neither
        // exited nor re-entered, and its onEnter and initialState do not run again.
        if (localTransition) {
            // This state is the lowest common ancestor when it is an ancestor of the target
            tmp = target.parent;
            while (tmp != null) {
                if (tmp == this) {
                    lca = this;
                    break;
                }
                tmp = tmp.parent;
            }
        } else {
            // Remote transition
            Iterator currPath = getPath().iterator();
            // The LCA is the last shared element of the two root paths. Example: [root, A, B] to
            // [root, A, C] gives A; A's active child exits and C is entered.
            Iterator nextPath = target.getPath().iterator();
            lca = null;
            while (currPath.hasNext() && nextPath.hasNext()) {
                State currState = (State) currPath.next();
                State targetState = (State) nextPath.next();
                if (currState == targetState) {
                    lca = currState;
                } else {
                    break;
                }
            }
            // In external self-transitions, exit to parent one level up
            if (lca == this || lca == target) {
                // Reached only when this equals the target. Moving one level up makes the state
                // exit and enter again. The root has no parent, so it stays the LCA.
                lca = lca.parent != null ? lca.parent : lca;
            }
        }
        if (lca == null) {
            throw new IllegalStateException("No common ancestor found");
        }
        // entering is the part of the target's path below the LCA, possibly empty.
        List exited = target.getPath();
        int last = exited.indexOf(lca);
        List entering = exited.subList(last + 1, exited.size());
        String.format(
                "%s: transition to %s (local: %s, action: %s, lca: %s, entering: %s)",
                this, target, localTransition, Instance, lca, entering);
        // The order is exit, then action, then enter. The action sees the old branch already
        // exited and the new one not yet entered.
        if (lca.activeChild != null) {
            // Exit from LCA and all children from this branch until leaf.
            lca.activeChild.exit(exited);
        }
        if (action != null) {
            action.run(param);
        }
        // Entering the first state walks the rest of the target's full path, then follows the
        // target's initialState.
        if (!entering.isEmpty()) {
            ((State) entering.get(0)).enter(exited);
        }
    }

    @Override
    public final String toString() {
        return String.format("State(%s)", id);
    }
}
