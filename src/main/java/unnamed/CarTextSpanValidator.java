/*
 * Checks that every span in a CarText, including the spans of each of its variants, belongs to a
 * fixed set of allowed span classes. It throws IllegalArgumentException on the first span that
 * does not. The public constants are ready-made allow lists, from EMPTY, which rejects any span,
 * to DEFAULT, which admits all six listed types.
 */
package unnamed;

import androidx.car.app.model.CarIconSpan;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ClickableSpan;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.ForegroundCarColorSpan;
import androidx.car.app.model.TimerSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class CarTextSpanValidator {
    public static final CarTextSpanValidator EMPTY = new CarTextSpanValidator(Collections.emptyList());
    public static final CarTextSpanValidator DEFAULT = new CarTextSpanValidator(Arrays.asList(
            CarIconSpan.class,
            ClickableSpan.class,
            DistanceSpan.class,
            DurationSpan.class,
            TimerSpan.class,
            ForegroundCarColorSpan.class));
    public static final CarTextSpanValidator FOREGROUND_COLOR_ONLY = new CarTextSpanValidator(
            Arrays.asList(ForegroundCarColorSpan.class));

    public static final CarTextSpanValidator TIME_AND_DISTANCE = new CarTextSpanValidator(
            Arrays.asList(DistanceSpan.class, DurationSpan.class, TimerSpan.class));
    public static final CarTextSpanValidator TIME_DISTANCE_ICON = new CarTextSpanValidator(
            Arrays.asList(DistanceSpan.class, DurationSpan.class, TimerSpan.class, CarIconSpan.class));

    static {
        new CarTextSpanValidator(Arrays.asList(ClickableSpan.class, DistanceSpan.class, DurationSpan.class, TimerSpan.class));
        new CarTextSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class, TimerSpan.class, ForegroundCarColorSpan.class));
        new CarTextSpanValidator(Arrays.asList(DistanceSpan.class, DurationSpan.class, TimerSpan.class,
                ForegroundCarColorSpan.class, CarIconSpan.class));
    }

    private final HashSet<Class> allowedSpanClasses;

    private CarTextSpanValidator(List<Class> list) {
        // The match is on the exact runtime class, so a subclass of an allowed span type is
        // rejected.
        this.allowedSpanClasses = new HashSet<>(list);
    }

    private final void checkSpans(List<CarText.SpanWrapper> list) {
        for (CarText.SpanWrapper carText$SpanWrapper : list) {
            Class<?> carSpanClass = carText$SpanWrapper.getCarSpan().getClass();
            if (!allowedSpanClasses.contains(carSpanClass)) {
                // Example: a ClickableSpan checked by TIME_AND_DISTANCE fails with "CarSpan type
                // is not allowed: ClickableSpan", while a text with no spans passes any validator.
                throw new IllegalArgumentException("CarSpan type is not allowed: " + carSpanClass.getSimpleName());
            }
        }
    }

    public final void validate(CarText carText) {
        checkSpans(carText.getSpans());
        List<List<CarText.SpanWrapper>> spanVariants = carText.getSpansForVariants();
        for (int i = 0; i < spanVariants.size(); i++) {
            checkSpans(spanVariants.get(i));
        }
    }
}
