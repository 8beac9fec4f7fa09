/*
 * Runs HomeActivity under Robolectric and checks its splash, ads, navigation, drawer, back
 * handling, paywall, purchases and sharing through visible views, started intents and the
 * "concierge" preference. Each test first sets what BillingClient should report (products, owned
 * purchases, the answer of a purchase flow), then launches and acts. setUp gives every test the
 * same stored first-run and onboarding flags. launch writes the pro flag before the activity is
 * built because the checks depend on what the activity reads while starting. Timed behaviour is
 * reached by calling OnboardingTest.idle with a millisecond count.
 */
package com.telvotor.shiptracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private SharedPreferences sp;

    @Before
    public void setUp() {
        Start.createProviders();
        BillingClient.resetForTests();
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        // Marks the first run as past and onboarding as seen before any activity is built, so
        // every launch starts from the same stored state.
        sp.edit().putBoolean("firstTime", false).putBoolean("seen_onboarding", true).apply();
    }

    private HomeActivity launch(boolean pro) {
        // apply() updates the in-memory preferences at once, so the activity built on the next
        // line already reads this flag.
        sp.edit().putBoolean("concierge", pro).apply();
        // setup() takes the activity through create, start and resume before the test looks at any
        // view.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    // Robolectric draws nothing, so the drawer's slide is stepped by hand.
    private static void settle(DrawerLayout drawer) {
        // The first idle lets the close begin, computeScroll advances the drawer's scroller, and
        // the short idle lets the resulting callbacks run before isDrawerOpen is read.
        OnboardingTest.idle(500);
        drawer.computeScroll();
        OnboardingTest.idle(10);
    }

    /**
     * Searches the view tree depth-first for a TextView whose whole text equals the string, so
     * messages can be found without knowing their view id.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void splashEndsWhenTheAdFailsForUsersWhoAreNotProAndAfterTwoSecondsForPro() {
        // Right after setup the splash is already gone for a user who is not pro, the case the
        // test name ties to a failed ad.
        HomeActivity home = launch(false);
        assertEquals(View.GONE, visibility(home, R.id.splash_view));
        assertEquals(View.VISIBLE, visibility(home, R.id.home_screen));
        assertEquals(View.VISIBLE, visibility(home, R.id.banner_view));

        HomeActivity pro = launch(true);
        assertEquals(View.GONE, visibility(pro, R.id.banner_view));
        // For pro, the home screen is still hidden at 1500 ms and shown by 2100 ms, bracketing the
        // two-second splash.
        OnboardingTest.idle(1500);
        assertEquals(View.GONE, visibility(pro, R.id.home_screen));
        OnboardingTest.idle(600);
        assertEquals(View.GONE, visibility(pro, R.id.splash_view));
        assertEquals(View.VISIBLE, visibility(pro, R.id.home_screen));
    }

    @Test
    public void buttonsAndDrawerItemsOpenTheirScreensAndCountTheUse() {
        HomeActivity home = launch(false);
        OnboardingTest.idle(100);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Each row pairs a home-screen button with its drawer item; index i also picks the
        // expected screen and the counter key, so the three arrays must stay in the same order.
        int[][] targets = {{R.id.start_radar, R.id.nav_radar}, {R.id.start_news, R.id.nav_news}, {R.id.start_schedule, R.id.nav_simple}};
        Class<?>[] screens = {RadarActivity.class, NewsOverviewActivity.class, SimpleRadarActivity.class};
        String[] counts = {"use_count_radar", "use_count_news", "use_count_affiliate"};
        for (int i = 0; i < 3; i++) {
            home.findViewById(targets[i][0]).performClick();
            // Opened without animation so isDrawerOpen is true at once; the menu action must then
            // close it.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            nav.getMenu().performIdentifierAction(targets[i][1], 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // Two intents per row, one from the button and one from the drawer item, read in start
            // order; both must carry the From extra and exactly the reorder-to-front flag.
            for (int j = 0; j < 2; j++) {
                Intent intent = shadowOf(home).getNextStartedActivity();
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
                assertEquals("Main", intent.getStringExtra("From"));
                assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());
            }
            // Both openings count, so each counter reaches 2; the schedule screen counts under
            // use_count_affiliate.
            assertEquals(2, sp.getInt(counts[i], 0));
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        HomeActivity home = launch(false);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the drawer and keeps the activity; the second, with the
        // drawer shut, finishes it.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void proFromEitherSubscriptionAndNotFromAnotherProduct() {
        String[] products = {"marine_pro_yearly", "marine_pro_monthly", "marine_other"};
        boolean[] pro = {true, true, false};
        for (int i = 0; i < 3; i++) {
            // Each round owns one purchase under its own token, t0 to t2.
            BillingClient.setTestOwnedPurchases(new Purchase(Collections.singletonList(products[i]), Purchase.PurchaseState.PURCHASED, "t" + i));
            // Launching with the opposite of the expected result means the assertion passes only
            // if the purchase check rewrote the flag; the getBoolean default is also the opposite,
            // so a removed key fails too.
            launch(!pro[i]);
            OnboardingTest.idle(100);
            assertEquals(products[i], pro[i], sp.getBoolean("concierge", !pro[i]));
        }
    }

    private DialogFragment openPaywall(HomeActivity home) {
        // Products are set before the paywall opens so its price texts can be filled; the dialog
        // is then found by its fragment tag.
        BillingClient.setTestProducts(new ProductDetails("marine_pro_yearly", "y", "Free", "29,99 €"),
                new ProductDetails("marine_pro_monthly", "m", "Free", "3,99 €"));
        OnboardingTest.idle(100);
        home.findViewById(R.id.more_info).performClick();
        OnboardingTest.idle(100);
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_landingpage");
    }

    @Test
    public void paywallShowsPricesAndClosesAfterThreeSeconds() {
        HomeActivity home = launch(false);
        DialogFragment paywall = openPaywall(home);
        View page = paywall.requireView();
        // The yearly price appears in the trial description and the monthly price on the
        // alternative button.
        assertTrue(((TextView) page.findViewById(R.id.trial_description)).getText().toString().contains("29,99 €"));
        assertTrue(((TextView) page.findViewById(R.id.btn_start_alt_trial)).getText().toString().contains("3,99 €"));
        // The close button starts invisible, keeping its layout space, and must be visible once
        // 3000 ms have passed; tapping it must remove the fragment.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.close_landingpage).getVisibility());
        OnboardingTest.idle(3000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.close_landingpage).getVisibility());
        page.findViewById(R.id.close_landingpage).performClick();
        OnboardingTest.idle(100);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("fragment_landingpage"));
    }

    @Test
    public void purchaseOutcomes() {
        HomeActivity home = launch(false);
        View page = openPaywall(home).requireView();
        View content = home.findViewById(android.R.id.content);

        // A cancelled flow leaves the paywall usable: the cancel message shows and the start-trial
        // text is still on screen.
        BillingClient.setTestFlowAnswer(BillingClient.BillingResponseCode.USER_CANCELED);
        page.findViewById(R.id.btn_start_trial).performClick();
        OnboardingTest.idle(100);
        // btn_start_trial launches the yearly product and btn_start_alt_trial the monthly one.
        assertEquals("marine_pro_yearly", BillingClient.getLastLaunchedProductId());
        assertTrue(shows(content, home.getString(R.string.user_canceled)));
        assertTrue(shows(content, home.getString(R.string.start_trial)));

        // A response code other than OK or USER_CANCELED must show the try-again text and leave
        // concierge false, as launch(false) stored it.
        BillingClient.setTestFlowAnswer(6);
        page.findViewById(R.id.btn_start_alt_trial).performClick();
        OnboardingTest.idle(100);
        assertEquals("marine_pro_monthly", BillingClient.getLastLaunchedProductId());
        assertTrue(shows(content, home.getString(R.string.try_again)));
        assertFalse(sp.getBoolean("concierge", true));

        Purchase bought = new Purchase(Collections.singletonList("marine_pro_yearly"), Purchase.PurchaseState.PURCHASED, "bought");
        // A successful flow returning an owned purchase must set concierge, acknowledge the
        // purchase and close HomeActivity; either finishing or destroyed is accepted because the
        // close may already be complete after the idle.
        BillingClient.setTestFlowAnswer(BillingClient.BillingResponseCode.OK, bought);
        page.findViewById(R.id.btn_start_trial).performClick();
        OnboardingTest.idle(100);
        assertTrue(sp.getBoolean("concierge", false));
        assertTrue(bought.isAcknowledged());
        assertTrue(home.isFinishing() || home.isDestroyed());
    }

    @Test
    public void shareSendsThePromoAndTheStoreLink() {
        HomeActivity home = launch(false);
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the promo string, one space, then the store page address built from
        // the package name.
        assertEquals(home.getString(R.string.sharing_promo) + " https://play.google.com/store/apps/details?id=com.telvotor.shiptracker",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
