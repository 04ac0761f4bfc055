/*
 * Pushes a list of SpinData from a LiveData source into one of two fragments, chosen by mode. Mode
 * 0 refreshes FragmentAddSpin's plan list, and any other mode copies one entry's price and spins
 * into VipFragment. Both paths then redraw labels in English or Hindi, following the shared static
 * MainActivity.isEnglish flag.
 */
package R;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belvinia.app.Fragments.FragmentAddSpin;
import com.belvinia.app.Fragments.VipFragment;
import com.belvinia.app.MainActivity;
import com.belvinia.app.apis.models.SpinModel.SpinData;

import java.util.ArrayList;

public final class FragmentDataObserver implements Observer {
    /**
     * The mode.
     */
    private final int mode;
    /**
     * The fragment.
     */
    private final Fragment fragment;


    /**
     * Instantiates a new FragmentDataObserver.
     */
    public FragmentDataObserver(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        switch (mode) {
            case 0:
                FragmentAddSpin a = (FragmentAddSpin)fragment;
                ArrayList<SpinData> it = (ArrayList<SpinData>) result;
                // Clearing before addAll replaces the list instead of appending, so repeated
                // emissions never duplicate plans. isLoaded is set only once the new data is in
                // place.
                a.spinList.clear();
                a.spinList.addAll(it);
                a.isLoaded = true;
                if (MainActivity.isEnglish) {
                    a.updateEnglishPlans(a.spinList);
                } else {
                    a.updateHindiPlans(a.spinList);
                }
                break;
            default:
                VipFragment v = (VipFragment)fragment;
                ArrayList<SpinData> s = (ArrayList<SpinData>) result;
                // Reads the fifth entry, so the list must hold at least five items or get(4)
                // throws IndexOutOfBoundsException.
                v.price = s.get(4).getPrice();
                v.spins = s.get(4).getSpins();

                if (MainActivity.isEnglish) {
                    v.showEnglishLabels();
                } else {
                    v.showHindiLabels();
                }
        }
    }
}
