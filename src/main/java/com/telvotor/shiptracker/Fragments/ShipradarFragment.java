/*
 * Inflates the ship radar onboarding page and makes its single button ask the host activity for
 * page 2.
 */
package com.telvotor.shiptracker.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvotor.shiptracker.databinding.Onboarding2ShiptrackerBinding;

public class ShipradarFragment extends Fragment {

    public interface OnButtonClickListener {
        void pageSwitch(int pageNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Onboarding2ShiptrackerBinding binding = Onboarding2ShiptrackerBinding.inflate(inflater, container, false);
        // The host activity must implement this fragment's own OnButtonClickListener, or the cast
        // throws ClassCastException on tap; the onboarding pages pass 1, 2 and 3 in order.
        binding.btnOb2.setOnClickListener(v -> ((OnButtonClickListener) requireActivity()).pageSwitch(2));
        return binding.getRoot();
    }
}
