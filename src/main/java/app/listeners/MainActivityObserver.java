/*
 * Updates MainActivity when observed data changes. Mode 0 shows the user's spin count. Any other
 * mode shows the result dialog for a won amount, with Glide loading a joyful avatar and showing
 * the animation for a positive amount, or a sad avatar with the animation hidden otherwise.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.apis.models.userModel.DataUser;

public final class MainActivityObserver implements Observer {
    /**
     * The mode.
     */
    private final int mode;
    /**
     * The activity.
     */
    private final MainActivity activity;


    /**
     * Instantiates a new MainActivityObserver.
     */
    public MainActivityObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {

        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                DataUser user = (DataUser) result;
                activity.binding.spinCountText.setText(user.getSpin());
                break;
            default:
                // The value must be an Integer, since unboxing a null throws NullPointerException.
                // Zero and negative amounts both take the sad branch.
                int amount = (int) result;
                if (amount > 0) {
                    activity.animationView.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(R.drawable.joyful).into(activity.avatarView);
                } else {
                    activity.animationView.setVisibility(View.INVISIBLE);
                    Glide.with(activity).load(R.drawable.sad).into(activity.avatarView);
                }
                // activity.dialog must already contain amountTextView, or findViewById returns
                // null and setText throws. For 25 the text reads "You Win points 25".
                TextView amountTextView = activity.dialog.findViewById(R.id.amountTextView);
                amountTextView.setText("You Win points " + amount);
                activity.dialog.show();


                break;
        }
    }
}
