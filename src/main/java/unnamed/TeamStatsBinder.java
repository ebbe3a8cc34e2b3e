/*
 * Builds one TeamsStatBarView per TeamStat inside a LinearLayout, filling the home and away
 * labels, values, title and bar colours from the stat. When the bar view has a query model, the
 * binder subscribes the view to live values looked up by the two labels' text keys. It then
 * immediately applies the cached values for those keys.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.lenses.widget.LabeledUpdatableTextView;
import com.google.android.apps.youtube.unplugged.lenses.widget.TeamsStatBar;

import j$.util.Optional;

public final class TeamStatsBinder extends ViewBinder {
    /**
     * Labels applied to the home and away sides of every bar built by this binder.
     */
    private final CharSequence firstLabel;
    private final CharSequence secondLabel;

    public TeamStatsBinder(TeamStat[] odds, CharSequence label1, CharSequence label2) {
        super(2131427761, odds, false);
        this.firstLabel = label1;
        this.secondLabel = label2;
    }

    @Override
    protected final void onBind(View view, Object data) {
        LinearLayout layout = (LinearLayout) view;
        TeamStat[] odds = (TeamStat[])data;
        if(layout != null) {
            // Old bars are removed first, so rebinding replaces the rows instead of appending to
            // them.
            layout.removeAllViews();
            for(int i = 0; i < odds.length; i++) {
                TeamStat odd = odds[i];
                TeamsStatBarView teamsStatBarView = new TeamsStatBarView(layout.getContext());
                CharSequence home_label = this.firstLabel;
                CharSequence away_label = this.secondLabel;

                LabeledUpdatableTextView homeTeamLabel = teamsStatBarView.homeTeamLabel;
                homeTeamLabel.setLabel(home_label);
                LabeledUpdatableTextView awayTeamLabel = teamsStatBarView.awayTeamLabel;
                awayTeamLabel.setLabel(away_label);

                // An absent entry becomes the default instance. Entries are read twice, once for
                // the labels and once for the bar values, each time with the same fallback.
                ScoreEntry league_summary = odd.homeEntry;
                if(league_summary == null) {
                    league_summary = ScoreEntry.DEFAULT_INSTANCE;
                }

                homeTeamLabel.setData(league_summary);
                ScoreEntry odds1 = odd.awayEntry;
                if(odds1 == null) {
                    odds1 = ScoreEntry.DEFAULT_INSTANCE;
                }

                awayTeamLabel.setData(odds1);
                TextView score = teamsStatBarView.scoreView;
                TextContent title = odd.title;
                if(title == null) {
                    title = TextContent.DEFAULT_INSTANCE;
                }

                score.setText(FormattedStringUtils.buildSpanned(title, null, null, null));
                TeamsStatBar statBar = teamsStatBarView.statBar;
                String color = odd.homeColor;
                // A colour is applied only when hasVisibleText accepts the string; otherwise the
                // bar keeps its existing paint colour. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if(ViewUtils.hasVisibleText(color)) {
                    statBar.homeColor = Color.parseColor(color);
                    statBar.homePaint.setColor(statBar.homeColor);
                }

                color = odd.awayColor;
                if(ViewUtils.hasVisibleText(color)) {
                    statBar.awayColor = Color.parseColor(color);
                    statBar.awayPaint.setColor(statBar.awayColor);
                }

                ScoreEntry homeSummary = odd.homeEntry;
                if(homeSummary == null) {
                    homeSummary = ScoreEntry.DEFAULT_INSTANCE;
                }

                statBar.homeValue = homeSummary.value;
                ScoreEntry summary = odd.awayEntry;
                if(summary == null) {
                    summary = ScoreEntry.DEFAULT_INSTANCE;
                }

                statBar.awayValue = summary.value;
                // total is the sum of both values; for example, home 3 and away 1 give total 4.
                statBar.total = statBar.homeValue + statBar.awayValue;
                HighlightQuery highlight_query = teamsStatBarView.model;
                // Without a model, the bar keeps only the static values set above.
                if(highlight_query != null) {
                    String[] keys = new String[2];
                    keys[0] = homeTeamLabel.textKey;
                    keys[1] = awayTeamLabel.textKey;
                    // The query keys are the text keys held by the two labels after setData, home
                    // first and away second.
                    bvkf result = highlight_query.query(keys);
                    StatBarSubscriber statBarSubscriber = new StatBarSubscriber(teamsStatBarView, new StatBarConsumer(teamsStatBarView));

                    // A NullPointerException is rethrown as is, and fatal errors are rethrown. Any
                    // other error is reported to ErrorReporter6.onError and then wrapped in a
                    // NullPointerException with the original as its cause.
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        Scheduler3 mapper = ((bwaq)result).b;
                        bwap observer = new bwap(statBarSubscriber, mapper);
                        ((bwaq)result).a.i(observer);
                    }
                    catch(NullPointerException e) {
                        throw e;
                    }
                    catch(Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can\'t throw other exceptions due to RS");
                        wrapped.initCause(e);

                        throw wrapped;
                    }

                    // Cached values are applied synchronously: an empty disposable goes to the
                    // view's subscriber, then optionalSubscriber.b receives the Optional held by
                    // the cached result.
                    bvkq updates = teamsStatBarView.model.queryCached(keys);
                    OptionalStatBarSubscriber optionalSubscriber = new OptionalStatBarSubscriber(teamsStatBarView, new StatBarConsumer(teamsStatBarView));
                    bvlt maybeSubscribeHook = ErrorReporter6.u;

                    try {
                        EmptyDisposable disposed = EmptyDisposable.INSTANCE;
                        optionalSubscriber.view.subscriber.d(disposed);
                        optionalSubscriber.b(((Optional)((bwfh)updates).a));
                    }
                    catch(NullPointerException e) {
                        throw e;
                    }
                    catch(Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);

                        throw wrapped;
                    }
                }

                // Each bar is added only after its subscriptions are set up, in TeamStat order.
                layout.addView(teamsStatBarView);
            }
        }
    }
}
