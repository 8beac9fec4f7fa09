/*
 * Robolectric tests of the consent screen in HomeActivity, the pages of OnboardingActivity with
 * their trial offer and back handling, and the generated view bindings. Tests click views, then
 * check shared preferences, the pager position and the next started intent. The BillingClient
 * under stubs keeps its store in static fields, so setUp empties it, and a test that needs a
 * product stores it before building the activity.
 */
package com.telvotor.shiptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() {
        Start.createProviders();
        BillingClient.resetForTests();
    }

    /**
     * Moves the main looper's clock on by millis and runs every task due by then, such as the
     * billing answers the stub posts.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstLaunchShowsPrivacyPolicyUntilAccepted() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Button next = home.findViewById(R.id.pr_continue);
        CheckBox box = home.findViewById(R.id.checkBox_pr);
        TextView link = home.findViewById(R.id.tv_link);
        assertFalse(next.isEnabled());
        box.performClick();
        assertTrue(next.isEnabled());
        box.performClick();
        assertFalse(next.isEnabled());
        assertEquals(2, ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class).length);
        assertTrue(link.getMovementMethod() != null);

        // The second click left the box unchecked, so this third click gives consent again before
        // continuing.
        box.performClick();
        next.performClick();
        // Each default is the opposite of the expected value, so the assertions pass only if the
        // app wrote both keys.
        SharedPreferences sp = home.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        assertFalse(sp.getBoolean("firstTime", true));
        assertTrue(sp.getBoolean("seen_onboarding", false));
        assertEquals(OnboardingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void onboardingPagesLeadToTheHomeScreen() {
        // One subscription offer whose phases are Free, then 29,99 €; the description checked
        // below must show the paid price.
        BillingClient.setTestProducts(new ProductDetails("marine_pro_yearly", "year-offer", "Free", "29,99 €"));
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        int[] buttons = {R.id.btn_ob_1, R.id.btn_ob_2, R.id.btn_ob_3};
        for (int page = 0; page < 3; page++) {
            // 100 ms per page lets queued work run before checking that the pager sits on the page
            // whose button is clicked next.
            idle(100);
            assertEquals(page, pager.getCurrentItem());
            activity.findViewById(buttons[page]).performClick();
        }
        // After the third click the pager must reach page 3, the last, within 3000 ms of looper
        // time.
        idle(3000);
        assertEquals(3, pager.getCurrentItem());
        TextView description = activity.findViewById(R.id.trial_description);
        assertTrue(description.getText().toString().contains("29,99 €"));
        // resetForTests left the flow answer at ERROR with no purchases, so this click records the
        // product id but buys nothing.
        activity.findViewById(R.id.btn_start_trial).performClick();
        assertEquals("marine_pro_yearly", BillingClient.getLastLaunchedProductId());

        View close = activity.findViewById(R.id.close_landingpage);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesOnePageBackLeavesOnTheFirstAndOpensHomeOnTheLast() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Back steps one page while not on the last page; from page 3 it opens HomeActivity
        // instead.
        pager.setCurrentItem(2);
        activity.onBackPressed();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(3);
        idle(100);
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        OnboardingActivity first = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // On page 0 back just finishes, starting nothing.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertEquals(null, shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Relative to the working directory, so the test must run from the module root; elsewhere
        // list() gives null and the next line throws.
        File dir = new File("src/main/java/com/telvotor/shiptracker/databinding");
        String[] names = dir.list();
        // Adding or removing a binding class means changing this count.
        assertEquals(9, names.length);
        for (String name : names) {
            // E.g. RadarViewBinding.java loads
            // com.telvotor.shiptracker.databinding.RadarViewBinding, whose static inflate is then
            // called reflectively.
            Class<?> binding = Class.forName("com.telvotor.shiptracker.databinding." + name.replace(".java", ""));
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertTrue(name, binding.getMethod("getRoot").invoke(bound) != null);
        }
    }

    @Test
    public void bindNamesTheMissingView() {
        FrameLayout empty = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            com.telvotor.shiptracker.databinding.RadarViewBinding.bind(empty);
            // An AssertionError is no NullPointerException, so it escapes the catch and fails the
            // test.
            throw new AssertionError("bind accepted a layout without views");
        } catch (NullPointerException e) {
            // The message names the first required view that bind looks up, adView, by its full
            // resource name.
            assertEquals("Missing required view with ID: com.telvotor.shiptracker:id/adView", e.getMessage());
        }
    }
}
