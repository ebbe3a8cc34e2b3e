/*
 * Answers panel layout and behavior queries from an optional EngagementPanelRenderer held in a
 * public field. Many getters first check that the renderer is non-null and that a bit in its c or
 * d flag word is set; otherwise they return a fixed default. Several getters map raw integer
 * fields to small codes, and an unrecognized value falls back to 1 or to a default enum.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.Internal.ListAdapter;
public abstract class EngagementPanelModel implements PageDelegate {
  /**
   * This class never assigns the renderer. While it is null, getTitle and getPageContent return
   * null and the other getters return defaults.
   */
  public EngagementPanelRenderer renderer;
  public final InteractionLogger host;

  public EngagementPanelModel(InteractionLogger interactionLogger) {
    this.host = interactionLogger;
  }

  /**
   * Returns 0.34 both when there is no renderer and when its start value E is absent.
   */
  @Override
  public final double getStartProgress() {
    EngagementPanelRenderer i = this.renderer;
    return (i != null && (i.c & 134217728) != 0) ? this.renderer.E : 0.34d;
  }

  /**
   * Tries F first, then the start value E, then 0.34. A renderer with only a start value therefore
   * ends where it starts.
   */
  @Override
  public final double getEndProgress() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null) {
      if ((i.c & 268435456) != 0) {
        return this.renderer.F;
      }
      if ((this.renderer.c & 134217728) != 0) {
        return this.renderer.E;
      }
    }
    return 0.34d;
  }

  /**
   * The default here is 1.0, not the 0.34 used for start and end.
   */
  @Override
  public final double getCurrentProgress() {
    EngagementPanelRenderer i = this.renderer;
    return (i == null || (i.c & 536870912) == 0) ? 1.0d : i.G;
  }

  /**
   * Only a true z combined with the horizontal open style gives 8388613. Every other case,
   * including no renderer, gives 17.
   */
  @Override
  public final int getPeekHeight(boolean z) {
    if (z && this.getPageData() == PanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL) {
      return 8388613;
    }
    return 17;
  }

  @Override
  public final InteractionLogger getEventBus() {
    return this.host;
  }

  @Override
  public ContentPayload getRecyclerAdapter() {
    throw null;
  }

  /**
   * Copies r through listConverter into an ImmutableSet, so duplicate entries collapse to one. An
   * empty or absent list gives the shared snapStates set.
   */
  @Override
  public final ImmutableSet getDataSource() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null && i.r.size() > 0) {
      return ImmutableSet.copyOf(new ListAdapter(i.r, EngagementPanelRenderer.listConverter));
    }
    return SnapStateHolder.snapStates;
  }

  /**
   * The two defaults differ. Bit 1 of d set with a J value that forNumber does not know gives
   * UNSPECIFIED, while an unset bit gives NOOP.
   */
  @Override
  public final ScrimTapBehavior getPageInfo() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null && (i.d & 1) != 0) {
      ScrimTapBehavior b = ScrimTapBehavior.forNumber(i.J);
      if (b == null) {
        return ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_UNSPECIFIED;
      }
      return b;
    }
    return ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP;
  }

  /**
   * Reads d from layout l, using the default instance when l is null. Only 0 and 1 are mapped; any
   * other value, like a missing renderer, gives UNKNOWN.
   */
  @Override
  public final PanelOpenStyle getPageData() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null) {
      PanelLayout i2 = i.l;
      if (i2 == null) {
        i2 = PanelLayout.DEFAULT_INSTANCE;
      }
      int openStyle = i2.d;
      PanelOpenStyle a2;
      if (openStyle == 0) {
        a2 = PanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_UNKNOWN;
      } else if (openStyle == 1) {
        a2 = PanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL;
      } else {
        a2 = null;
      }
      if (a2 != null) {
        return a2;
      }
    }
    return PanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_UNKNOWN;
  }

  @Override
  public final EngagementPanelRenderer getPageContent() {
    return this.renderer;
  }

  @Override
  public final String getTitle() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null) {
      return EngagementPanelTextUtil.getPrimaryText(i);
    }
    return null;
  }

  @Override
  public final void scrollToTop() {
  }

  @Override
  public void refresh() {
    throw null;
  }

  @Override
  public final boolean isScrolling() {
    EngagementPanelRenderer i = this.renderer;
    return i != null && (i.c & Integer.MIN_VALUE) != 0 && this.renderer.I;
  }

  @Override
  public final boolean isPinned() {
    EngagementPanelRenderer i = this.renderer;
    return i != null && (i.c & 1073741824) != 0 && this.renderer.H;
  }

  /**
   * Returns false in four cases and true otherwise. The first case is a layout c of raw 2 (mapped
   * to 3) when bit 64 of the renderer's c and bit 1 of the layout's b are both set. The others are
   * PanelMode 3, PanelMode 4, and PanelMode 5 with index 2. The index matters only for mode 5.
   */
  @Override
  public final boolean isItemVisible(int index) {
    EngagementPanelRenderer i = this.renderer;
    if (i != null && (i.c & 64) != 0) {
      PanelLayout i2 = this.renderer.l;
      if (i2 == null) {
        i2 = PanelLayout.DEFAULT_INSTANCE;
      }
      if ((i2.b & 1) != 0) {
        PanelLayout i3 = this.renderer.l;
        if (i3 == null) {
          i3 = PanelLayout.DEFAULT_INSTANCE;
        }
        int a2 = i3.c;
        // Raw 0, 1 and 2 become 1, 2 and 3. Any other raw value stays 0 and hides nothing.
        int i4 = 0;
        if (a2 != 0) {
          if (a2 == 1) {
            i4 = 2;
          } else if (a2 == 2) {
            i4 = 3;
          }
        } else {
          i4 = 1;
        }
        if (i4 != 0 && i4 == 3) {
          return false;
        }
      }
    }
    EngagementPanelRenderer i5 = this.renderer;
    if (i5 != null) {
      // A forNumber result of 0 never matches any of the hiding modes below.
      int a3 = PanelMode.forNumber(i5.p);
      if (a3 != 0 && a3 == 3) {
        return false;
      }
      int a4 = PanelMode.forNumber(this.renderer.p);
      if (a4 != 0 && a4 == 4) {
        return false;
      }
      int a5 = PanelMode.forNumber(this.renderer.p);
      if (a5 != 0 && a5 == 5 && index == 2) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void bindContent(EngagementPanelRenderer engagementPanelRenderer, Command command, boolean z) {
    throw null;
  }

  @Override
  public void attachAdapter(EngagementPanelRenderer engagementPanelRenderer, ContentPayload recyclerAdapter) {
    throw null;
  }

  /**
   * Unrecognized and absent values give different results. A forNumber result of 0 becomes 1,
   * while an unset bit 2 of d gives 2.
   */
  @Override
  public final int getItemCount() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null && (i.d & 2) != 0) {
      int a2 = ItemCountMode.forNumber(this.renderer.K);
      return a2 == 0 ? 1 : a2;
    }
    return 2;
  }

  /**
   * Same pattern as getItemCount, reading O under bit 64 of d: a 0 result gives 1, an unset bit
   * gives 2.
   */
  @Override
  public int getFirstVisible() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null && (i.d & 64) != 0) {
      int a2 = PaddingMode.forNumber(this.renderer.O);
      return a2 == 0 ? 1 : a2;
    }
    return 2;
  }

  /**
   * Raw M of 0, 2 and 3 becomes 1, 3 and 4. Any other value, including 1, becomes 0 and then 1, as
   * does an unset bit 16 of d.
   */
  @Override
  public final int getLastVisible() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null && (i.d & 16) != 0) {
      EngagementPanelRenderer i2 = this.renderer;
      int i3 = 0;
      int i4 = i2.M;
      if (i4 != 0) {
        switch (i4) {
          case 2:
            i3 = 3;
            break;
          case 3:
            i3 = 4;
            break;
        }
      } else {
        i3 = 1;
      }
      return i3 == 0 ? 1 : i3;
    }
    return 1;
  }

  /**
   * Raw L of 0 becomes 1 and 2 becomes 3. Raw 1, any other value, and an unset bit 4 of d all give
   * 1.
   */
  @Override
  public final int getSpanCount() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null && (i.d & 4) != 0) {
      EngagementPanelRenderer i2 = this.renderer;
      int i3 = i2.L;
      int i4 = 0;
      if (i3 != 0) {
        if (i3 == 2) {
          i4 = 3;
        }
      } else {
        i4 = 1;
      }
      return i4 == 0 ? 1 : i4;
    }
    return 1;
  }

  /**
   * Raw N of 0 becomes 1 and 1 becomes 2. Any other value and an unset bit 32 of d give 1.
   */
  @Override
  public final int getPadding() {
    EngagementPanelRenderer i = this.renderer;
    if (i != null && (i.d & 32) != 0) {
      EngagementPanelRenderer i2 = this.renderer;
      int i3 = 0;
      int i4 = i2.N;
      if (i4 != 0) {
        if (i4 == 1) {
          i3 = 2;
        }
      } else {
        i3 = 1;
      }
      return i3 == 0 ? 1 : i3;
    }
    return 1;
  }

  /**
   * No flag bit is checked here. Raw q of 1 becomes 2 and 2 becomes 3; 0, any other value, and a
   * missing renderer give 1.
   */
  @Override
  public final int getMaxItems() {
    EngagementPanelRenderer i = this.renderer;
    if (i == null) {
      return 1;
    }
    int i2 = i.q;
    if (i2 != 0) {
      int i3 = 1;
      switch (i2) {
        case 1:
          return 2;
        case 2:
          i3 = 3;
          break;
      }
      return i3;
    }
    return 1;
  }
}
