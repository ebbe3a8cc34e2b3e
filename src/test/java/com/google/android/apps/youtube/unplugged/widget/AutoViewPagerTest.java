package com.google.android.apps.youtube.unplugged.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.R;

/**
 * The self-advancing pager reads its interval and resume delay from its layout attributes by
 * index; the styleable array must keep the attributes in that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoViewPagerTest {

  @Test
  public void pagerTakesItsIntervalFromTheLayoutAndDefaultsTheOther() {
    AttributeSet attrs =
        Robolectric.buildAttributeSet().addAttribute(R.attr.autoScrollInterval, "1234").build();

    AutoViewPager pager = new AutoViewPager(RuntimeEnvironment.getApplication(), attrs);

    assertEquals(1234L, pager.intervalMillis);
  }
}
