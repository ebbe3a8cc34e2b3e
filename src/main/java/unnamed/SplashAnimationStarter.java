/*
 * Starts the splash animation for SpoilerModeAnimator. It picks the light or dark Lottie file and
 * registers an end listener before playing. When a pending callback exists, it is scheduled to run
 * on the animator's scheduler through a subscription kept in the animator's disposables. Otherwise
 * the animator is only marked as paused.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class SplashAnimationStarter implements Runnable {
    public final SpoilerModeAnimator splashScreen;

    public SplashAnimationStarter(SpoilerModeAnimator splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpoilerModeAnimator splash = this.splashScreen;
        LottieAnimationView animationView = splash.animationView;
        String animationPath;
        // The dark file is used only when the data source reports active; any other result gives
        // the light file.
        if (true != splash.dataSource.isActive()) {
            animationPath = "lottie/splash_light.json";
        } else {
            animationPath = "lottie/splash_dark.json";
        }
        animationView.setAnimation(animationPath);
        LottieAnimationView listenerView = splash.animationView;
        // Added before playAnimation so the end is never missed. The listener removes itself on
        // end, so repeated runs do not pile up listeners.
        SplashEndListener endListener = new SplashEndListener(splash);
        listenerView.addAnimatorListener(endListener);
        LottieAnimationView playView = splash.animationView;
        playView.playAnimation();
        Runnable pendingCallback = splash.pendingCallback;
        if (pendingCallback != null) {
            DisposableBag disposables = splash.disposables;
            Boolean value = Boolean.TRUE;
            bwan valueSource = new bwan(value);
            Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
            Scheduler2 scheduler = splash.scheduler;
            scheduler.getClass();
            // Pairs the value source with the scheduler; getClass() above throws
            // NullPointerException first if the scheduler is null.
            SubscribeOnStream combinedSource = new SubscribeOnStream(valueSource, scheduler);
            Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;
            // For each value delivered, the consumer runs the pending callback.
            RunnableConsumer2 consumer = new RunnableConsumer2(pendingCallback);
            ValueConsumer errorConsumer = bvnb.e;
            Action5 completeAction = bvnb.c;
            CallbackObserver subscriber = new CallbackObserver(consumer, errorConsumer, completeAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                SubscribeOnStreamObserver observer = new SubscribeOnStreamObserver(subscriber);
                // The subscriber is linked to the observer, and the observer to the disposable
                // returned by scheduling, so the scheduled work is reachable from the subscriber.
                DisposableHelper.set(subscriber, observer);
                DisposableHelper.set(observer, combinedSource.scheduler.schedule(new SubscribeOnStreamTask(combinedSource, observer)));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            // Kept in the disposables bag so the scheduled callback can be disposed with the
            // splash screen.
            disposables.add(subscriber);
        } else {
            // With no callback to run, the animator only records that the animation is paused.
            splash.animationPaused = true;
        }
    }
}
