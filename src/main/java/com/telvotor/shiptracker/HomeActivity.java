/*
 * Runs the app's entry screen. On first launch it shows a privacy-policy consent page that leads
 * to onboarding; later launches show a splash view, then a home screen with a navigation drawer
 * and buttons for the radar, schedule and news screens. Every state it keeps lives in the private
 * "my_prefs" preferences, and the "concierge" flag read at start decides whether the splash ends
 * on a fixed timer or around an interstitial ad load. A billing query started in each onCreate
 * rewrites that flag and the push-topic subscriptions afterwards, so the current run uses the
 * value stored before the query. Purchases in the landing-page dialog return through closeDialog.
 */
package com.telvotor.shiptracker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telvotor.shiptracker.Fragments.LandingpageDialog;
import com.telvotor.shiptracker.helper.Constants;

import java.util.List;
import java.util.Locale;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, PurchasesUpdatedListener, LandingpageDialog.OnDialogClose {
    Button pr_continue;
    CheckBox checkBox_pr;
    TextView tv_link;
    SharedPreferences sp;
    SharedPreferences.Editor sp_edit;
    /**
     * Filled from "firstTime", which defaults to true when the key is absent, so a fresh install
     * takes the consent path.
     */
    boolean firstTime=false;
    boolean count_down=false;
    private FirebaseAnalytics mFirebaseAnalytics;
    boolean ad_shown=false;
    Button startNews, startRadar, startSimple;
    /**
     * Copied from the stored "concierge" flag in onCreate before the billing query can update it.
     */
    boolean isProVersion=false;
    /**
     * Set only by a successful load and cleared after one show, so each loaded ad is shown at most
     * once.
     */
    private InterstitialAd mInterstitialAd;
    private BillingClient billingClient;
    private boolean isTestLandingpage=false;
    ConstraintLayout splash_view;
    CoordinatorLayout home_screen;
    CardView banner_view;
    /**
     * Holds the last dialog opened by showLandingPage, so closeDialog can dismiss it; it stays
     * null until one is shown.
     */
    private LandingpageDialog landingPageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp=getSharedPreferences("my_prefs", MODE_PRIVATE);
        firstTime=sp.getBoolean("firstTime", true);
        isProVersion=sp.getBoolean("concierge", false);
        isTestLandingpage=sp.getBoolean(Constants.IS_LANDINGPAGE_TEST, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Runs before the layout branch, so the subscription check happens on both the consent
        // path and the home path.
        updateProStatus();
        if(firstTime){
            mFirebaseAnalytics.logEvent("custom_first_open",null);
            setContentView(R.layout.privacypolicy);
            pr_continue=findViewById(R.id.pr_continue);
            checkBox_pr=findViewById(R.id.checkBox_pr);
            tv_link=findViewById(R.id.tv_link);
            // The checkbox listener below enables this button only while the box is checked; its
            // starting state comes from the layout.
            pr_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFirebaseAnalytics.logEvent("privacy_policy_accepted",null);
                    // Setting "seen_onboarding" here as well keeps the home path from starting
                    // onboarding a second time on the next launch.
                    sp.edit().putBoolean("firstTime", false).apply();
                    sp.edit().putBoolean("seen_onboarding", true).apply();
                    startActivity(new Intent(HomeActivity.this, OnboardingActivity.class));
                    // Finishing removes the consent screen from the back stack, so back from
                    // onboarding does not return to it.
                    finish();
                }
            });

            // Both branches make the links in the terms string tappable; API 24 and up need the
            // flag overload of fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_link.setMovementMethod(LinkMovementMethod.getInstance());
                tv_link.setText(Html.fromHtml(getString(R.string.touse), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_link.setMovementMethod(LinkMovementMethod.getInstance());
                tv_link.setText(Html.fromHtml(getString(R.string.touse)));
            }
            checkBox_pr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        pr_continue.setEnabled(true);
                    }else{
                        pr_continue.setEnabled(false);
                    }
                }
            });



        }else{
            // The flag is written before onboarding starts, so onboarding is redirected to only
            // once.
            if(!sp.getBoolean("seen_onboarding", false)) {
                sp.edit().putBoolean("seen_onboarding", true).apply();
                startActivity(new Intent(this, OnboardingActivity.class));
                finish();
            }
            setContentView(R.layout.activity_home);
            splash_view=findViewById(R.id.splash_view);
            home_screen=findViewById(R.id.home_screen);
            banner_view=findViewById(R.id.banner_view);
            Button more_info=findViewById(R.id.more_info);
            more_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLandingPage("Home Banner");
                }
            });



            // Pro users get no banner and no ad, and the splash is held for a fixed two seconds;
            // onTick is empty, so the one-second interval has no effect.
            if (isProVersion) {
                banner_view.setVisibility(View.GONE);
                new CountDownTimer(2000, 1000) {

                    @Override
                    public void onFinish() {
                        count_down=true;
                        splash_view.setVisibility(View.GONE);
                        home_screen.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onTick(long l) {

                    }
                }.start();
            } else {


                // For everyone else the splash ends on whichever comes first of an ad load, a
                // failed load, or the five-second timer; the later ones just set the same
                // visibility again.
                initializeAd();

            }

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            NavigationView navigationView = findViewById(R.id.nav_view);
            // syncState makes the toolbar's drawer icon match the drawer's current open or closed
            // state.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();
            navigationView.setNavigationItemSelectedListener(this);
            startRadar=findViewById(R.id.start_radar);
            startNews=findViewById(R.id.start_news);
            startSimple=findViewById(R.id.start_schedule);
            startRadar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startRadarActivity();

                }
            });
            startSimple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startSimpleActivity();
                }
            });
            startNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startNewsActivity();
                }
            });
        }

    }
    private void startRadarActivity(){
        // Shows the interstitial only when one has finished loading. Until then, and once it has
        // been shown, the reference is null and the radar opens without an ad.
        if(mInterstitialAd!=null){
            mInterstitialAd.show(HomeActivity.this);
            mInterstitialAd=null;
        }
        // The count is read before the increment, so the event carries the prior value: the first
        // open logs 0 and stores 1.
        int radar_uses=sp.getInt(Constants.USE_COUNT_RADAR, 0);
        Bundle params=new Bundle();
        params.putInt(Constants.USE_COUNT_RADAR,radar_uses);
        sp.edit().putInt(Constants.USE_COUNT_RADAR,radar_uses+1).apply();
        mFirebaseAnalytics.logEvent("radar_opened",params);
        Intent intent=new Intent(HomeActivity.this, RadarActivity.class);
        // REORDER_TO_FRONT brings an existing instance of the activity forward instead of stacking
        // a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("From", "Main");
        startActivity(intent);
    }

    private void startSimpleActivity(){
        Bundle params=new Bundle();
        // Counts and logs like the radar launcher, under its own preference key and event name,
        // but never shows an ad.
        int affiliate_uses=sp.getInt(Constants.USE_COUNT_AFFILIATE, 0);
        params.putInt(Constants.USE_COUNT_AFFILIATE,affiliate_uses);
        sp.edit().putInt(Constants.USE_COUNT_AFFILIATE,affiliate_uses+1).apply();
        mFirebaseAnalytics.logEvent("affiliate_opened",params);
        Intent intent=new Intent(HomeActivity.this, SimpleRadarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("From", "Main");
        startActivity(intent);
    }
    private void startNewsActivity(){
        // Same read, log, then increment order as the other launchers: the event carries the count
        // before this open.
        int news_uses=sp.getInt(Constants.USE_COUNT_NEWS, 0);
        Bundle params=new Bundle();
        params.putInt(Constants.USE_COUNT_NEWS,news_uses);
        sp.edit().putInt(Constants.USE_COUNT_NEWS,news_uses+1).apply();
        mFirebaseAnalytics.logEvent("news_opened",params);
        Intent intent=new Intent(HomeActivity.this, NewsOverviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("From", "Main");
        startActivity(intent);
    }
    /**
     * Each call builds a new client with this activity as the purchase listener; the query runs
     * once the connection is set up.
     */
    private void updateProStatus(){
        billingClient = BillingClient.newBuilder(HomeActivity.this)
                .enablePendingPurchases()
                .setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On any response other than OK nothing is written, so the stored flag and topics
                // keep their earlier values.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready, query the active subscriptions
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(), (billingResult1, list) -> {
                                // Any active subscription with either pro product ID sets the
                                // flag; an empty list leaves it false, which clears a lapsed
                                // subscription.
                                boolean activated_subscription=false;
                                for(Purchase purchase: list){
                                    List<String> products=purchase.getProducts();
                                    if(products.contains("marine_pro_yearly") || products.contains("marine_pro_monthly")){
                                        activated_subscription=true;
                                    }
                                }

                                // Written on every successful query; onCreate reads it, so the new
                                // value only takes effect when the activity is next created.
                                sp.edit().putBoolean("concierge",activated_subscription).apply();
                                if(activated_subscription){
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic("non-purchasers");
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic("non-purchasers-german");
                                }else{
                                    // Non-subscribers join one topic by device language: "de" gets
                                    // the German topic, every other language the general one.
                                    // Subscribers leave both topics.
                                    String language=Locale.getDefault().getLanguage();
                                    if(language.equals("de")){
                                        FirebaseMessaging.getInstance().subscribeToTopic("non-purchasers-german");
                                    }else{
                                        FirebaseMessaging.getInstance().subscribeToTopic("non-purchasers");
                                    }
                                }
                            });
                }
            }
            // Empty, so a dropped connection is not retried here; the next onCreate builds a new
            // client and queries again.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
    private void initializeAd(){
        // The timer below starts at once, so the splash cannot stay up longer than five seconds
        // even if this load never reports back.
        MobileAds.initialize(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Show the home screen after at most five seconds, even if no ad has loaded yet
        new CountDownTimer(5000, 1000) {

            @Override
            public void onFinish() {
                splash_view.setVisibility(View.GONE);
                home_screen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long l) {

            }
        }.start();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        splash_view.setVisibility(View.GONE);
                        home_screen.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the reference null, so startRadarActivity opens the
                        // radar without an ad.
                        mInterstitialAd = null;
                        splash_view.setVisibility(View.GONE);
                        home_screen.setVisibility(View.VISIBLE);
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // The null check covers a content view without the drawer, where back always falls through
        // to the default behaviour.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Drawer items call the same launchers as the home buttons, so their counting and
        // analytics are identical; share sends the promo string as plain text.
        switch(item.getItemId()){
            case R.id.nav_radar:
                startRadarActivity();
                break;
            case R.id.nav_news:
                startNewsActivity();
                break;
            case R.id.nav_simple:
                startSimpleActivity();
                break;
            case R.id.nav_share:
                mFirebaseAnalytics.logEvent("app_shared",null);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.sharing_promo)+" https://play.google.com/store/apps/details?id=com.telvotor.shiptracker");
                sendIntent.setType("text/plain");
                this.startActivity(sendIntent);
                break;
        }
        // The drawer is closed after every item, including unknown IDs, and returning true marks
        // the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Purchase updates are not acted on here; pro status comes only from the query in
     * updateProStatus.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
    }
    private void showLandingPage(String screen_name){
        // The event name is the screen name plus " opened", for example "Home Banner opened".
        mFirebaseAnalytics.logEvent(screen_name+" opened",null);
        FragmentManager fm = getSupportFragmentManager();
        landingPageDialog = LandingpageDialog.newInstance(screen_name);
        landingPageDialog.show(fm, "fragment_landingpage");
    }

    @Override
    public void closeDialog(boolean boughtPremium) {
        // After a purchase, recreate re-runs onCreate, which starts a new billing query; otherwise
        // the dialog is dismissed if one was opened.
        if(boughtPremium){
            recreate();
        }else{
            if(landingPageDialog!=null) {
                landingPageDialog.dismiss();
            }
        }
    }
}
