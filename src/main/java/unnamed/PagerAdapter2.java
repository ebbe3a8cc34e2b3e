/*
 * FragmentStateAdapter that shows one fragment per entry in pages. Stable item ids are the String
 * hash of each page id, or Long.MIN_VALUE for a page without one. createFragment hands
 * construction to PagerFragmentBinder2. A bind that carries payloads also rebinds the existing
 * fragment in place, which findFragment locates by the "f" plus item id tag form that
 * FragmentStateAdapter uses.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;

import j$.util.Collection$_EL;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

public final class PagerAdapter2 extends FragmentStateAdapter {
    /**
     * Starts as the shared empty list and is replaced by assigning a new list; every position
     * lookup reads this field.
     */
    public List pages;
    private final FragmentManager fragmentManager;
    private final PagerFragmentBinder2 binder;

    public PagerAdapter2(final FragmentActivity activity, final FragmentManager fragmentManager, final PagerFragmentBinder2 binder) {
        // The adapter registers with the activity's own fragment manager and lifecycle, while the
        // fragmentManager field is used only for the tag lookup in findFragment.
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.fragmentManager = fragmentManager;
        this.binder = binder;
        this.pages = EmptyLists.EMPTY_LIST;
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final long getItemId(final int n) {
        TabFragmentInfoValue value = null;
        // A position outside pages leaves value null, so the id falls back to Long.MIN_VALUE.
        if (n >= 0 && n < this.pages.size()) {
            value = (TabFragmentInfoValue) this.pages.get(n);
        }
        if (value != null) {
            final String pageId = value.getPageId();
            if (pageId != null) {
                // Example: page id "a" has hash code 97, so item id 97.
                return pageId.hashCode();
            }
        }
        return -9223372036854775808L;
    }

    @Override
    public final void onBindViewHolder(final FragmentViewHolder obj, final int n, final List list) {
        final FragmentViewHolder holder = (FragmentViewHolder) obj;
        // The ordinary bind runs first. Only afterwards, when payloads are present, is the
        // existing fragment rebound with the current page data.
        onBindViewHolder(holder, n);
        final PagerChildFragment fragment = this.findFragment(n);
        final TabFragmentInfoValue value = (n < 0 || n >= this.pages.size()) ? null : (TabFragmentInfoValue) this.pages.get(n);
        // An empty payload list means a full bind, which the call above already did.
        if (fragment == null || list.isEmpty() || value == null) {
            return;
        }
        PagerFragmentBinder2.bindFragment(fragment, value);
    }

    @Override
    public final Fragment createFragment(int n) {
        final TabFragmentInfoValue value = (n < 0 || n >= this.pages.size()) ? null : (TabFragmentInfoValue) this.pages.get(n);
        // An out-of-range position passes a null page to the binder.
        return this.binder.createFragment(n, value);
    }

    @Override
    public final boolean containsItem(final long n) {
        // Matches against page id hashes with no-id pages removed, so Long.MIN_VALUE is never
        // reported as contained.
        return Collection$_EL.stream(this.pages).mapToLong(new PageIdHashFunction()).filter(new ValidIdPredicate()).anyMatch(new IdEqualsPredicate(n));
    }

    public final PagerChildFragment findFragment(final int n) {
        if (n >= 0 && n < this.pages.size()) {
            final List pages = this.pages;
            final TabFragmentInfoValue value = (n < 0 || n >= pages.size()) ? null : (TabFragmentInfoValue) pages.get(n);
            // Uses the same fallback as getItemId, so the tag matches the id the fragment was
            // added under.
            long n2 = Long.MIN_VALUE;
            if (value != null) {
                final String pageId = value.getPageId();
                if (pageId != null) {
                    n2 = pageId.hashCode();
                }
            }
            final StringBuilder sb = new StringBuilder("f");
            sb.append(n2);
            // Returns null when no fragment has that tag; a fragment of another type fails the
            // cast.
            return (PagerChildFragment)this.fragmentManager.findFragmentByTag(sb.toString());
        }
        return null;
    }
}
