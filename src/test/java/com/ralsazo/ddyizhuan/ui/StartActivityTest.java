/*
 * Clicks each start-screen button in turn on one activity. For each row it checks which screen the
 * click started and what the static StartActivity.AppType holds afterwards.
 */
package com.ralsazo.ddyizhuan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.story.StoryLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void eachButtonOpensItsScreenWithItsSide() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        Object[][] buttons = {
                {R.id.start_story_btn, StoryLoginActivity.class, 1},
                {R.id.start_calculator_btn, CalculatorActivity.class, 0},
                {R.id.start_nearby_btn, NearbyJobActivity.class, 0},
                {R.id.start_story_btn, StoryLoginActivity.class, 1},
                {R.id.start_bigview_btn, BigViewActivity.class, 0},
                {R.id.start_agreement_btn, AgreementActivity.class, 0},
                {R.id.start_setting_btn, SettingActivity.class, 0},
        };
        for (Object[] b : buttons) {
            activity.findViewById((Integer) b[0]).performClick();
            // Idling the main looper runs anything the click posted, so the start and the AppType
            // write are done before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each row sees only its own
            // click's start.
            assertEquals(((Class<?>) b[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // AppType is static and the rows switch between 1 and 0, so a click that left the
            // previous value in place fails here.
            assertEquals(b[2], StartActivity.AppType);
        }
    }
}
