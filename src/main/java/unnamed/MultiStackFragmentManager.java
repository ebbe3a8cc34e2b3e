package unnamed;

import androidx.fragment.app.DialogFragment;

import android.text.TextUtils;

import j$.util.Objects;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Manages several fragment back stacks on top of one {@link FragmentManager}. The stacks of container 2131428474 are kept
 * per {@link #currentIndex}; every other container has a single stack at index 0. */
public final class MultiStackFragmentManager implements BackStackController {
  /**
   * Entries sit in java.util.Stack, so index 0 of a stack is its bottom entry and peek() is the
   * last pushed.
   */
  private static final batd LOGGER = batd.create();
  public final FragmentManager fragmentManager;
  public final TabFragmentSource listener;
  public final StackRegistry stacks;

  /**
   * Only showDialogFragment reads this flag; when it is false the dialog is silently not shown.
   */
  public boolean commitAllowed = true;
  /**
   * Selects which stack of container 2131428474 every method uses; all other containers always use
   * index 0.
   */
  public int currentIndex = 0;
  /**
   * Consumed only when getOrCreateTag builds a new tag. For example, two untagged fragments pushed
   * in turn get ids 1 and 2, and this becomes 3.
   */
  public int nextTagId = 1;
  /**
   * In this class it is only written by clearAllStacks, which resets it to false.
   */
  public boolean dirty = false;

  public MultiStackFragmentManager(FragmentManager manager, TabFragmentSource listener) {
    fragmentManager = manager;
    this.listener = listener;
    stacks = new StackRegistry();
  }

  /** Pops the top entry from the given stack and executes pending transactions without re-attaching the new top. */
  @Override
  public void popWithoutDetach(int tabType) {
    popStack(tabType, true /* doCommit */, false /* doAttachTop */);
  }

  /** Pops the top entry from the given stack and executes pending transactions. */
  @Override
  public void popAndCommit(int tabType) {
    popStack(tabType, true /* doCommit */, true /* doAttachTop */);
  }

  /** Pops the top entry from the given stack and attaches the new top fragment. */
  @Override
  public void pop(int tabType) {
    popStack(tabType, false /* doCommit */, true /* doAttachTop */);
  }

  /** Pops the top entry from the given stack and removes its fragment.
   *
   * @param commitImmediately If {@code true} the pending transactions are executed afterwards.
   * @param doAttachTop If {@code true} the new top fragment is attached again. */
  public void popStack(int tabType, boolean commitImmediately, boolean doAttachTop) {
    StackEntry topEntry;
    int currIndex;
    // We are either index 0 or currentIndex.
    if (tabType == 2131428474) {
      currIndex = currentIndex;
    } else {
      currIndex = 0;
    }

    Stack<?> stack = stacks.getStack(tabType, currIndex);
    // Popping an empty stack is a no-op: no transaction is begun and commitPending is not called.
    if (stack.isEmpty()) {
      topEntry = null;
    } else {
      topEntry = (StackEntry) stack.pop();
    }

    if (topEntry != null) {
      FragmentTransaction transaction = beginTransaction();
      StackCallback callback = topEntry.callback;
      if (callback != null) {
        // The entry's popExitAnim goes in the exitAnim position, with 0 for enter and pop.
        transaction.q(0, callback.popExitAnim, 0);
      }
      transaction.k(topEntry.fragment);
      // Runs after the pop, so it acts on the entry that is now on top.
      reattachTop(transaction, tabType, currIndex, doAttachTop);
      transaction.f();
      if (commitImmediately) {
        commitPending();
      }
    }
  }

  /** Pops the given stack until its top entry has the given tag or only one entry is left. */
  @Override
  public void popToTag(int tabType, String tag) {
    FragmentTransaction transaction = null;
    int currIndex;
    if (tabType == 2131428474) {
      currIndex = currentIndex;
    } else {
      currIndex = 0;
    }

    // The loop ends when the stack is empty, when the top entry has the tag, or when a pop leaves
    // one entry. A stack that starts with one non-matching entry is popped to empty.
    boolean morePopsRequired = true;
    while (morePopsRequired) {
      Stack<?> stack = stacks.getStack(tabType, currIndex);
      StackEntry topEntry;
      if (stack.isEmpty()) {
        topEntry = null;
      } else {
        topEntry = (StackEntry) stack.peek();
      }
      if (topEntry == null) {
        break;
      }
      // A null or empty tag never matches, so the stack is popped down to one entry.
      if (!TextUtils.isEmpty(tag) && tag.equals(topEntry.tag)) {
        morePopsRequired = false;
        continue;
      }

      // The transaction is begun lazily, so a stack already at the tag, or empty, produces no
      // transaction. popToTag never calls commitPending.
      if (transaction == null) {
        transaction = beginTransaction();
      }
      Stack<?> currentStack = this.stacks.getStack(tabType, currIndex);
      if (!currentStack.isEmpty()) {
        currentStack.pop();
      }
      transaction.k(topEntry.fragment);
      morePopsRequired = morePopsRequired && this.stacks.getStack(tabType, currIndex).size() != 1;
    }

    if (transaction != null) {
      // We need to re-attach the current fragment regardless of tag match or not.
      reattachTop(transaction, tabType, currIndex, true /* doAttachTop */);
      transaction.f();
    }
  }

  /** Returns the number of entries in the current stack of container 2131428474. */
  @Override
  public int getPageCount() {
    return stacks.getStack(2131428474, currentIndex).size();
  }

  /** Returns the number of entries in the given stack. */
  @Override
  public int getStackSize(int tabType) {
    int currIndex;
    if (tabType == 2131428474) {
      currIndex = currentIndex;
    } else {
      currIndex = 0;
    }
    return stacks.getStack(tabType, currIndex).size();
  }

  /**
   * Always reads container 2131428474 at currentIndex; returns null when that stack is empty.
   */
  @Override
  public Fragment getTopFragment() {
    Stack<?> stack = stacks.getStack(2131428474, currentIndex);
    StackEntry entry;
    if (stack.isEmpty()) {
      entry = null;
    } else {
      entry = (StackEntry) stack.peek();
    }
    return entry != null ? entry.fragment : null;
  }

  @Override
  public Fragment findFragmentByTag(String tag) {
    return this.fragmentManager.findFragmentByTag(tag);
  }

  @Override
  public Fragment getFragment(int id) {
    return this.fragmentManager.findFragmentById(id);
  }

  /** Returns the fragment at the given index of the given stack. */
  @Override
  public Fragment getFragmentAt(int tabType, int index) {
    Fragment fragment = null;
    // An unregistered tabType returns null without reaching getStack.
    if (stacks.stacks.containsKey(tabType)) {
      int currIndex;
      if (tabType == 2131428474) {
        currIndex = currentIndex;
      } else {
        currIndex = 0;
      }
      Stack<?> stack = stacks.getStack(tabType, currIndex);
      StackEntry entry;
      // Out-of-range indexes return null instead of throwing. With three entries, 0 to 2 are valid
      // and 3 gives null.
      if (index >= 0 && index <= stack.size() - 1) {
        entry = (StackEntry) stack.get(index);
      } else {
        entry = null;
      }
      if (entry != null) {
        fragment = entry.fragment;
      }
    }
    return fragment;
  }

  /** Returns the top fragment of the given stack. */
  @Override
  public Fragment peekFragment(int tabType) {
    Fragment fragment = null;
    if (stacks.stacks.containsKey(tabType)) {
      int currIndex;
      if (tabType == 2131428474) {
        currIndex = currentIndex;
      } else {
        currIndex = 0;
      }
      Stack<?> stack = stacks.getStack(tabType, currIndex);
      StackEntry entry;
      if (stack.isEmpty()) {
        entry = null;
      } else {
        entry = (StackEntry) stack.peek();
      }
      if (entry != null) {
        fragment = entry.fragment;
      }
    }
    return fragment;
  }

  /** Returns the entry at the given index of the given stack, or {@code null}. */
  @Override
  public BackStackItem getStackEntry(int tabType, int index) {
    if (stacks.stacks.containsKey(tabType)) {
      int currIndex;
      if (tabType == 2131428474) {
        currIndex = currentIndex;
      } else {
        currIndex = 0;
      }
      Stack<?> stack = stacks.getStack(tabType, currIndex);
      if (index >= 0 && index <= stack.size() - 1) {
        return (StackEntry) stack.get(index);
      }
    }
    return null;
  }

  /** Removes the given fragment from its stack and from the fragment manager. */
  @Override
  public void remove(Fragment fragmentToRemove) {
    // The registry is updated whether or not the transaction below does anything.
    this.stacks.replaceFragment(fragmentToRemove, null);
    FragmentTransaction transaction = beginTransaction();
    transaction.k(fragmentToRemove);
    transaction.g();
  }

  /** Replaces the top entry of the given stack with {@code fragment}, keeping the animations of the old entry, or pushes
   * {@code fragment} if the stack has no top fragment. */
  @Override
  public void pushOrReplace(int tabType, Fragment fragment) {
    // Taken before the pop. An untagged fragment uses up a nextTagId even when it replaces an
    // entry.
    TabTag tag = getOrCreateTag(fragment, tabType);
    int currIndex;
    if (tabType == 2131428474) {
      currIndex = currentIndex;
    } else {
      currIndex = 0;
    }

    // A null here means an unregistered tabType or an empty stack; the fragment is then pushed
    // without popping anything.
    Fragment previousFragment = this.peekFragment(tabType);
    StackEntry oldEntry = null;
    if (previousFragment != null) {
      Stack<?> stack = stacks.getStack(tabType, currIndex);
      if (stack.isEmpty()) {
        oldEntry = null;
      } else {
        oldEntry = (StackEntry) stack.pop();
      }
    }
    // The new entry inherits the old entry's animations, or none if nothing was popped.
    StackCallback oldCallback = oldEntry != null ? oldEntry.callback : null;
    StackEntry newEntry = new StackEntry(fragment, tag.toString(), oldCallback);
    stacks.pushEntry(tabType, currIndex, newEntry);

    FragmentTransaction transaction = beginTransaction();
    transaction.p(tabType, fragment, tag.toString());
    transaction.f();
  }

  /** Pushes the fragment entry onto the given stack and adds the fragment to the container. */
  @Override
  public void pushFragment(int tabType, Fragment fragment, StackCallback callback) {
    int currIndex;
    if (tabType == 2131428474) {
      currIndex = currentIndex;
    } else {
      currIndex = 0;
    }

    FragmentTransaction transaction = beginTransaction();

    // Apply the custom animations, hide the current top and push the new entry.
    if (callback != null) {
      int popExitAnim = callback.popExitAnim;
      int exitAnim = callback.exitAnim;
      transaction.q(callback.enterAnim, exitAnim, popExitAnim);
    }
    // Must run before pushEntry; afterwards peek would return the new fragment instead of the old
    // top.
    hideTop(transaction, tabType, currIndex);
    TabTag tag = getOrCreateTag(fragment, tabType);
    StackEntry entry = new StackEntry(fragment, tag.toString(), callback);
    stacks.pushEntry(tabType, currIndex, entry);

    transaction.n(tabType, fragment, tag.toString());
    transaction.f();
    tag.toString();
  }

  /** Adds the fragment to the container without pushing an entry onto a stack. */
  @Override
  public void attachFragment(int tabType, Fragment fragment) {
    // An untagged fragment still uses up a tag id, but no stack entry is added, so the pop methods
    // never reach it.
    TabTag tag = getOrCreateTag(fragment, tabType);

    FragmentTransaction transaction = beginTransaction();

    transaction.n(tabType, fragment, tag.toString());
    transaction.f();
    tag.toString();
  }

  /** Replaces the current fragment with the target fragment. Returns {@code true} if the target fragment could be
   * replaced. */
  @Override
  public boolean replaceFragment(Fragment currentFragment, Fragment targetFragment) {
    // Only fragments whose tag parses as a TabTag can be replaced; otherwise nothing changes and
    // false is returned.
    TabTag oldTag = TabTag.parse(currentFragment.getTag());
    if (oldTag == null) {
      LOGGER.atLevel().withLocation("com/google/android/apps/youtube/unplugged/navigation/stackmanager/impl/MultiStackFragmentManager", "replaceFragment", 206, "MultiStackFragmentManager.java").log("Could not replace %s with %s. Old fragment's tag was invalid.", currentFragment, targetFragment);
      return false;
    }

    // Fragment transactions happen only when the registry accepted the replacement.
    boolean replacedSuccessfully = this.stacks.replaceFragment(currentFragment, targetFragment);
    if (replacedSuccessfully) {
      FragmentTransaction transaction = beginTransaction();
      transaction.k(currentFragment);
      // The target reuses the old tag string and the old tag's tabType, so tag lookups find it
      // under the same tag.
      transaction.n(oldTag.tabType, targetFragment, oldTag.toString());
      if (!currentFragment.isVisible()) {
        transaction.j(targetFragment);
      }

      // Hide the target fragment unless it is the top of the current stack of container 2131428474.
      Stack<?> stack = stacks.getStack(2131428474, currentIndex);
      StackEntry entry;
      if (stack.isEmpty()) {
        entry = null;
      } else {
        entry = (StackEntry) stack.peek();
      }
      Fragment topFragment = entry != null ? entry.fragment : null;
      if (!Objects.equals(topFragment, targetFragment)) {
        transaction.i(targetFragment);
      }
      transaction.f();
    }

    return replacedSuccessfully;
  }

  /** Shows the top fragment of the given tab. */
  @Override
  public void showTop(int tabType, StackCallback callback) {
    int currIndex;

    if (tabType == 2131428474) {
      currIndex = currentIndex;
    } else {
      currIndex = 0;
    }

    Stack<?> stack = stacks.getStack(tabType, currIndex);
    StackEntry topEntry;
    if (stack.isEmpty()) {
      topEntry = null;
    } else {
      topEntry = (StackEntry) stack.peek();
    }
    // Returns without beginning a transaction when the stack is empty.
    if (topEntry == null) {
      return;
    }

    FragmentTransaction transaction = beginTransaction();
    if (callback != null) {
      int popExitAnim = callback.popExitAnim;
      int exitAnim = callback.exitAnim;
      transaction.q(callback.enterAnim, exitAnim, popExitAnim);
    }
    transaction.j(topEntry.fragment);
    transaction.f();
  }

  /** Attaches the top fragment of the given tab. */
  @Override
  public void attachTop(int tabType, StackCallback callback) {
    int currIndex;

    if (tabType == 2131428474) {
      currIndex = currentIndex;
    } else {
      currIndex = 0;
    }

    Stack<?> stack = stacks.getStack(tabType, currIndex);
    StackEntry topEntry;
    if (stack.isEmpty()) {
      topEntry = null;
    } else {
      topEntry = (StackEntry) stack.peek();
    }
    // Returns without beginning a transaction when the stack is empty.
    if (topEntry == null) {
      return;
    }

    FragmentTransaction transaction = beginTransaction();
    if (callback != null) {
      int popExitAnim = callback.popExitAnim;
      int exitAnim = callback.exitAnim;
      transaction.q(callback.enterAnim, exitAnim, popExitAnim);
    }
    transaction.m(topEntry.fragment);
    transaction.f();
  }

  /** Empties every stack of container 2131428474 and removes their fragments. */
  @Override
  public void clearAllStacks() {
    Map<?, ?> map = stacks.stacks;
    Integer key = 2131428474;
    // Throws if container 2131428474 has never had a stack registered.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    List<?> layers = (List<?>) map.get(key);
    for (int index = 0; index < layers.size(); index++) {
      Stack<?> stack = (Stack<?>) layers.get(index);
      while (!stack.isEmpty()) {
        StackEntry entry = (StackEntry) stack.pop();
        // Entries are handled top first, one transaction per entry.
        FragmentTransaction transaction = beginTransaction();
        transaction.k(entry.fragment);
        transaction.f();
      }
    }
    dirty = false;
  }

  /**
   * Empties every stack of the given container and throws IllegalArgumentException for an
   * unregistered container. Unlike clearAllStacks, it uses c() and leaves dirty unchanged.
   */
  @Override
  public void clearStack(int stackType) {
    Map<?, ?> map = stacks.stacks;
    Integer key = stackType;
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    List<?> layers = (List<?>) map.get(key);
    for (int index = 0; index < layers.size(); index++) {
      Stack<?> stack = (Stack<?>) layers.get(index);
      while (!stack.isEmpty()) {
        StackEntry entry = (StackEntry) stack.pop();
        FragmentTransaction transaction = beginTransaction();
        transaction.k(entry.fragment);
        transaction.c();
      }
    }
  }

  /** Executes pending transactions unless the manager's state is saved or it is stopped or destroyed. */
  @Override
  public void commitPending() {
    FragmentManager manager = fragmentManager;
    // Uses the same three flags as beginTransaction.
    if (!manager.isStateSaved() && !manager.isDestroyed()) {
      manager.executePendingTransactions();
    }
  }

  /** Shows the given dialog if commits are allowed. */
  @Override
  public void showDialogFragment(DialogFragment dialogToShow, String dialogTag) {
    if (commitAllowed) {
      dialogToShow.show(fragmentManager, dialogTag);
    }
  }

  /** Returns a transaction that does nothing once the manager's state is saved or it is stopped or destroyed. */
  public FragmentTransaction beginTransaction() {
    FragmentTransaction transaction;
    FragmentManager manager = fragmentManager;

    // Callers update the stacks whichever transaction type comes back, so stack bookkeeping
    // continues after the state is saved.
    if (manager.isStateSaved() || manager.isDestroyed()) {
      transaction = new NoOpFragmentTransaction();
    } else {
      transaction = new FragmentTransaction2(manager);
    }
    return transaction;
  }

  /**
   * An existing tag is parsed as it stands; tabType and currentIndex are then ignored and no id is
   * used. For example, with nextTagId 5 and a container other than 2131428474, the new tag is
   * (tabType, 0, 5, class name) and nextTagId becomes 6.
   */
  public TabTag getOrCreateTag(Fragment fragment, int tabType) {
    TabTag tag;
    if (fragment.getTag() != null) {
      tag = TabTag.parse(fragment.getTag());
    } else {
      int stackIndex;
      int nextTagId;
      String fragmentName;
      if (tabType == 2131428474) {
        stackIndex = currentIndex;
      } else {
        stackIndex = 0;
      }
      nextTagId = this.nextTagId;
      this.nextTagId += 1;
      fragmentName = fragment.getClass().getName();

      tag = new TabTag(tabType, stackIndex, nextTagId, fragmentName);
    }
    return tag;
  }

  /** Hides the top fragment of the given stack, if there is one. */
  public void hideTop(FragmentTransaction transaction, int tabType, int stackIndex) {
    // Both checks make an unregistered container or stack index a no-op.
    if (this.stacks.stacks.containsKey(tabType) && this.stacks.hasStackAt(tabType, stackIndex)) {
      Stack<?> stack = this.stacks.getStack(tabType, stackIndex);
      StackEntry topEntry;
      if (stack.isEmpty()) {
        topEntry = null;
      } else {
        topEntry = (StackEntry) stack.peek();
      }
      if (topEntry != null) {
        transaction.i(topEntry.fragment);
      }
    }
  }

  /** Re-attaches the top fragment of the given stack. */
  private void reattachTop(FragmentTransaction transaction, int tabType, int stackIndex, boolean doAttachTop) {
    if (!(this.stacks.hasStackAt(tabType, stackIndex))) {
      // Can only reattach top if the stack exists.
      return;
    }
    Stack<?> stack = this.stacks.getStack(tabType, stackIndex);
    StackEntry topEntry;
    if (stack.isEmpty()) {
      topEntry = null;
    } else {
      topEntry = (StackEntry) stack.peek();
    }
    if (topEntry != null) {
      // o is applied to the new top in every case; m is applied only when doAttachTop is set.
      transaction.o(topEntry.fragment);
      if (doAttachTop) {
        transaction.m(topEntry.fragment);
      }
    }
  }
}
