/*
 * Implements the bls callbacks on a leanback GridLayoutManager and keeps no state of its own,
 * reading and changing the manager's fields directly. a fetches and attaches the view for a
 * position and returns its size plus margins along one axis. b returns one of two measures of an
 * attached view, and c detaches or recycles it. d places a view and may let a pending move on the
 * manager's s finish. a, b and c subtract the manager's i from the position first.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.leanback.widget.GridLayoutManager;

public final class GridLayoutDelegate implements bls {

    public final GridLayoutManager layoutManager;

    public GridLayoutDelegate(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final int a(int position, int index, boolean last, Object[] viewOut, boolean measure) {

        GridLayoutManager gridLayoutManager = this.layoutManager;

        // The position is shifted by the manager's i before n is asked for the view; b and c apply
        // the same shift.
        View child = gridLayoutManager.n.k(position - gridLayoutManager.i, Long.MAX_VALUE).a;

        bly lp = (bly) child.getLayoutParams();
        lp.m = (bmf) gridLayoutManager.s(gridLayoutManager.e.e(child));

        lp = (bly) child.getLayoutParams();
        if (!measure) {
            lp.a = index;
        }

        // Attaching, focus handling and the f(child) call all run only when bit 8 of lp.c.j is
        // clear; otherwise the view is just returned and sized.
        if ((lp.c.j & 8) == 0) {
            if (measure) {
                // last appends the view after the existing children, otherwise it goes in at child
                // index 0; measure switches to disappearing-view attachment.
                if (last) {
                    gridLayoutManager.addDisappearingView(child);
                } else {
                    gridLayoutManager.addDisappearingView(child, 0);
                }
            } else {
                if (last) {
                    gridLayoutManager.addView(child);
                } else {
                    gridLayoutManager.addView(child, 0);
                }
            }

            if (gridLayoutManager.t != -1) {
                child.setVisibility(gridLayoutManager.t);
            }

            blz scroller = gridLayoutManager.s;
            // Steps from t.q by t.A in the sign of s, moves t.q to each candidate t.m accepts, and
            // cuts s by one per hit; it stops at the first position with no view. Example: q=10,
            // A=3, s=2, views 13 and 16 accepted, gives q=16, s=0, focus to 16.
            if (scroller != null && !scroller.i && scroller.s != 0) {

                int viewIndex = scroller.s > 0
                        ? scroller.t.q + scroller.t.A
                        : scroller.t.q - scroller.t.A;

                View focusTarget = null;

                while (scroller.s != 0) {

                    View candidate = scroller.k.n.findViewByPosition(viewIndex);

                    if (candidate == null) {
                        break;
                    }

                    if (scroller.t.m(candidate)) {
                        scroller.t.q = viewIndex;

                        int direction;
                        if (scroller.s > 0) {
                            direction = scroller.s - 1;
                        } else {
                            direction = scroller.s + 1;
                        }
                        scroller.s = direction;

                        focusTarget = candidate;
                    }

                    if (scroller.s > 0) {
                        viewIndex = scroller.t.A + viewIndex;
                        continue;
                    }

                    viewIndex = viewIndex - scroller.t.A;
                }

                if (focusTarget != null && scroller.t.hasFocus()) {

                    // Bit 32 of t.o is set only while requestFocus runs and is cleared again with
                    // the mask -33.
                    scroller.t.o |= 32;
                    focusTarget.requestFocus();
                    scroller.t.o &= -33;
                }
            }

            if (child.findFocus() != null) {
                bmf childInfo = ((bly) child.getLayoutParams()).m;
            }

            // The low two bits of o select the mode. c() runs when the position equals q. Outside
            // mode 1 this also needs s to be null. Mode 1 with bit 4 set skips it. With bit 16
            // set, the first focusable view at or after q takes q and clears bit 16, so this
            // happens once.
            if ((gridLayoutManager.o & 3) != 1) {
                if (position == gridLayoutManager.q && gridLayoutManager.s == null) {
                    gridLayoutManager.c();
                }
            } else if ((gridLayoutManager.o & 4) == 0) {
                if ((gridLayoutManager.o & 16) == 0) {
                    if (position == gridLayoutManager.q) {
                        gridLayoutManager.c();
                    }
                } else {
                    if (position >= gridLayoutManager.q) {
                        if (child.hasFocusable()) {
                            gridLayoutManager.q = position;
                            gridLayoutManager.o &= -17;
                            gridLayoutManager.c();
                        }
                    }
                }
            }
            gridLayoutManager.f(child);
        }

        viewOut[0] = child;

        // A nonzero f gives height plus top and bottom margins, otherwise width plus left and
        // right margins.
        return gridLayoutManager.f != 0 ?
                gridLayoutManager.getDecoratedMeasuredHeight(child) + ((bly) child.getLayoutParams()).topMargin
                        + ((bly) child.getLayoutParams()).bottomMargin
                : gridLayoutManager.getDecoratedMeasuredWidth(child) + ((bly) child.getLayoutParams()).leftMargin
                        + ((bly) child.getLayoutParams()).rightMargin;
    }

    @Override
    public final int b(int index) {
        View view = this.layoutManager.findViewByPosition(index - this.layoutManager.i);

        // Bit 18 of o (262144) chooses whether g.a or g.d measures the view.
        return (this.layoutManager.o & 262144) != 0
                ? this.layoutManager.g.a(view)
                : this.layoutManager.g.d(view);
    }

    @Override
    public final void c(int index) {
        View view = this.layoutManager.findViewByPosition(index - this.layoutManager.i);

        // In mode 1, set in the low bits of o, the view is detached and scrapped; otherwise it is
        // removed and recycled through n.
        if ((this.layoutManager.o & 3) != 1) {
            this.layoutManager.removeAndRecycleView(view, this.layoutManager.n);
        } else {
            this.layoutManager.detachAndScrapView(view, this.layoutManager.n);
        }
    }

    @Override
    public final void d(Object view, int start, int position, int size, boolean fromIndex) {
        View view2 = (View) view;
        // Either extreme int is replaced before use: by positionCalculator.g, or by its f minus h
        // when C.c is set.
        if (size == Integer.MIN_VALUE || size == Integer.MAX_VALUE) {
            boolean reverseLayout = this.layoutManager.C.c;
            bnn positionCalculator = this.layoutManager.D.d;
            if (!reverseLayout) {
                size = positionCalculator.g;
            } else {
                size = positionCalculator.f - this.layoutManager.D.d.h;
            }
        }

        boolean reverseLayout2 = this.layoutManager.C.c;
        // Turns start (an extent) and size (an edge) into a pair: without C.c, start=40 and
        // size=100 give 100..140; with C.c they give 60..100.
        int left = reverseLayout2 ? size : start + size;
        if (reverseLayout2) {
            start = size - start;
            size = left;
        } else {
            start = size;
            size = left;
        }
        this.layoutManager.e(position, view2,
                start, size, this.layoutManager.a(position) + this.layoutManager.D.e.g - this.layoutManager.u);

        if (fromIndex) {
            if (!this.layoutManager.h.g) {
                this.layoutManager.l();
            }

            if ((this.layoutManager.o & 3) != 1) {
                blz scroller = this.layoutManager.s;
                if (scroller != null) {
                    if (scroller.i && scroller.s != 0) {
                        scroller.s = scroller.t.b(true, scroller.s);
                    }

                    int condition = scroller.s;
                    boolean shouldResolve = true;

                    // Wait while the item in the scroll direction is not yet attached
                    if (condition > 0) {
                        int itemCount = scroller.t.getItemCount();
                        if (itemCount != 0) {
                            RecyclerView recyclerView = scroller.t.e;
                            if (recyclerView.findViewHolderForAdapterPosition(itemCount - 1) == null) {
                                shouldResolve = false;
                            }
                        }
                    } else if (condition < 0) {
                        if (scroller.t.getItemCount() != 0 && scroller.t.e.d(0) == null) {
                            shouldResolve = false;
                        }
                    }

                    // j is set to t.q and n() is called only when the adapter is empty or the end
                    // item in the scroll direction already has a view holder.
                    if (shouldResolve) {
                        scroller.j = scroller.t.q;
                        scroller.n();
                    }
                }
            }
        }
    }
}
