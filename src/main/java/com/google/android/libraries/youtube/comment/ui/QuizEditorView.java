/*
 * Extends LinearLayout, reading the shared QuizDefaults.INSTANCE and resolving two theme values
 * and a style resource from the context. Unlike BackstagePollEditorView it sets neither
 * orientation nor gravity, so LinearLayout's horizontal default applies. Each of the three
 * constructors repeats the same body after its super call.
 */
package com.google.android.libraries.youtube.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import j$.util.Optional;

import unnamed.QuizDefaults;
import unnamed.ThemeColors;

public class QuizEditorView extends LinearLayout {
  public QuizEditorView(Context context) {
    super(context);
      Optional.empty();
      QuizDefaults quizDefaults = QuizDefaults.INSTANCE;
      Optional.empty();
      Optional.empty();
      Optional.empty();
      Optional.empty();
      Optional.empty();
      // Two different ids are resolved, each falling back to 0 when the theme lacks it; 2130971014
      // is the same id BackstagePollEditorView resolves.
      ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971012).orElse(0);
      ThemeColors.getStyleResource(context, 2130970937);
      ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971014).orElse(0);
      ThemeColors.getStyleResource(context, 2130970937);
  }

  /**
   * The two-argument form is used for XML inflation: the attributes reach LinearLayout before the
   * shared setup runs.
   */
  public QuizEditorView(Context context, AttributeSet set) {
    super(context, set);
      Optional.empty();
      QuizDefaults quizDefaults = QuizDefaults.INSTANCE;
      Optional.empty();
      Optional.empty();
      Optional.empty();
      Optional.empty();
      Optional.empty();
      ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971012).orElse(0);
      ThemeColors.getStyleResource(context, 2130970937);
      ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971014).orElse(0);
      ThemeColors.getStyleResource(context, 2130970937);
  }

  public QuizEditorView(Context context, AttributeSet set, int defStyle) {
    super(context, set, defStyle);
      Optional.empty();
      QuizDefaults quizDefaults = QuizDefaults.INSTANCE;
      Optional.empty();
      Optional.empty();
      Optional.empty();
      Optional.empty();
      Optional.empty();
      ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971012).orElse(0);
      ThemeColors.getStyleResource(context, 2130970937);
      ThemeColors.resolveColor(context.getResources(), context.getTheme(), 2130971014).orElse(0);
      ThemeColors.getStyleResource(context, 2130970937);
  }
}
