/*
 * Keeps a pool of detached node views keyed by type, and hands them out again. recycle walks a
 * view subtree, resets each collected node view with F and appends it with the current time. It
 * then drops the oldest entries that have outlived maxAge. obtain takes the earliest pooled view
 * whose type matches and rebinds it with H, or asks the factory for a new view and tags it with
 * R(type). After clear(), views are still reset but no longer pooled, because the shown code only
 * ever sets cleared to true.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import java.util.ArrayList;
import java.util.List;

import libcore.io.Memory;

public final class NodeViewRecycler implements NodeVisitor {
  /**
   * Lifetime in milliseconds, compared against System.currentTimeMillis().
   */
  private final long maxAge;
  /**
   * Entries are kept in insertion order, oldest first.
   */
  private final List entries = new ArrayList();
  private boolean cleared;

  public NodeViewRecycler(int maxAge) {
    this.maxAge = maxAge;
  }

  @Override
  public final NodeViewInterface obtain(PaintUnitFactory factory, NodeTreeProcessor processor) {
    NodeViewInterface result;
    System.currentTimeMillis();
    int type = factory.getDescriptor().type;
    NodeViewInterface found = null;
    int i = 0;
    int count = entries.size();
    // A linear scan, so the earliest pooled view of the matching type is reused first.
    while (i < count) {
      NodeViewCacheEntry item = (NodeViewCacheEntry) entries.get(i);
      if (item.type == type) {
        entries.remove(i);
        found = item.view;
        break;
      }
      i += 1;
    }
    if (found != null) {
      // A reused view keeps the type it was given when created, since F does not reset it.
      found.H(processor);
      result = found;
    } else {
      result = factory.createNodeView(processor);
      result.R(type);
    }
    return result;
  }

  @Override
  public final void recycle(NodeViewInterface nodeView) {
    long now = System.currentTimeMillis();
    ArrayList children = new ArrayList();
    // The subtree is flattened children-first, and collected views are detached from their
    // parents.
    NodeViewRecycler.collectNodeViews((View) nodeView, children);
    for (NodeViewInterface child : (List<NodeViewInterface>) children) {
      // The type is read before F resets the view.
      int type = child.m();
      if (FlagServices.a == null) {
        FlagServices.a();
      }
      child.F();
      if (this.cleared) continue;
      this.entries.add(new NodeViewCacheEntry(child, type, now));
    }
    if (this.cleared) return;
    // Drop the expired entries that precede the first one still within maxAge.
    int numToRemove = this.entries.size() - children.size();
    int firstRecent = numToRemove;
    int i = 0;
    int count = numToRemove;
    while (i < count) {
      NodeViewCacheEntry entry = (NodeViewCacheEntry) this.entries.get(i);
      // The scan stops at the first entry still within maxAge. For example, with 5 older entries
      // where 0 and 1 have expired and 2 has not, 2 entries are removed. If none of the 5 is
      // recent, firstRecent stays 5 and all of them are removed.
      if (entry.timestamp + this.maxAge >= now) {
        firstRecent = i;
        break;
      }
      i += 1;
    }
    if (firstRecent <= 0) return;
    this.entries.subList(0, firstRecent).clear();
  }

  @Override
  public final void clear() {
    this.cleared = true;
    this.entries.clear();
  }

  /**
   * Post-order walk over children, last to first. A ViewTreeHost subtree is skipped entirely.
   */
  public static void collectNodeViews(View view, List target) {
    if (view instanceof ViewTreeHost) return;
    view.clearAnimation();
    NestedMessageBuilder flags = FlagServices.a;
    // Flag byte read from native flag storage.
    if (Memory.peekByte((flags == null ? FlagServices.a() : flags).address + 46L) == 0) {
      if (view instanceof ViewGroup) {
        int i = ((ViewGroup) view).getChildCount() - 1;
        while (i >= 0) {
          View child = ((ViewGroup) view).getChildAt(i);
          NodeViewRecycler.collectNodeViews(child, target);
          if (child instanceof NodeViewInterface) {
            ((ViewGroup) view).removeViewInLayout(child);
          }
          i -= 1;
        }
      }
      if (view instanceof NodeViewInterface) {
        NodeViewInterface nodeView = (NodeViewInterface) view;
        target.add(nodeView);
      }
    } else {
      // Virtual children are collected but not removed from the root.
      if (view instanceof ElementsView3 && (((ElementsView3) view).isPaintingEnabled())) {
        ElementsView3 root = (ElementsView3) view;
        int i = root.getVirtualChildCount() - 1;
        while (i >= 0) {
          View child = root.getVirtualChild(i);
          if (child != null) {
            NodeViewRecycler.collectNodeViews(child, target);
            root.requestVirtualFocus(i);
          }
          i -= 1;
        }
      } else if (view instanceof ViewGroup) {
        int i = ((ViewGroup) view).getChildCount() - 1;
        while (i >= 0) {
          View child = ((ViewGroup) view).getChildAt(i);
          NodeViewRecycler.collectNodeViews(child, target);
          // In this branch only views with a type m() above 0 are detached and collected.
          if (child instanceof NodeViewInterface && ((NodeViewInterface) child).m() > 0) {
            ((ViewGroup) view).removeViewInLayout(child);
          }
          i -= 1;
        }
      }
      if (view instanceof NodeViewInterface) {
        NodeViewInterface nodeView = (NodeViewInterface) view;
        if ((nodeView.m()) > 0) {
          target.add(nodeView);
        }
      }
    }
  }
}
