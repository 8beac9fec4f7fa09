/*
 * Hosts a four-page onboarding ViewPager and switches pages when its fragments ask. Each fragment
 * calls pageSwitch with a page index, or with -1 to leave onboarding for HomeActivity. Back moves
 * one page backwards and keeps the default behaviour on the first page.
 */
package com.telvotor.shiptracker;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvotor.shiptracker.Fragments.LandingpageFragment;
import com.telvotor.shiptracker.Fragments.ScheduleFragment;
import com.telvotor.shiptracker.Fragments.ShipradarFragment;
import com.telvotor.shiptracker.Fragments.WelcomeFragment;

public class OnboardingActivityOld extends AppCompatActivity implements WelcomeFragment.OnButtonClickListener, ScheduleFragment.OnButtonClickListener, ShipradarFragment.OnButtonClickListener, LandingpageFragment.OnButtonClickListener{

    /**
     * Must match the positions handled in getItem, where 0 to 3 each map to one fragment.
     */
    private static final int NUM_PAGES = 4;

    private ViewPager mPager;

    private PagerAdapter pagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        mPager = findViewById(R.id.pager);
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(pagerAdapter);

    }


    @Override
    public void onBackPressed() {
        // Page 3 is the last page, so Back there finishes onboarding, the same as pageSwitch(-1),
        // instead of returning to page 2.
        if (mPager.getCurrentItem() == 0) { super.onBackPressed();}
        else if (mPager.getCurrentItem() == 3){ startSkyradar();
        } else{
            mPager.setCurrentItem(mPager.getCurrentItem()-1);
        }
    }

    /**
     * A simple pager adapter that represents the 4 onboarding fragments, in
     * sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns a new fragment for each position. The state adapter may destroy pages that are
         * off screen and ask for them again, so fragments cannot rely on staying alive.
         */
        @Override
        public Fragment getItem(int position) {
            switch(position) {
                case 0:
                    return new WelcomeFragment();
                case 1:
                    return new ShipradarFragment();
                case 2:
                    return new ScheduleFragment();
                case 3:
                    return new LandingpageFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }

    private void startSkyradar(){
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // finish() removes onboarding from the back stack, so Back from HomeActivity does not
        // return here.
        finish();
    }


    @Override
    public void pageSwitch(int pageNumber) {
        if (pageNumber == -1){startSkyradar();
        } else{mPager.setCurrentItem(pageNumber);}

    }
}
