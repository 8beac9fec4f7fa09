/*
 * Reuses the paywall dialog as the last onboarding page; its listener maps every dialog close,
 * bought or not, to pageSwitch(-1), so a host implements only pageSwitch.
 */
package com.telvotor.shiptracker.Fragments;

/**
 * The onboarding's paywall page: LandingpageDialog shown as a page of the pager. Closing it, or a
 * purchase, leaves onboarding through pageSwitch(-1).
 */
public class LandingpageFragment extends LandingpageDialog {

    public interface OnButtonClickListener extends OnDialogClose {
        void pageSwitch(int pageNumber);

        @Override
        default void closeDialog(boolean concierge_purchased) {
            pageSwitch(-1);
        }
    }
}
