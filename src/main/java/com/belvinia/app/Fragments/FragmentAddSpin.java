package com.belvinia.app.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belvinia.app.Deposit.CashFreeActivity;
import com.belvinia.app.Deposit.RozerPayActivity;
import com.belvinia.app.MainActivity;
import com.belvinia.app.apis.models.SpinModel.SpinData;
import com.belvinia.app.databinding.FragmentAddSpinBinding;
import com.belvinia.app.databinding.ItemBuyPlanBinding;

import java.util.ArrayList;

import R.FragmentDataObserver;

/**
 * Page 1 of MainActivity: spin plans 1-4 of MainActivity.spinPlans (plan 5 is VIP, on VipFragment).
 */
public class FragmentAddSpin extends Fragment {

    public final ArrayList<SpinData> spinList = new ArrayList<>();
    public boolean isLoaded;
    public FragmentAddSpinBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddSpinBinding.inflate(inflater, container, false);
        ItemBuyPlanBinding[] plans = planViews();
        for (int i = 0; i < plans.length; i++) {
            int index = i;
            plans[i].buyButton.setOnClickListener(v -> buyPlan(index));
        }
        MainActivity.viewModel.spinPlans.observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 0));
        return binding.getRoot();
    }

    private ItemBuyPlanBinding[] planViews() {
        return new ItemBuyPlanBinding[]{binding.plan1, binding.plan2, binding.plan3, binding.plan4};
    }

    @SuppressLint("SetTextI18n")
    public final void updateEnglishPlans(ArrayList<SpinData> list) {
        ItemBuyPlanBinding[] plans = planViews();
        for (int i = 0; i < plans.length && i < list.size(); i++) {
            plans[i].priceText.setText("Rs." + list.get(i).getPrice());
            plans[i].spinsText.setText("Spins - " + list.get(i).getSpins());
            plans[i].buyButton.setText("BUY NOW");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateHindiPlans(ArrayList<SpinData> list) {
        ItemBuyPlanBinding[] plans = planViews();
        for (int i = 0; i < plans.length && i < list.size(); i++) {
            plans[i].priceText.setText("₹" + list.get(i).getPrice());
            plans[i].spinsText.setText("स्पिन्स - " + list.get(i).getSpins());
            plans[i].buyButton.setText("अभी खरीदें");
        }
    }

    private void buyPlan(int index) {
        if (!isLoaded || index >= spinList.size()) {
            return;
        }
        SpinData plan = spinList.get(index);
        boolean demo = MainActivity.mobileNumber.contains("5550100001") || MainActivity.appData.getDemo().contains("5550100002");
        // Demo accounts get the spins at once (RozerPayActivity); others pay on a web gateway (CashFreeActivity)
        Intent intent = new Intent(getActivity(), demo ? RozerPayActivity.class : CashFreeActivity.class);
        intent.putExtra("price", plan.getPrice());
        intent.putExtra("spins", plan.getSpins());
        intent.putExtra("plan", (index + 1) + "");
        intent.putExtra("userName", MainActivity.currentUser.getUserName());
        intent.putExtra("email", MainActivity.currentUser.getUserName() + "@gmail.com");
        startActivity(intent);
        if (demo) {
            getActivity().finish();
        }
    }
}
