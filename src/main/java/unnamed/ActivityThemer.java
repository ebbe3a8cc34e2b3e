/*
 * Reads splash-screen appearance values from the activity's theme and uses them to build and paint
 * a splash view. applyThemeAttributes must run before attachView, because attachView reads the
 * background resource, background colour, image and large-image choice that it stores; it may also
 * switch the activity to an overlay theme. attachView builds a SplashViewController, paints its
 * content view and icon, and registers a layout listener that holds both this object and the
 * controller. attachStrategy replaces the strategy and registers a pre-draw listener on the
 * content view.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

public class ActivityThemer {
    public final Activity activity;
    public SplashScreenHandle callback;
    public SplashViewController layoutHelper;
    /**
     * Set to a DisabledFeature by the constructor and replaced only by attachStrategy.
     */
    public Completable2 strategy;
    /**
     * The four theme fields below are filled by applyThemeAttributes. Each stays null or false
     * when its attribute does not resolve, and attachView falls back accordingly.
     */
    private Integer themeBackgroundColor;
    private Drawable themeImage;
    private Integer themeBackgroundRes;
    private boolean useLargeImage;

    public ActivityThemer(Activity activity) {
        this.activity = activity;
        this.strategy = new DisabledFeature();
    }

    public void applyThemeAttributes() {
        TypedValue typedValue = new TypedValue();
        Activity activity = this.activity;
        Resources.Theme theme = activity.getTheme();
        // One TypedValue is reused for every lookup, so each branch copies out what it needs
        // before the next resolveAttribute overwrites it.
        if (theme.resolveAttribute(2130970992, typedValue, true)) {
            // Both the resource id and the raw data are kept: attachView prefers the id when it is
            // nonzero, and otherwise uses the data as a colour.
            this.themeBackgroundRes = Integer.valueOf(typedValue.resourceId);
            this.themeBackgroundColor = Integer.valueOf(typedValue.data);
        }
        if (theme.resolveAttribute(2130970990, typedValue, true)) {
            this.themeImage = AppCompatResources.getDrawable(activity, typedValue.resourceId);
        }
        if (theme.resolveAttribute(2130970531, typedValue, true)) {
            // Large-image mode holds only when the attribute resolves to exactly this dimension
            // resource, the same one attachView reads for large icons.
            this.useLargeImage = typedValue.resourceId == 2131168378;
        }
        // The overlay is applied after the attribute reads, so those reads see the theme as it was
        // before setTheme changes it.
        applyThemeOverlay(theme, typedValue);
    }

    public void attachStrategy(Completable2 strategy) {
        this.strategy = strategy;
        // The pre-draw listener is registered on the content view, not on the window decor view.
        View decorView = this.activity.findViewById(android.R.id.content);
        decorView.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this, decorView));
    }

    public void attachView(SplashScreenHandle callback) {
        this.callback = callback;
        Activity activity = this.activity;
        SplashViewController layoutHelper = new SplashViewController(activity);
        ActivityViewHost activityViewHost = layoutHelper.viewHost;
        Integer backgroundRes = this.themeBackgroundRes;
        Integer backgroundColor = this.themeBackgroundColor;
        View contentView = activityViewHost.getContentView();
        // A missing or zero resource id falls back to the colour. With no colour either, the
        // window decor's background is reused so the view matches the window.
        if (backgroundRes == null || backgroundRes.intValue() == 0) {
            if (backgroundColor != null) {
                contentView.setBackgroundColor(backgroundColor.intValue());
            } else {
                contentView.setBackground(activity.getWindow().getDecorView().getBackground());
            }
        } else {
            contentView.setBackgroundResource(backgroundRes.intValue());
        }
        Drawable drawable = this.themeImage;
        if (drawable != null) {
            ImageView imageView = (ImageView) contentView.findViewById(R.id.splashscreen_icon_view);
            float dimension = 0.0f;
            // Both branches scale the chosen dimension by two thirds; for example, a 108 px
            // dimension gives a 72 px drawable size.
            if (this.useLargeImage) {
                Context context = imageView.getContext();
                Drawable iconBackground = AppCompatResources.getDrawable(context, 2131232039);
                dimension = imageView.getResources().getDimension(2131168378) * 0.6666667f;
                // The icon background is set only in large mode, and it is skipped if the drawable
                // cannot be loaded.
                if (iconBackground != null) {
                    imageView.setBackground(new ThemedDrawable(iconBackground, dimension));
                }
            } else {
                dimension = imageView.getResources().getDimension(2131168377) * 0.6666667f;
            }
            imageView.setImageDrawable(new ThemedDrawable(drawable, dimension));
        }
        // The listener is given the controller built here, so later layout changes of the content
        // view reach it.
        contentView.addOnLayoutChangeListener(new ViewAttachListener(this, layoutHelper));
    }

    protected final void applyThemeOverlay(Resources.Theme theme, TypedValue value) {
        // The overlay is applied only when the attribute resolves to a nonzero resource id.
        if (theme.resolveAttribute(2130970317, value, true)) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                this.activity.setTheme(resourceId);
            }
        }
    }
}
