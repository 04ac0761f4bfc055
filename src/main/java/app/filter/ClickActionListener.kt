/*
 * Handles clicks for several screens, with the int type choosing which screen's action runs
 * against the activity passed as Target. Activities implement View.OnCreateContextMenuListener, so
 * any activity fits the constructor. Each branch casts it to the screen it expects, so a
 * mismatched pairing throws ClassCastException on click. Types without a branch, such as 0 or 1,
 * make a click do nothing.
 */
package app.filter

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View

import com.belvinia.app.Account.MyAccountActivity
import com.belvinia.app.Bank.BankDetailsActivity
import com.belvinia.app.MainActivity
import com.belvinia.app.SplashLogin.Login.CreateAccountActivity
import com.belvinia.app.SplashLogin.Login.LoginActivity
import com.belvinia.app.SplashLogin.Splah.IntroActivity
import com.belvinia.app.SplashLogin.create_login_one_page.Create_login_Activity
import com.belvinia.app.Withdrawal.WithdrawHistoryActivity

class ClickActionListener(
    val Target: View.OnCreateContextMenuListener,
    val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Returns to MainActivity. CLEAR_TOP drops any activities above an existing
            // MainActivity, and SINGLE_TOP hands the intent to that instance through onNewIntent
            // instead of creating another. This screen then finishes so Back does not return to
            // it.
            2-> {
                val Target: MyAccountActivity = Target as MyAccountActivity
                val myintent = Intent(Target, MainActivity::class.java)

                myintent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )

                Target.startActivity(myintent)
                Target.finish()
            }
            // Types 3 and 7 only close the current screen, revealing whatever lies below it in the
            // back stack.
            3-> {
                val Target: BankDetailsActivity = Target as BankDetailsActivity
                Target.finish()
            }
            4-> {
                val Target: CreateAccountActivity = Target as CreateAccountActivity
                //on whatapp click open

                val whatsappIntent = Intent(
                    Intent.ACTION_VIEW
                )
                // The number is appended after a literal plus sign, so whatsappNumber must hold
                // the country code and digits without a plus of its own.
                val url =
                    "https://api.whatsapp.com/send?phone=+" + Target.whatsappNumber

                try {
                    val pm: PackageManager = Target.getPackageManager()
                    // getPackageInfo throws NameNotFoundException when the messaging app's package
                    // is not installed. The catch then opens the same link with a plain
                    // ACTION_VIEW intent that any handler, such as a browser, can take. Other
                    // exceptions, for example ActivityNotFoundException, are not caught.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    whatsappIntent.data = Uri.parse(url)
                    Target.startActivity(whatsappIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    Target.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                }
            }
            // Moves from the intro screen to login and finishes the intro so Back does not show it
            // again.
            5-> {
                val Target: IntroActivity = Target as IntroActivity
                val intent = Intent(Target, LoginActivity::class.java)
                Target.startActivity(intent)
                Target.finish()
            }
            6-> {
                // Same messaging flow as type 4, with the number read from Create_login_Activity.
                val Target: Create_login_Activity = Target as Create_login_Activity
                //on whatapp click open

                val whatsappIntent = Intent(
                    Intent.ACTION_VIEW
                )
                val url =
                    "https://api.whatsapp.com/send?phone=+" + Target.whatsappNumber

                try {
                    val pm: PackageManager = Target.getPackageManager()
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                    whatsappIntent.data = Uri.parse(url)
                    Target.startActivity(whatsappIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    Target.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                }
            }
            7-> {
                val Target: WithdrawHistoryActivity = Target as WithdrawHistoryActivity
                Target.finish()
            }

        }
    }
}
