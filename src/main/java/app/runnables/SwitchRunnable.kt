/*
 * Runs one of sixteen deferred actions, chosen by type, against a single target that each branch
 * casts to the class it expects. Type 0 scans an activity's views for suggested-event candidates,
 * and type 4 leaves the splash screen. The rest forward the target to one method of a Facebook
 * SDK, media, Material or ConstraintLayout class. Three branches first check CrashShieldHandler.b
 * and pass throws from their work to CrashShieldHandler.a.
 */
package app.runnables

import android.app.Activity
import android.content.Intent
import android.widget.EditText

import androidx.constraintlayout.helper.widget.Carousel
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper

import com.facebook.AccessTokenManager
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FeatureManager
import com.facebook.internal.`FeatureManager$checkFeature$1`
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.belvinia.app.MainActivity
import com.belvinia.app.SplashLogin.Splah.SplashActivity
import com.belvinia.app.SplashLogin.create_login_one_page.Create_login_Activity
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.c
import com.google.android.material.motion.MaterialBackOrchestrator

class SwitchRunnable(
    val type: Int,
    val target: Any) : Runnable {

    override fun run() {
        when (type) {
            0-> {
                val target=target as ViewObserver
                if (CrashShieldHandler.b(ViewObserver::class.java)) {
                    return
                }
                try {
                    // target.b.get() supplies the activity both for finding the root view and as
                    // the context. The scan is skipped when either one is null.
                    val rootView = AppEventUtility.b(target.b.get() as Activity?)
                    val activityContext: Activity? = target.b.get() as Activity?
                    if (rootView != null && activityContext != null) {
                        for (view in SuggestedEventViewHierarchy.a(rootView)) {
                            // Views flagged by SensitiveUserDataUtils.b are skipped before their
                            // text is read.
                            if (SensitiveUserDataUtils.b(
                                    view
                                )
                            ) {
                                continue
                            }
                            val viewTextValue: String =
                                SuggestedEventViewHierarchy.d(view)
                            // Only text from 1 to 300 characters long passes. An empty label or,
                            // say, a 301-character one is skipped.
                            if (viewTextValue.isNotEmpty() && viewTextValue.length <= 300) {
                                // Each qualifying view is passed with the root view and the
                                // activity's class name relative to its package.
                                ViewOnClickListener.b(
                                    view,
                                    rootView,
                                    activityContext.localClassName
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    //Automatical Event Collection failed
                } catch (t: Throwable) {
                    // Exceptions end the scan quietly through the earlier catch; only other
                    // Throwables reach CrashShieldHandler.a.
                    CrashShieldHandler.a(t, ViewObserver::class.java)
                }


            }
            1-> {
                val target=target as FacebookWebFallbackDialog
                FacebookWebFallbackDialog.g(target)
            }
            2-> {
                val target=target as `FeatureManager$checkFeature$1`
                return target.a.a(FeatureManager.b(target.b))
            }
            3-> {
                val target=target as DeviceAuthDialog
                target.l()
            }
            4-> {
                val target=target as SplashActivity

                    // The static loginFirst flag picks the next screen: true opens MainActivity,
                    // and false opens Create_login_Activity. Either way the splash finishes so
                    // Back cannot return to it.
                    if (SplashActivity.loginFirst) {
                        val intent = Intent(target, MainActivity::class.java)
                        target.startActivity(intent)
                        target.finish()
                    } else {
                        val intent = Intent(target, Create_login_Activity::class.java)
                        target.startActivity(intent)
                        target.finish()
                    }
            }
            // Types 5 to 11 forward the target to a single static helper of its own class, or to
            // c.b for an EditText.
            5-> {
                val target=target as Carousel
                Carousel.a(target)
            }
            6-> {
                val target=target as DefaultAnalyticsCollector
                DefaultAnalyticsCollector.Q(target)
            }
            7-> {
                val target=target as DefaultPreloadManager
                DefaultPreloadManager.h(target)
            }
            8-> {
                val target=target as PlaybackVideoGraphWrapper
                PlaybackVideoGraphWrapper.b(target)
            }
            9-> {
                val target=target as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.j0(target)
            }
            10-> {
                val target=target as CarouselLayoutManager
                CarouselLayoutManager.d(target)
            }
            11-> {
                val target=target as EditText
                c.b(target)
            }
            12-> {
                val target=target as MaterialBackOrchestrator
                target.startListeningForBackCallbacksWithPriorityOverlay()
            }
            13-> {
                val target=target as AccessTokenManager
                target.a()
            }
            14-> {
                val target=target as FlushReason
                // Here the target is the FlushReason passed to AppEventQueue.d, not an object
                // being acted on.
                if (CrashShieldHandler.b(AppEventQueue::class.java)) {
                    return
                }
                try {
                    AppEventQueue.d(target)
                } catch (t: Throwable) {
                    CrashShieldHandler.a(t, AppEventQueue::class.java)
                }
            }
            else-> {
                // Any type above 14, or a negative one, lands here and is cast to CodelessMatcher,
                // so a target of another class throws ClassCastException.
                val target=target as CodelessMatcher
                if (CrashShieldHandler.b(CodelessMatcher::class.java)) {
                    return
                }
                try {
                    target.b()
                } catch (t: Throwable) {
                    CrashShieldHandler.a(t, CodelessMatcher::class.java)
                }
            }

        }
    }
}
