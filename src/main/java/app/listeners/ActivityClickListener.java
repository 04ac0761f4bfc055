/*
 * Routes taps in MainActivity's menu to a destination chosen by an action code fixed at
 * construction. Most codes first call slideInView and then start another screen or switch the
 * pager. Code 4 logs out and code 7 animates the drawer. Codes 4 to 7 skip slideInView, and any
 * code outside 0 to 10 falls to the default and opens the refund policy screen.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvinia.app.About.AboutActivity;
import com.belvinia.app.Bank.BankDetailsActivity;
import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.RefundApply.TotalDepositToRefundApplyActivity;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.Withdrawal.WithdrawHistoryActivity;
import com.belvinia.app.Withdrawal.WithdrawPolicy;
import com.belvinia.app.Withdrawal.WithdrawalActivity;
import com.belvinia.app.refundPolicy.RefundPolicy;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * The activity.
     */
    private final MainActivity activity;
    /**
     * The Action.
     */
    private final int action;


    public ActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.slideInView();
                activity.startActivity(new Intent(activity, WithdrawHistoryActivity.class));
                break;
            case 1:
                activity.slideInView();
                activity.startActivity(new Intent(activity, TotalDepositToRefundApplyActivity.class));
                break;
            case 2:
                activity.slideInView();
                MainActivity.openWhatsApp(activity);
                break;
            case 3:
                activity.slideInView();
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            case 4:
                // The login flag is written and applied before the splash screen starts, and
                // finish closes MainActivity so it is not left underneath.
                SplashActivity.editor.putBoolean("login", false);
                SplashActivity.editor.apply();
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            case 5:
                activity.startActivity(new Intent(activity, WithdrawalActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, WithdrawalActivity.class));
                break;
            case 7:
                ConstraintLayout contentView = activity.findViewById(R.id.dopNavDrawer);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics); // Get display metrics
                int screenWidth = displayMetrics.widthPixels; // Get screen width in pixels
                // Each third is truncated separately, so a 1001-pixel screen gives 333 + 333 = 666
                // rather than 667. Setting max and min to the same value fixes the width exactly.
                int contentWidth = screenWidth / 3 + screenWidth / 3; // Two thirds of the screen width
                contentView.setMaxWidth(contentWidth); // Set the maximum width of the content view
                contentView.setMinWidth(contentWidth); // Set the minimum width of the content view

                // remainingWidth goes only to the debug log and affects nothing else.
                int remainingWidth = screenWidth - contentView.getWidth();
                Log.d("allTAG", "end " + remainingWidth);

                // Slides the drawer from its resting place to contentWidth pixels to the right
                // over 200 ms; on a 1001-pixel screen that is 666 pixels.
                ObjectAnimator elementPushIn = ObjectAnimator.ofFloat(contentView, "translationX", 0, contentWidth);

                elementPushIn.setDuration(200);
                elementPushIn.start();

                break;
            case 8:
                activity.slideInView();
                // Switches the main pager to its second page, index 1.
                activity.binding.viewPager.setCurrentItem(1);
                break;
            case 9:
                activity.slideInView();
                activity.startActivity(new Intent(activity, BankDetailsActivity.class));
                break;
            case 10:
                activity.slideInView();
                activity.startActivity(new Intent(activity, WithdrawPolicy.class));
                break;
            default:
                activity.slideInView();
                activity.startActivity(new Intent(activity, RefundPolicy.class));
            break;
        }

    }
}
