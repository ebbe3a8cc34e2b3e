/*
 * Inflates and presents up to two badges in a bound view: a follow button from primaryBadge in the
 * container v1, and a sports bell from secondaryBadge in the container ja. Each bind first
 * releases the previous presenters and shows or hides each container. It then inflates a layout
 * chosen by the badge's kind and creates a presenter for it through the matching factory. When
 * both presenters exist, the bell is linked to the follow button and subscribed to a stream, and
 * the subscription is kept in the bell's disposables. onUnbind releases both presenters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class RenderedBadgeBinding extends ViewBinder {
    private final UnpluggedBellFollowEntityData secondaryBadge;
    private final MediaItemInput primaryBadge;
    private SportsBellPresenter secondaryBinding;
    private FollowButtonPresenter primaryBinding;
    private final FollowButtonPresenterFactory primaryBinder;
    private final SportsBellPresenterFactory secondaryBinder;

    public RenderedBadgeBinding(MediaItemInput primaryBadge, UnpluggedBellFollowEntityData secondaryBadge, FollowButtonPresenterFactory primaryBinder, SportsBellPresenterFactory secondaryBinder) {
        // The model passed to ViewBinder is a fresh Object, so this binding's data comes only from
        // its own fields.
        super(0, new Object(), false);
        this.primaryBadge = primaryBadge;
        this.secondaryBadge = secondaryBadge;
        this.primaryBinder = primaryBinder;
        this.secondaryBinder = secondaryBinder;
    }

    /**
     * Detaches the bell and releases the follow button when present, then clears both fields, so a
     * second call does nothing.
     */
    private final void releaseBadges() {
        SportsBellPresenter sportsBellPresenter = this.secondaryBinding;
        if (sportsBellPresenter != null) {
            sportsBellPresenter.detach();
        }
        this.secondaryBinding = null;
        FollowButtonPresenter followButtonPresenter = this.primaryBinding;
        if (followButtonPresenter != null) {
            followButtonPresenter.release();
        }
        this.primaryBinding = null;
    }

    @Override
    protected final void onBind(View view, Object object) {
        int badgeType;
        View view2 = view;
        Object item = object;
        // getClass() makes a null view or item fail at once with a NullPointerException.
        view2.getClass();
        item.getClass();
        // Presenters from a previous bind are released before new ones replace them.
        releaseBadges();
        View findViewById = view2.findViewById(R.id.v1);
        if (findViewById != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so each container shows only when its badge
            // exists.
            findViewById.setVisibility(this.primaryBadge != null ? 0 : 8);
        }
        View findViewById2 = view2.findViewById(R.id.ja);
        if (findViewById2 != null) {
            findViewById2.setVisibility(this.secondaryBadge != null ? 0 : 8);
        }
        SportsBellPresenter sportsBellPresenter = null;
        FollowButtonPresenter followButtonPresenter = null;
        ViewGroup viewGroup = (ViewGroup) view2.findViewById(R.id.ja);
        if (viewGroup != null) {
            if (this.secondaryBadge != null) {
                viewGroup.setVisibility(0);
                // Kinds 0, 1 and 2 map to types 1, 2 and 3; any other kind gives 0, which the next
                // check then treats as 1.
                switch (this.secondaryBadge.badgeKind) {
                    case 0:
                        badgeType = 1;
                        break;
                    case 1:
                        badgeType = 2;
                        break;
                    case 2:
                        badgeType = 3;
                        break;
                    default:
                        badgeType = 0;
                        break;
                }
                if (badgeType == 0) {
                    badgeType = 1;
                }
                // Only type 3 (badgeType - 1 == 2) picks the second layout. For example, kind 2
                // gives type 3 and the alternate layout, while kinds 0, 1 and any others use the
                // first.
                View view3 = LayoutInflater.from(view2.getContext()).inflate(badgeType - 1 != 2 ? 2131624624 : 2131624001, null);
                view3.getClass();
                // Old children are removed so that repeated binds do not stack badge views.
                viewGroup.removeAllViews();
                viewGroup.addView(view3);
                // The inflated root must be a StateView for the cast to succeed.
                sportsBellPresenter = this.secondaryBinder.create((StateView) view3, this.secondaryBadge, view2.getContext());
            } else {
                viewGroup.setVisibility(8);
            }
        }
        ViewGroup viewGroup2 = (ViewGroup) view2.findViewById(R.id.v1);
        if (viewGroup2 != null) {
            if (this.primaryBadge == null) {
                viewGroup2.setVisibility(8);
            } else {
                viewGroup2.setVisibility(0);
                // The mapping matches the bell badge's: modes 0, 1 and 2 become types 1, 2 and 3,
                // and anything else becomes type 1.
                int subscribeDisplayMode = this.primaryBadge.displayMode;
                switch (subscribeDisplayMode) {
                    case 0:
                        badgeType = 1;
                        break;
                    case 1:
                        badgeType = 2;
                        break;
                    case 2:
                        badgeType = 3;
                        break;
                    default:
                        badgeType = 0;
                        break;
                }
                if (badgeType == 0) {
                    badgeType = 1;
                }
                // Type 3 selects the alternate follow layout, and every other type uses the
                // default one.
                View view4 = LayoutInflater.from(view2.getContext()).inflate(badgeType - 1 != 2 ? 2131624678 : 2131624677, null);
                view4.getClass();
                viewGroup2.removeAllViews();
                viewGroup2.addView(view4);
                // The inflated root must be a FollowView for the cast to succeed.
                followButtonPresenter = this.primaryBinder.create((FollowView) view4, this.primaryBadge, view2.getContext());
            }
        }
        // Both fields are assigned even when null, so a missing container or badge leaves no
        // presenter to release later.
        this.secondaryBinding = sportsBellPresenter;
        this.primaryBinding = followButtonPresenter;
        // With both badges present, the bell presenter follows the follow button's state.
        if (followButtonPresenter != null && sportsBellPresenter != null) {
            // The bell keeps a reference to the follow presenter and is registered as one of its
            // listeners.
            sportsBellPresenter.presenter = followButtonPresenter;
            followButtonPresenter.listeners.add(sportsBellPresenter);
            DisposableBag disposableBag = sportsBellPresenter.disposables;
            // The bell's stream is wrapped with PresentFourPredicate and observed by a
            // ButtonStateUpdater for the bell, with bvnb.e as the error consumer.
            bvkq stream = sportsBellPresenter.buildStream();
            PresentFourPredicate presentFourPredicate = new PresentFourPredicate();
            bwfj mappedObservable = new bwfj(stream, presentFourPredicate);
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            ButtonStateUpdater updater = new ButtonStateUpdater(sportsBellPresenter, false);
            ValueConsumer errorConsumer = bvnb.e;
            bvnt observer = new bvnt(updater, errorConsumer);
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            try {
                mappedObservable.a.b(new bwfi(observer, mappedObservable.b));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Fatal throwables are rethrown, and any other failure during subscription becomes
                // a NullPointerException carrying the cause.
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
            // The observer goes into the bell's disposable bag rather than being kept in this
            // binding.
            disposableBag.add(observer);
        }
    }

    @Override
    public final void onUnbind() {
        // Releases both presenters, while the inflated views stay in their containers.
        releaseBadges();
    }
}
