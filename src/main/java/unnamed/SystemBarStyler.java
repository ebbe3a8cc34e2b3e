/*
 * Makes the window draw edge to edge behind transparent status and navigation bars. It marks the
 * flags found in a tagged child view as enforced, and sets the bar appearance from the two dark
 * flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.List;

final class SystemBarStyler extends BaseStyler {
  @Override
  public void applyStyle(IntPair3 statusConfig, IntPair3 navigationConfig, Window window, View view, boolean statusDark, boolean navDark) {
    // Turning off decor fitting lets content extend behind the system bars, and a color of 0 is
    // fully transparent.
    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(0);
    window.setNavigationBarColor(0);
    ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
    if (group != null) {
      ViewGroupChildren holder = new ViewGroupChildren(group);
      ViewGroup root = holder.viewGroup;
      ViewGroupIterator iterator = new ViewGroupIterator(root);
      while (true) {
        ViewGroup parent = iterator.vg;
        // Scans direct children only. It stops at the last child, or after the first child whose
        // tag is a four-element List starting with a ViewFlag.
        if (iterator.index >= parent.getChildCount()) {
          break;
        }
        View child = parent.getChildAt(iterator.index++);
        if (child == null) {
          throw new IndexOutOfBoundsException();
        }
        Object tag = child.getTag();
        if (tag instanceof List) {
          List list = (List) tag;
          if (list.size() == 4 && (list.get(0) instanceof ViewFlag)) {
            for (Object item : (Iterable) tag) {
              ViewFlag flag = item instanceof ViewFlag ? (ViewFlag) item : null;
              if (flag != null) {
                int flags = flag.flags;
                // Only flag values 1, 2, 4 and 8 are marked; other values in the list are left
                // unchanged.
                if (flags == 1 || flags == 2 || flags == 4 || flags == 8) {
                  flag.enforced = true;
                  int offset = flag.offset;
                }
              }
            }
            break;
          }
        }
      }
    }
    window.setNavigationBarContrastEnforced(true);
    EdgeToEdgeController edgeToEdge = new EdgeToEdgeController(window, view);
    BaseSyncLifecycle syncLifecycle = edgeToEdge.controller;
    // The controller receives the inverse of each dark flag; for example, statusDark true passes
    // false.
    boolean statusLight = !statusDark;
    syncLifecycle.setForeground(statusLight);
    boolean navLight = !navDark;
    syncLifecycle.setEnabled(navLight);
  }

  public SystemBarStyler() {
  }
}
