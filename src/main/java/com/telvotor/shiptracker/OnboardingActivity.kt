package com.telvotor.shiptracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telvotor.shiptracker.Fragments.LandingpageFragment
import com.telvotor.shiptracker.Fragments.ScheduleFragment
import com.telvotor.shiptracker.Fragments.ShipradarFragment
import com.telvotor.shiptracker.Fragments.WelcomeFragment
import com.telvotor.shiptracker.helper.Constants

class OnboardingActivity : AppCompatActivity(), WelcomeFragment.OnButtonClickListener,
    ShipradarFragment.OnButtonClickListener, ScheduleFragment.OnButtonClickListener,
    LandingpageFragment.OnButtonClickListener {
    /**
     * The pager widget, which handles animation and allows swiping horizontally to access previous
     * and next wizard steps.
     */
    private var mPager: ViewPager? = null

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private var pagerAdapter: PagerAdapter? = null
    private var isTestLandingpage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // Stays false when the preference has never been stored.
        isTestLandingpage = getSharedPreferences(Constants.SHARED_PREF, Context.MODE_PRIVATE)
            .getBoolean(Constants.IS_LANDINGPAGE_TEST, false)

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = findViewById(R.id.pager)
        pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
        mPager!!.adapter = pagerAdapter
    }

    override fun onBackPressed() {
        if (mPager!!.currentItem == 0) {
            // The default back handling runs only on the first page.
            super.onBackPressed()
        }else if (mPager!!.currentItem==NUM_PAGES-1){
            startApplication()
        } else {
            // Otherwise, select the previous step.
            mPager!!.currentItem = mPager!!.currentItem - 1
        }
    }

    private fun startApplication() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes onboarding from the back stack, so back from the home screen does not
        // return here.
        finish()
    }

    /**
     * A simple pager adapter that represents the 4 onboarding pages, in
     * sequence.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            // The pager asks only for positions below getCount, so the else branch is a fallback
            // that repeats the landing page.
            return when (position) {
                0     -> WelcomeFragment()
                1     -> ShipradarFragment()
                2     -> ScheduleFragment()
                3     -> LandingpageFragment()
                else  ->
                    LandingpageFragment()
            }
        }

        override fun getCount(): Int {
            return NUM_PAGES
        }
    }

    // A page number of -1 leaves the onboarding and opens the app.
    override fun pageSwitch(pageNumber: Int) {
        if(pageNumber==-1){
            startApplication()
        }else{
            mPager!!.currentItem=pageNumber
        }
    }
    companion object{
        /**
         * Must match the pages built in getItem and the last-page check in onBackPressed; 4 pages
         * means indices 0 to 3.
         */
        private const val NUM_PAGES=4
    }
}
