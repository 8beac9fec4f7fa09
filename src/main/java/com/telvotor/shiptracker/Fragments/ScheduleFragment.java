/*
 * Inflates the schedule onboarding page and makes its single button ask the host activity for page
 * 3.
 */
package com.telvotor.shiptracker.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvotor.shiptracker.databinding.Onboarding3ScheduleBinding;

public class ScheduleFragment extends Fragment {

    public interface OnButtonClickListener {
        void pageSwitch(int pageNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Onboarding3ScheduleBinding binding = Onboarding3ScheduleBinding.inflate(inflater, container, false);
        // The host activity must implement this fragment's own OnButtonClickListener, or the cast
        // throws ClassCastException on tap; the onboarding pages pass 1, 2 and 3 in order.
        binding.btnOb3.setOnClickListener(v -> ((OnButtonClickListener) requireActivity()).pageSwitch(3));
        return binding.getRoot();
    }
}
