/*
 * Keeps a view's content clear of the status and navigation bars by turning the window's current
 * system bar insets into the view's padding on every insets dispatch.
 */
package app.dispatch

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Shared window-insets listener of the screens that draw behind the system bars
class SystemBarsPaddingListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars() covers the status and navigation bars together, so a 24px status bar and a
        // 48px navigation bar give top padding 24 and bottom padding 48.
        val systemInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Any existing padding is replaced by the system bar insets. The insets are returned
        // unconsumed, so children still receive them.
        v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        return insets
    }
}
