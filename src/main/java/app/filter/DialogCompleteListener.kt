/*
 * Receives a WebDialog's completion and routes it by type. Type 0 passes values and error to the
 * fragment's g method, while any other type ends the fragment's activity with RESULT_OK.
 */
package app.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog

class DialogCompleteListener(
    val topFragment: FacebookDialogFragment,
    val type:Int
) : WebDialog.OnCompleteListener {
    override fun a(values: Bundle?, error: FacebookException?) {
         when (type) {
            0-> {
                topFragment.g(values, error)
            }
            else-> {
                val activity: Activity? = topFragment.getActivity()
                if (activity != null) {
                    val resultIntent = Intent()
                    // A null bundle becomes an empty one, so the intent always carries extras. The
                    // error is ignored on this path, and a detached fragment with no activity
                    // makes the call do nothing.
                    val results = values ?: Bundle()
                    activity.setResult(Activity.RESULT_OK, resultIntent.putExtras(results))
                    activity.finish()
                }
            }
        }
    }
}
