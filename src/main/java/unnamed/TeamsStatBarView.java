/*
 * Custom view that shows a home and away stat split as two bars with labels. On attach, when both
 * labels have text keys, it subscribes to the model's live stat stream and then applies the
 * model's cached stats once, both ending in bindStats. Subscriptions go into a disposable bag that
 * detach disposes and replaces. bindStats turns the two values into the bounds of the home and
 * away bars.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.lenses.widget.LabeledUpdatableTextView;
import com.google.android.apps.youtube.unplugged.lenses.widget.TeamsStatBar;

import j$.util.Optional;

public final class TeamsStatBarView extends InjectableRelativeLayout {
    public final LabeledUpdatableTextView homeTeamLabel;
    public final LabeledUpdatableTextView awayTeamLabel;
    public final TextView scoreView;
    public final TeamsStatBar statBar;
    public HighlightQuery model;
    /**
     * Replaced on each detach, so a later attach starts with an empty bag.
     */
    public DisposableBag disposables;

    public TeamsStatBarView(Context context) {
        super(context);
        this.disposables = new DisposableBag(0);
        View view = LayoutInflater.from(getContext()).inflate(2131624806, this, true);
        this.homeTeamLabel = (LabeledUpdatableTextView) view.findViewById(R.id.home_team_label);
        this.awayTeamLabel = (LabeledUpdatableTextView) view.findViewById(R.id.away_team_label);
        this.scoreView = (TextView) view.findViewById(R.id.score_text);
        this.statBar = (TeamsStatBar) view.findViewById(R.id.stats_bar);
        setFocusable(true);
    }

    /**
     * Reads index 0 as home and index 1 as away; a list with fewer than two entries throws.
     */
    final void bindStats(ImmutableList statEntries) {
        ScoreEntry homeTeamStat = (ScoreEntry) statEntries.get(0);
        ScoreEntry awayTeamStat = (ScoreEntry) statEntries.get(1);
        float homeEntryValue = homeTeamStat.numericValue;
        float awayEntryValue = awayTeamStat.numericValue;
        TeamsStatBar statBar = this.statBar;
        statBar.homeValue = homeEntryValue;
        statBar.awayValue = awayEntryValue;
        // An empty split is drawn as two equal halves.
        if ((statBar.total = homeEntryValue + awayEntryValue) == 0.0f) {
            statBar.homeValue = 1.0f;
            statBar.awayValue = 1.0f;
            statBar.total = 2.0f;
        }
        int height = statBar.getMeasuredHeight();
        int minWidth = statBar.minWidth;
        int barRadius = statBar.barRadius;
        // Bars at least minWidth tall are centred with half-height barRadius: height 40 and radius
        // 8 give top 12 and bottom 28; shorter bars span the full height.
        float top = height < minWidth ? 0.0f : height / 2 - barRadius;
        int height2 = statBar.getMeasuredHeight();
        int minWidth2 = statBar.minWidth;
        int barRadius2 = statBar.barRadius;
        float bottom = height2 >= minWidth2 ? height2 / 2 + barRadius2 : height2;
        int width = statBar.getMeasuredWidth();
        float homeValue = statBar.homeValue;
        float total = statBar.total;
        int barRadius3 = statBar.barRadius;
        // The home bar ends barRadius before the split point and the away bar starts barRadius
        // after it: width 200, values 3 and 1, radius 8 give a split at 150, home right 142, away
        // left 158.
        float homeRight = total == 0.0f ? width / 2 - barRadius3 : homeValue / total * width - barRadius3;
        int width2 = statBar.getMeasuredWidth();
        float homeValue2 = statBar.homeValue;
        float total2 = statBar.total;
        int barRadius4 = statBar.barRadius;
        float awayLeft = total2 == 0.0f ? width2 / 2 + barRadius4 : homeValue2 / total2 * width2 + barRadius4;
        // Both bars are inset by minWidth at the outer ends, so minWidth is both the height
        // threshold and the side margin.
        float left = minWidth2;
        int right = statBar.getMeasuredWidth() - statBar.minWidth;
        statBar.homeBar = new RectF(left, top, homeRight, bottom);
        statBar.awayBar = new RectF(awayLeft, top, right, bottom);
        statBar.invalidate();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        String homeScoreKey = this.homeTeamLabel.textKey;
        if (homeScoreKey != null) {
            String awayScoreKey = this.awayTeamLabel.textKey;
            if (awayScoreKey != null) {
                String[] keys = {homeScoreKey, awayScoreKey};
                // model must be set before attach once both keys exist; the same keys go to the
                // stream and to the cached load.
                EventStream statStream = this.model.observeStats(keys);
                StatBarSubscriber observer = new StatBarSubscriber(this, new StatBarConsumer(this));
                try {
                    Scheduler3 observableHook = ErrorReporter6.observableHook;
                    // The casts require a SubscribeOnStream; its source is subscribed with the
                    // observer wrapped together with the stream's scheduler.
                    TaskScheduler scheduler = ((SubscribeOnStream) statStream).scheduler;
                    ScheduledObserver scheduledObserver = new ScheduledObserver(observer, scheduler);
                    ((SubscribeOnStream) statStream).source.subscribe(scheduledObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // Cached stats are applied after the live subscription is set up; the cast
                // requires a JustSingle, whose stored Optional is handed to onNext directly.
                SingleStream cachedStats = this.model.loadStats(keys);
                OptionalStatBarSubscriber observer2 = new OptionalStatBarSubscriber(this, new StatBarConsumer(this));
                Scheduler3 singleHook = ErrorReporter6.singleHook;
                try {
                    EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
                    observer2.view.disposables.add(emptySubscription);
                    // An empty cached Optional makes onNext throw IllegalArgumentException, which
                    // past the fatal check is rethrown wrapped in a NullPointerException.
                    observer2.onNext((Optional) ((JustSingle) cachedStats).value);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Disposing ends the subscriptions made on attach.
        this.disposables.dispose();
        this.disposables = new DisposableBag(0);
        super.onDetachedFromWindow();
    }
}
