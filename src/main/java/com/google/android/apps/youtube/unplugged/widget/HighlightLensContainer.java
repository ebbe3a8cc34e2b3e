/*
 * Inflates the highlight lens layout, injects a preference store through the hosting activity's
 * component, and tracks whether the highlight for the current id has been shown. showHighlight
 * switches the view switcher to its second child only the first time it runs for an id. It stores
 * a true flag under a key made from "highlight_visibility" plus the id, so later calls with that
 * id, from this or another instance, return without switching.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;
import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableConcatenatedText;

import unnamed.WindowUtils;
import unnamed.HasComponent;
import unnamed.HasComponentInjector;
import unnamed.HighlightLensContainerComponent;
import unnamed.PreferenceStore;
import javax.inject.Inject;

/**
 * Simple wrapper for Highlight lens.
 */
public class HighlightLensContainer extends FrameLayout {

  @Inject
  public PreferenceStore preferences;

  public ViewSwitcher switcher;

  public UpdatableTextView titleText;

  public UpdatableConcatenatedText firstConcatenatedText;

  public UpdatableConcatenatedText secondConcatenatedText;

  public TextBadgeView badge;

  public ImageView leftIcon;

  public ImageView rightIcon;

  public String highlightId;

  // Whether the highlight was already shown; stored per highlight id.
  public boolean highlightShown;

  public HighlightLensContainer(Context context) {
    this(context, null);
  }

  public HighlightLensContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HighlightLensContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The activity must implement HasComponent or HasComponentInjector; for any other activity the
    // cast throws.
    Activity activity = WindowUtils.findActivity(getContext());
    HighlightLensContainerComponent component = (HighlightLensContainerComponent) (
        (activity instanceof HasComponent)
            ? ((HasComponent) activity).getComponent()
            : (HighlightLensContainerComponent) ((HasComponentInjector) activity).component());
    // Injection must come before the preference read below, because preferences is unset until
    // then.
    component.inject(this);

    LayoutInflater.from(getContext()).inflate(R.layout.widget_highlights_lens, this, true);

    switcher = (ViewSwitcher) findViewById(R.id.highlight_view_switcher);
    titleText = (UpdatableTextView) findViewById(R.id.title_text);
    firstConcatenatedText = (UpdatableConcatenatedText) findViewById(R.id.first_concatenated_text);
    secondConcatenatedText = (UpdatableConcatenatedText) findViewById(
        R.id.second_concatenated_text);
    badge = (TextBadgeView) findViewById(R.id.text_badge);
    leftIcon = (ImageView) findViewById(R.id.left_icon);
    rightIcon = (ImageView) findViewById(R.id.right_icon);

    // highlightId is normally still null at this point, so this reads the key built from a null
    // id.
    Boolean visible = preferences.get(getPreferenceKey());
    if (visible != null) {
      highlightShown = visible;
    } else {
      highlightShown = false;
    }
  }

  public final void showHighlight() {
    // highlightId is assigned after construction, so read the stored flag for the current id.
    Boolean stored = preferences.get(getPreferenceKey());
    // A stored true marks the highlight as shown; a stored false or a missing value never clears a
    // true field.
    if (stored != null && stored) {
      highlightShown = true;
    }
    if (highlightShown) {
      return;
    }
    // The flag is stored before switching, so any instance with the same id later treats the
    // highlight as shown.
    preferences.put(getPreferenceKey(), (Object) Boolean.valueOf(true));
    highlightShown = true;
    switcher.setDisplayedChild(1);
  }

  /**
   * Example: id "abc" gives "highlight_visibilityabc"; a null id gives "highlight_visibilitynull",
   * because String.valueOf on a null reference returns "null".
   */
  public final String getPreferenceKey() {
    String valueOf = String.valueOf("highlight_visibility");
    String valueOf2 = String.valueOf(highlightId);
    return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
  }
}
