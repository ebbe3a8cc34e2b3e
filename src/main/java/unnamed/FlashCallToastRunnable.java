/*
 * Gives a text view a random light background and shows it in a toast, labeled with a given time
 * in seconds and the delay since that time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import j$.time.Clock;

import java.text.DecimalFormat;

public final class FlashCallToastRunnable implements Runnable {

    public final TextView textView;
    public final String text;
    public final DecimalFormat format;
    public final long timeMillis;
    public final Context context;
    public final View view;

    public FlashCallToastRunnable(TextView textView, String text, DecimalFormat decimalFormat, long timeMillis, Context context, View view) {
        this.textView = textView;
        this.text = text;
        this.format = decimalFormat;
        this.timeMillis = timeMillis;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void run() {
        // The hue is random between 0 and 360, while saturation 0.2 and value 1 keep the color
        // light.
        int color = Color.HSVToColor(new float[]{(float) (Math.random() * 360.0d), 0.2f, 1.0f});
        TextView textView = this.textView;
        textView.setBackgroundColor(color);
        long timeMillis = this.timeMillis;
        // The time is shown in seconds modulo 1000: 1234567 ms gives 1234.567 s, shown as 234.567
        // in the given format.
        String topTime = format.format((timeMillis / 1000.0d) % 1000.0d);
        // The delay is now minus timeMillis, in the same units, so 350 ms shows as 0.35.
        String bottomTime = format.format((Clock.systemUTC().instant().minusMillis(timeMillis).toEpochMilli() / 1000.0d) % 1000.0d);
        textView.setText(text
                + "\nFlash Call Time:"
                + topTime + "\nUI Delay:"
                + bottomTime);
        // The view set below replaces the empty text.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
