/*
 * Turns intersection criteria matches into dispatched commands. The constructor reads an enter
 * criterion and an exit criterion from the config, plus up to three commands: one for enter, one
 * for exit and one run after a delay. When the engine reports matches, criteriaMatched dispatches
 * the enter command and starts a timer for the delayed one on the enter criterion. On the exit
 * criterion it cancels the timer and dispatches the exit command only if the delayed command has
 * not run. The isMatched and triggered flags carry this state between calls, and each exit match
 * resets both.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;
import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserverConfig;

import io.grpc.Status;

import j$.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.common.collect.ImmutableMap;

public final class IntersectionObserverImpl extends IntersectionObserverBase {
    public final ActionHandler2 dispatcher;
    /**
     * Criteria handed to the engine through getCriteriaList; holds both criteria, or none when
     * either one is missing.
     */
    private final ArrayList criteriaList;
    private IntersectionCriteria enterCriteria;
    private IntersectionCriteria exitCriteria;
    private ActionSource2 enterAction;
    private ActionSource2 exitAction;
    /**
     * Public so DelayedStartAction can dispatch it when the timer fires.
     */
    public ActionSource2 delayedAction;
    private long delayMillis;
    /**
     * Set by DelayedStartAction after the delayed command is dispatched; while true, an exit match
     * skips the exit command.
     */
    public boolean triggered;
    /**
     * True between an enter match and the following exit match; keeps a repeated enter match from
     * dispatching again.
     */
    private boolean isMatched;
    /**
     * Timer for the delayed command; an exit match disposes it, and only the next enter match with
     * a delayed command replaces it.
     */
    private Disposable timerDisposable;

    public IntersectionObserverImpl(HasNestedStyle config, ActionHandler2 dispatcher, CommandContext2 commandContext, TextSpanAdjuster adjuster) {
        super(commandContext);
        this.dispatcher = dispatcher;
        this.criteriaList = new ArrayList();
        // Each criterion exists only when its config switch is on.
        if (config.isOn()) {
            TaggedValue criteriaValue = config.getFourth();
            this.enterCriteria = new IntersectionCriteria(Float.intBitsToFloat(Memory.peekInt(criteriaValue.address + 12, false)), criteriaValue.getKind() != 3);
            this.criteriaList.add(this.enterCriteria);
        }
        if (config.isOff()) {
            TaggedValue criteriaValue = config.getFifth();
            this.exitCriteria = new IntersectionCriteria(Float.intBitsToFloat(Memory.peekInt(criteriaValue.address + 12, false)), criteriaValue.getKind() != 3);
            this.criteriaList.add(this.exitCriteria);
        }
        // Both criteria are required: if either is missing, the list is emptied and no command is
        // read, so no match can dispatch anything.
        if (this.enterCriteria == null || this.exitCriteria == null) {
            this.criteriaList.clear();
            return;
        }
        ConversionContext context = ((ConversionSource) commandContext).conversionContext;
        if (config.isDark()) {
            BaseMessage9 command = config.getThird();
            this.enterAction = new ActionSource2(command, adjuster.logger, context);
        }
        if (config.isLarge()) {
            BaseMessage9 command = config.getFirst();
            this.exitAction = new ActionSource2(command, adjuster.logger, context);
        }
        if (config.isSmall()) {
            BaseMessage9 command = config.getSecond();
            this.delayedAction = new ActionSource2(command, adjuster.logger, context);
        }
        // Negative delays are clamped to zero, so a configured -200 gives a zero-millisecond
        // timer.
        this.delayMillis = Math.max(config.getKind(), 0);
    }

    @Override
    public final Status criteriaMatched(ArrayList criteria) {
        Status result;
        if (criteria.isEmpty()) {
            result = Status.INVALID_ARGUMENT;
        } else {
            View view = (View) this.viewRef.get();
            CommandContext2 context = this.commandContext;
            // When a view is attached, dispatch uses a new context that copies the current
            // context's elements and holds the view weakly, so the view can still be collected.
            // Without a view, the observer's own context is used.
            if (view != null) {
                ConfigurableTarget target = new ConfigurableTarget(context);
                ImmutableListBuilder builder = target.builder;
                ImmutableMap elements = ((ConversionSource) context).elements;
                ImmutableArray array = (ImmutableArray) elements;
                ArraySlice slice = new ArraySlice(elements, array.array, 0, array.size);
                builder.add(slice);
                target.parent = null;
                target.viewRef = new WeakReference(view);
                target.elements = ImmutableArray.create(builder.array, builder.offset, builder);
                context = target.build();
            }
            int i = 0;
            int size = criteria.size();
            while (i < size) {
                IntersectionCriteria candidate = (IntersectionCriteria) criteria.get(i);
                // Criteria are matched by equals against the two built in the constructor; any
                // other criterion is ignored.
                if (Objects.equals(candidate, this.enterCriteria)) {
                    if (!this.isMatched) {
                        // Marked before dispatching, so a second enter in the same list or a later
                        // call does nothing until an exit arrives.
                        this.isMatched = true;
                        ActionSource2 enterAction = this.enterAction;
                        if (enterAction != null) {
                            bvjr observable = this.dispatcher.resolveCommand(enterAction.getCommand(), context);
                            Scheduler2 scheduler = DefaultStreamSchedulers.b;
                            Scheduler3 handler = ErrorReporter6.scheduleMapper;
                            scheduler.getClass();
                            // Unlike the exit command, the enter command is wrapped in SubscribeOn
                            // with a scheduler before it is subscribed.
                            SubscribeOn subscribeOn = new SubscribeOn(observable, scheduler);
                            SubscribeHook handler2 = ErrorReporter6.subscribeMapper;
                            ResultObserver resultObserver = new ResultObserver();
                            try {
                                Scheduler3 handler3 = ErrorReporter6.extensionRegistry;
                                subscribeOn.subscribeActual(resultObserver);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                ErrorReporter6.onError(t);
                                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                                npe.initCause(t);
                                throw npe;
                            }
                        }
                        // The timer starts only when a delayed command exists; a delay of 1500
                        // schedules DelayedStartAction 1500 milliseconds out on
                        // DefaultScheduler.ioScheduler, carrying this call's context.
                        if (this.delayedAction != null) {
                            long delay = this.delayMillis;
                            TimeUnit units = TimeUnit.MILLISECONDS;
                            Scheduler2 scheduler2 = DefaultScheduler.ioScheduler;
                            Scheduler3 handler4 = ErrorReporter6.delayMapper;
                            units.getClass();
                            scheduler2.getClass();
                            // Clamped again, so the schedule never receives a negative delay.
                            long normalizedDelay = Math.max(delay, 0);
                            DelayedSchedule delayed = new DelayedSchedule(normalizedDelay, units, scheduler2);
                            Scheduler3 handler5 = ErrorReporter6.lambdaMapper;
                            DelayedStartAction startAction = new DelayedStartAction(this, context);
                            ValueConsumer onNext = bvnb.d;
                            Action5 onComplete = bvnb.c;
                            CallbackObserver lambdaSubscriber = new CallbackObserver(startAction, onNext, onComplete);
                            try {
                                Scheduler3 handler6 = ErrorReporter6.threadRegistry;
                                ScheduledTask task = new ScheduledTask(lambdaSubscriber);
                                // The task is bound to the subscriber before it is scheduled, and
                                // the handle the scheduler returns is then stored into the task.
                                DisposableHelper.setOnce(lambdaSubscriber, task);
                                DisposableHelper.replace(task, delayed.scheduler.schedule(task, delayed.delay, delayed.unit));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                ErrorReporter6.onError(t);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(t);
                                throw npe;
                            }
                            // Kept so an exit match can dispose the timer; it is also added to the
                            // conversion context's disposables when that set exists.
                            this.timerDisposable = lambdaSubscriber;
                            ConversionContextImpl conversionContext = (ConversionContextImpl) ((ConversionSource) this.commandContext).conversionContext;
                            Disposable3 disposables = conversionContext.disposables;
                            if (disposables != null) {
                                disposables.add(lambdaSubscriber);
                            }
                        }
                    }
                } else if (Objects.equals(candidate, this.exitCriteria)) {
                    // The timer is disposed before the exit command is considered, whether or not
                    // it has fired.
                    Disposable timer = this.timerDisposable;
                    if (timer != null) {
                        DisposableHelper.dispose((AtomicReference) timer);
                    }
                    // The exit command runs only after an enter match whose delayed command did
                    // not run. An enter then an exit before the delay passes dispatches it; an
                    // exit after DelayedStartAction set triggered does not; an exit with no prior
                    // enter dispatches nothing.
                    if (this.isMatched && !this.triggered) {
                        ActionSource2 exitAction = this.exitAction;
                        if (exitAction != null) {
                            bvjr observable = this.dispatcher.resolveCommand(exitAction.getCommand(), context);
                            ResultObserver resultObserver = new ResultObserver();
                            try {
                                Scheduler3 handler7 = ErrorReporter6.extensionRegistry;
                                // The exit command is subscribed directly, with no scheduler
                                // wrapper.
                                observable.subscribe(resultObserver);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                ErrorReporter6.onError(t);
                                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                                npe.initCause(t);
                                throw npe;
                            }
                        }
                    }
                    // Both flags reset on every exit match, readying the observer for the next
                    // enter.
                    this.isMatched = false;
                    this.triggered = false;
                }
                i++;
            }
            result = Status.OK;
        }
        return result;
    }

    /**
     * The remaining callbacks report OK or fixed values: no continuous updates, an empty group id
     * and no custom config.
     */
    @Override
    public final Status isProminentCandidate(boolean isProminentCandidate) {
        return Status.OK;
    }

    @Override
    public final Status visibilityChanged(float visibility, Rect rect1, Rect rect2) {
        return Status.OK;
    }

    @Override
    public final boolean needContinuousUpdate() {
        return false;
    }

    @Override
    public final String getGroupId() {
        return "";
    }

    @Override
    public final IntersectionPropertiesOuterClass$IntersectionObserverConfig getCustomConfig() {
        return null;
    }

    /**
     * Returns the field itself, not a copy.
     */
    @Override
    public final ArrayList getCriteriaList() {
        return this.criteriaList;
    }
}
