package app.dispatch

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Shared window-insets listener; kind tells which screen registered it
class MultiCallback (val kind: Int):
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 7 selects the system bars
        val systemInsets: Insets = insets.getInsets(7)
        // Any existing padding is replaced by the system bar insets. The insets are returned
        // unconsumed, so children still receive them.
        v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        return insets
    }
}
