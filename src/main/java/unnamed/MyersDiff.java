/*
 * Finds the matching runs between an old and a new list with a divide-and-conquer Myers search.
 * computeDiff keeps a stack of sub-ranges, starting from one built from both list sizes. For each
 * range it grows the edit distance d in the shared forward and backward arrays until the two
 * searches overlap, records the overlapping segment's diagonal part as a Snake, and pushes the
 * regions before and after it. Ranges that yield no overlap, including any with an empty side, are
 * recycled through a pool. The snakes are then sorted and passed to DiffResult2 along with the
 * callback, both arrays and the flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MyersDiff {
    /**
     * A single comparator instance shared by every call.
     */
    private static final Comparator comparator = new SnakeOrderComparator();

    public static DiffResult2 computeDiff(DiffCallback2 cb, boolean z) {
        int newSize = cb.getNewListSize();
        int oldSize = cb.getOldListSize();
        List snakes = new ArrayList<>();
        List stack = new ArrayList<>();
        stack.add(new RectDimensions(newSize, oldSize));
        // Odd length sized so that diagonals from -d-1 to d+1 fit around the center for every d
        // the loop reaches. For example, sizes 3 and 4 give (8/2 << 1) + 1 = 9 slots with center
        // 4; d goes up to 3, so indexes run from 0 to 8.
        int max = ((newSize + oldSize + 1) / 2 << 1) + 1;
        int[] forward = new int[max];
        int[] backward = new int[max];
        // Holds ranges that produced no middle segment, reused as the before range so that splits
        // do not allocate every time.
        List pool = new ArrayList<>();
        while (!stack.isEmpty()) {
            RectDimensions range = (RectDimensions) stack.remove(stack.size() - 1);
            // In a range, width and height are end coordinates, not sizes; each span is end minus
            // origin.
            int end = range.width;
            int start = range.originX;
            int widthSpan = end - start;
            Bounds4 middle;
            search: {
                // An empty side can contain no match, so control falls through to middle = null
                // and the range is pooled.
                if (widthSpan > 0) {
                    int heightSpan = range.height - range.originY;
                    if (heightSpan > 0) {
                        int center = max >> 1;
                        // The forward and backward searches must meet within half the combined
                        // span; spans 3 and 4 allow (3 + 4 + 1) / 2 = 4 rounds.
                        int maxSteps = (widthSpan + heightSpan + 1) / 2;
                        int first = center + 1;
                        // Seeding diagonal 1 lets the d = 0 step on k = 0 read the start x through
                        // the k == minK branch, which reads k + 1.
                        forward[first] = start;
                        backward[first] = end;
                        for (int d = 0; d < maxSteps; d++) {
                            int minK = -d;
                            // The parity of the span difference decides which pass can detect
                            // overlap: odd checks in the forward pass, even in the backward pass.
                            // For example, spans 3 and 4 differ by 1, so the forward pass checks.
                            int odd = Math.abs(range.width - range.originX - (range.height - range.originY)) % 2;
                            int forwardWidth = range.width - range.originX;
                            int forwardHeight = range.height - range.originY;
                            int k = minK;
                            int limit;
                            // Forward pass along the diagonals of step d.
                            while (true) {
                                if (k > d) {
                                    limit = 0;
                                    middle = null;
                                    break;
                                }
                                int startX;
                                int x;
                                if (k != minK) {
                                    int below = k - 1 + center;
                                    // Chooses the predecessor: from diagonal k-1 with one step in
                                    // x when k is the top diagonal or k-1 reached at least as far;
                                    // otherwise from k+1 with x unchanged, which is one step in y.
                                    if (k == d || forward[k + 1 + center] <= forward[below]) {
                                        startX = forward[below];
                                        x = startX + 1;
                                    } else {
                                        startX = forward[k + 1 + center];
                                        x = startX;
                                    }
                                } else {
                                    startX = forward[k + 1 + center];
                                    x = startX;
                                }
                                // y follows from the diagonal definition k = (x - originX) - (y -
                                // originY).
                                int y = range.originY + (x - range.originX) - k;
                                int startY;
                                int bound;
                                if (d != 0) {
                                    if (x != startX) {
                                        startY = y;
                                    } else {
                                        // startY is the point before the single edit step; a step
                                        // in y means the previous point is one row earlier.
                                        startY = y - 1;
                                    }
                                    bound = d;
                                } else {
                                    bound = 0;
                                    startY = y;
                                }
                                // Follows the diagonal while items match, stopping at either end
                                // of the range.
                                for (; x < range.width && y < range.height && cb.areContentsTheSame(x, y); x++, y++) {}
                                forward[k + center] = x;
                                if (odd == 1) {
                                    int backwardK = forwardWidth - forwardHeight - k;
                                    // Overlap counts only on the mirrored backward diagonal (span
                                    // difference minus k) that was explored in round d-1, so its
                                    // magnitude is at most d-1, and only if its x has come back to
                                    // this x or past it.
                                    if (backwardK >= -bound + 1 && backwardK <= bound - 1 && backward[backwardK + center] <= x) {
                                        middle = new Bounds4();
                                        middle.left = startX;
                                        middle.top = startY;
                                        middle.right = x;
                                        middle.bottom = y;
                                        limit = 0;
                                        // visible false marks a segment from the forward pass,
                                        // whose edit step, if any, is at its start.
                                        middle.visible = false;
                                        break;
                                    }
                                }
                                k += 2;
                            }
                            if (middle != null) {
                                break search;
                            }
                            int backwardWidth = range.width - range.originX;
                            int backwardHeight = range.height - range.originY;
                            int backK = minK;
                            // Backward pass along the diagonals of step d.
                            while (true) {
                                if (backK > d) {
                                    middle = null;
                                    break;
                                }
                                int startX;
                                int x;
                                if (backK != minK) {
                                    int below = backK - 1 + center;
                                    // Mirror of the forward rule: from k-1 with x stepping back by
                                    // one when k is the top diagonal or k+1's x is no smaller;
                                    // otherwise from k+1 with x unchanged.
                                    if (backK == d || backward[backK + 1 + center] >= backward[below]) {
                                        startX = backward[below];
                                        x = startX - 1;
                                    } else {
                                        startX = backward[backK + 1 + center];
                                        x = startX;
                                    }
                                } else {
                                    startX = backward[backK + 1 + center];
                                    x = startX;
                                }
                                // Backward diagonals are measured from the end corner, so y is
                                // derived from the distances to width and height.
                                int y = range.height - (range.width - x - backK);
                                int startY;
                                if (d != 0) {
                                    if (x == startX) {
                                        startY = y + 1;
                                        limit = d;
                                    } else {
                                        limit = d;
                                        startY = y;
                                    }
                                } else {
                                    startY = y;
                                }
                                int prevX;
                                int prevY;
                                // Walks back along the diagonal while the previous items match,
                                // stopping at the range origin.
                                for (; x > range.originX && y > range.originY; x = prevX, y = prevY) {
                                    prevX = x - 1;
                                    prevY = y - 1;
                                    if (!cb.areContentsTheSame(prevX, prevY)) {
                                        break;
                                    }
                                }
                                int delta = backwardWidth - backwardHeight;
                                int parity = delta % 2;
                                backward[backK + center] = x;
                                int forwardK;
                                // The test is parity != 0 rather than == 1 because delta can be
                                // negative and Java's % keeps the sign, so -3 % 2 is -1. Even
                                // ranges detect overlap here, when the forward diagonal delta -
                                // backK lies within ±limit and has reached at least this x.
                                if (parity != 0 || (forwardK = delta - backK) < -limit || forwardK > limit || forward[forwardK + center] < x) {
                                    backK += 2;
                                    limit = 0;
                                    continue;
                                }
                                middle = new Bounds4();
                                middle.left = x;
                                middle.top = y;
                                middle.right = startX;
                                middle.bottom = startY;
                                // visible true marks a backward segment, whose edit step, if any,
                                // is at its far end.
                                middle.visible = true;
                                break;
                            }
                            if (middle != null) {
                                break search;
                            }
                        }
                    }
                }
                middle = null;
            }
            if (middle != null) {
                // A segment with no diagonal part adds no Snake but still splits the range.
                if (Math.min(middle.right - middle.left, middle.bottom - middle.top) > 0) {
                    int bottom = middle.bottom;
                    int top = middle.top;
                    int ySpan = bottom - top;
                    int right = middle.right;
                    int left = middle.left;
                    int xSpan = right - left;
                    Snake snake;
                    // Unequal spans mean the segment includes one edit step, so the diagonal
                    // length is the smaller span and the step's position fixes where the diagonal
                    // starts.
                    if (ySpan != xSpan) {
                        if (middle.visible) {
                            snake = new Snake(left, top, Math.min(xSpan, ySpan));
                        } else if (ySpan > xSpan) {
                            // A forward segment with a y step first starts its diagonal one row
                            // later; for example (2,3) to (5,7) gives xSpan 3 and ySpan 4, so the
                            // Snake is (2, 4, 3).
                            top++;
                            snake = new Snake(left, top, Math.min(xSpan, ySpan));
                        } else {
                            // A forward segment with an x step first starts its diagonal one
                            // column later.
                            left++;
                            snake = new Snake(left, top, Math.min(xSpan, ySpan));
                        }
                    } else {
                        snake = new Snake(left, top, xSpan);
                    }
                    snakes.add(snake);
                }
                RectDimensions before;
                if (pool.isEmpty()) {
                    before = new RectDimensions(0);
                } else {
                    before = (RectDimensions) pool.remove(pool.size() - 1);
                }
                // The before region runs from the old origin to the segment start, and all four
                // fields are overwritten because the object may come from the pool.
                before.originX = range.originX;
                before.originY = range.originY;
                before.width = middle.left;
                before.height = middle.top;
                stack.add(before);
                // The current range object is reused as the after region, from the segment end to
                // its unchanged end. It is pushed last, so it is searched next.
                range.originX = middle.right;
                range.originY = middle.bottom;
                stack.add(range);
            } else {
                // The range is done and its object is kept for reuse.
                pool.add(range);
            }
        }
        // Snakes are collected in stack order, so sorting is what gives DiffResult2 its ordering.
        Collections.sort(snakes, comparator);
        return new DiffResult2(cb, snakes, forward, backward, z);
    }
}
