package R;

import android.app.Dialog;
import android.view.View;

import com.belvinia.app.Fragments.FragmentSpin;
import com.belvinia.app.MainActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * The mode.
     */
    private final int mode;
    private final Object target;
    private final Object extra;

    public FragmentClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Mode 0 needs a FragmentSpin target and a Dialog extra.
            case 0:
                FragmentSpin fragment = ((FragmentSpin)target);
                // The daily-dialog flag is saved before the dialog closes, and the dialog closes
                // whether or not a spin dialog is pending.
                SplashActivity.editor.putBoolean("ShowDdfweeailyFreeDialogshd", false);
                SplashActivity.editor.apply();
                ((Dialog)extra).dismiss();

                // The bonus panel is shown, and the close event (the daily free dialog) is published,
                // only while a daily bonus is pending.
                if (fragment.flagForDailyBonus) {
                        fragment.binding.bonusPanel.setVisibility(View.VISIBLE);
                        SplashActivity.editor.putBoolean("SpinDialog", false);
                        SplashActivity.editor.apply();
                        MainActivity.viewModel.dailyFreeRequest.setValue(Boolean.TRUE);
                }
                break;
        }

    }
}
