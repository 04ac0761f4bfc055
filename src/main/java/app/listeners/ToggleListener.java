/*
 * Reacts to the language switch by saving the choice as a preference, updating the static
 * MainActivity.isEnglish flag and the view model's VIP language, and relabelling the screen in
 * English or Hindi. Mode 0 also updates MainActivity's pager adapter, while mode 1 only relabels
 * the refund activity. Any other mode ignores the change.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.belvinia.app.Adapters.FragmentAdapter;
import com.belvinia.app.MainActivity;
import com.belvinia.app.RefundApply.TotalDepositToRefundApplyActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;

/**
 * The mode must match the target's type: MainActivity for 0, TotalDepositToRefundApplyActivity for
 * 1. Any other pairing makes the cast throw ClassCastException.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The mode.
     */
    private final int mode;
    /**
     * Typed as KeyEvent.Callback so either activity fits; onCheckedChanged casts it according to
     * mode.
     */
    private final KeyEvent.Callback target;

    public ToggleListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        switch (mode) {
            case 0:
                MainActivity mainActivity = ((MainActivity)target);
                if (checked) {
                    // Modes 0 and 1 write the same preference key, and isEnglish mirrors it in
                    // memory. FragmentDataObserver reads isEnglish to choose English or Hindi
                    // plan labels.
                    SplashActivity.editor.putBoolean("ISTHISlangujcongnnection", true);
                    SplashActivity.editor.apply();
                    MainActivity.isEnglish = true;

                    // The adapter's own flag is set before notifyDataSetChanged, so the adapter
                    // already holds the new language when it is notified.
                    FragmentAdapter pagerAdapter = mainActivity.pagerAdapter;
                    pagerAdapter.isEnglish = true;
                    pagerAdapter.notifyDataSetChanged();
                    MainActivity.viewModel.setVipEnglish(true);
                    mainActivity.applyEnglishLabels();
                } else {
                    // The order differs from the checked branch, with the static flag changing
                    // before the preference is written, but both branches end with matching
                    // values.
                    MainActivity.isEnglish = false;
                    SplashActivity.editor.putBoolean("ISTHISlangujcongnnection", false);
                    SplashActivity.editor.apply();
                    MainActivity.viewModel.setVipEnglish(false);
                    // The unchecked branch goes through setEnglish instead of notifying
                    // observers directly.
                    mainActivity.pagerAdapter.setEnglish(false);
                    mainActivity.applyHindiLabels();
                }
                break;
            case 1:
                // Unlike mode 0, this path has no pager adapter to refresh, so only the
                // preference, the flag, the view model and this activity's labels change.
                TotalDepositToRefundApplyActivity refundActivity = (TotalDepositToRefundApplyActivity)target;
                if (checked) {
                    SplashActivity.editor.putBoolean("ISTHISlangujcongnnection", true);
                    SplashActivity.editor.apply();
                    MainActivity.isEnglish = true;
                    MainActivity.viewModel.setVipEnglish(true);
                    refundActivity.showEnglishLabels();
                } else {
                    MainActivity.isEnglish = false;
                    SplashActivity.editor.putBoolean("ISTHISlangujcongnnection", false);
                    SplashActivity.editor.apply();
                    MainActivity.viewModel.setVipEnglish(false);
                    refundActivity.showHindiLabels();
                }
                break;
        }
    }
}
