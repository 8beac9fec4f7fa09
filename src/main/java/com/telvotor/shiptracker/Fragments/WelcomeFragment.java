/*
 * Inflates the welcome onboarding page and makes its single button ask the host activity for page
 * 1.
 */
package com.telvotor.shiptracker.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvotor.shiptracker.databinding.Onboarding1WelcomeBinding;

public class WelcomeFragment extends Fragment {

    public interface OnButtonClickListener {
        void pageSwitch(int pageNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Onboarding1WelcomeBinding binding = Onboarding1WelcomeBinding.inflate(inflater, container, false);
        // The host activity must implement this fragment's own OnButtonClickListener, or the cast
        // throws ClassCastException on tap; the onboarding pages pass 1, 2 and 3 in order.
        binding.btnOb1.setOnClickListener(v -> ((OnButtonClickListener) requireActivity()).pageSwitch(1));
        return binding.getRoot();
    }
}
