/*
 * Mutable holder for one package-visible LottieResult, null until assigned.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

final class Delegate {
    LottieResult delegate;

    public Delegate() {
    }
 }
