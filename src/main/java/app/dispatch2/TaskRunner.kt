/*
 * Runs one deferred job per instance: the constructor captures a numeric task id and two untyped
 * arguments, and run() switches on the id, casts the arguments to the types that branch expects,
 * and hands them to a static or instance call on an SDK or media-library class. Ids 0 to 26 each
 * select a fixed branch, and every other id falls through to the billing-history branch. Several
 * branches run their work only when CrashShieldHandler.b returns false for an owning class, and
 * pass any Throwable caught there to CrashShieldHandler.a. Callers must pair each id with
 * arguments of exactly the cast types, in the order that branch reads them.
 */
package app.dispatch2

import app.dispatch.PurchaseHistoryListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.FlushReason
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.util.concurrent.ListenableFuture
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets

/**
 * Runnable that performs one of several deferred tasks, selected by [taskId],
 * on the two captured arguments.
 */
class TaskRunner(
    val taskId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Runnable {

    /**
     * Secondary form with the parameters reversed. It forwards to the primary constructor, so
     * secondArg here still lands in secondArg. Its String? parameter suits branches such as 1, 6,
     * 10, 14 and 26, which read a string from firstArg.
     */
    constructor(secondArg: Any?, firstArg: String?, taskId: Int) :
        this(taskId, firstArg, secondArg)

    /**
     * run() does no thread switching of its own, so the work runs on whatever thread executes this
     * Runnable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every cast sits before any try block, so a mismatched or null argument for a non-null
        // cast throws out of run() instead of reaching CrashShieldHandler. An id outside 0..26 is
        // not an error; it goes to the else branch.
        when (taskId) {
            0 -> {
                // Id 0 sends the single event as a one-element batch under the CUSTOM_APP_EVENTS
                // type for this application id.
                val applicationId = firstArg as String
                val appEvent = secondArg as AppEvent
                val companion = OnDeviceProcessingManager.a
                // The guards are nested. The outer one covers OnDeviceProcessingManager and the
                // inner one covers RemoteServiceWrapper. A failure in the remote call is therefore
                // reported under the inner class and never reaches the outer catch.
                if (!CrashShieldHandler.b(OnDeviceProcessingManager::class.java)) {
                    try {
                        val batch = listOf(appEvent)
                        if (!CrashShieldHandler.b(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.a.b(
                                    RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    batch,
                                )
                            } catch (th: Throwable) {
                                CrashShieldHandler.a(th, RemoteServiceWrapper::class.java)
                            }
                        }
                    } catch (th2: Throwable) {
                        CrashShieldHandler.a(th2, OnDeviceProcessingManager::class.java)
                    }
                }
            }
            1 -> {
                // Id 1 passes an empty FloatArray as the third argument. firstArg may be null, but
                // a null secondArg fails its cast.
                ViewOnClickListener.Companion.c(
                    firstArg as String?,
                    secondArg as String,
                    FloatArray(0),
                )
            }
            // Ids 2 to 16 only forward the two cast arguments to the named helper. Which argument
            // comes first varies per branch, so check the cast order before reusing an id.
            2 -> {
                ViewTransition.a(
                    firstArg as ViewTransition,
                    secondArg as Array<View>,
                )
            }
            3 -> {
                DispatchQueue.a(
                    firstArg as DispatchQueue,
                    secondArg as Runnable,
                )
            }
            4 -> {
                SimpleBasePlayer.p(
                    firstArg as SimpleBasePlayer,
                    secondArg as ListenableFuture<*>,
                )
            }
            5 -> {
                NetworkTypeObserver.a(
                    firstArg as NetworkTypeObserver,
                    secondArg as NetworkTypeObserver.Listener,
                )
            }
            // Here the dispatcher comes from secondArg and the string from firstArg, the reverse
            // of most branches. Ids 10 and 14 use the same order.
            6 -> {
                AudioRendererEventListener.EventDispatcher.l(
                    secondArg as AudioRendererEventListener.EventDispatcher,
                    firstArg as String,
                )
            }
            7 -> {
                DefaultAudioSink.a(
                    firstArg as AudioSink.Listener,
                    secondArg as AudioSink.AudioTrackConfig,
                )
            }
            8 -> {
                SphericalGLSurfaceView.b(
                    firstArg as SphericalGLSurfaceView,
                    secondArg as SurfaceTexture,
                )
            }
            9 -> {
                PlayerView.a(
                    firstArg as PlayerView,
                    secondArg as Bitmap,
                )
            }
            // Ids 10 to 16 cast to com.google.android.exoplayer2 classes, while ids 4 to 9 cast to
            // androidx.media3 ones. Because the casts name different packages, an object from one
            // set fails in the other set's branch.
            10 -> {
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.c(
                    secondArg as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                    firstArg as String,
                )
            }
            11 -> {
                com.google.android.exoplayer2.audio.DefaultAudioSink.a(
                    firstArg as AudioTrack,
                    secondArg as ConditionVariable,
                )
            }
            12 -> {
                com.google.android.exoplayer2.util.NetworkTypeObserver.a(
                    firstArg as com.google.android.exoplayer2.util.NetworkTypeObserver,
                    secondArg as com.google.android.exoplayer2.util.NetworkTypeObserver.Listener,
                )
            }
            13 -> {
                VideoRendererEventListener.EventDispatcher.f(
                    firstArg as VideoRendererEventListener.EventDispatcher,
                    secondArg as VideoSize,
                )
            }
            14 -> {
                VideoRendererEventListener.EventDispatcher.j(
                    secondArg as VideoRendererEventListener.EventDispatcher,
                    firstArg as String,
                )
            }
            15 -> {
                VideoRendererEventListener.EventDispatcher.b(
                    firstArg as VideoRendererEventListener.EventDispatcher,
                    secondArg as Exception,
                )
            }
            16 -> {
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.b(
                    firstArg as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView,
                    secondArg as SurfaceTexture,
                )
            }
            // Id 17 delivers the Typeface straight to the callback on the current thread, with no
            // guard around it.
            17 -> {
                (firstArg as ResourcesCompat.FontCallback).onFontRetrieved(secondArg as Typeface)
            }
            // Id 18 logs the violation, tagged with the name passed in firstArg, and then throws
            // it. This branch therefore always ends run() with that exception propagating to its
            // caller.
            18 -> {
                val companion = FragmentStrictMode.a
                val violation = secondArg as Violation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in " + (firstArg as String),
                    violation,
                )
                throw violation
            }
            19 -> {
                val accessTokenAppId = firstArg as AccessTokenAppIdPair
                val appEvent2 = secondArg as AppEvent
                val companion2 = AppEventQueue.a
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    try {
                        val eventCollection = AppEventQueue.a
                        // The lock on the shared collection covers only the add. When d returns
                        // null for this pair, the safe call adds nothing.
                        synchronized(eventCollection) {
                            eventCollection.d(accessTokenAppId)?.a(appEvent2)
                        }
                        // An immediate flush happens once more than 100 events are held (for
                        // example on the 101st) and the flush behaviour is not EXPLICIT_ONLY.
                        // Otherwise, including under EXPLICIT_ONLY, the else branch makes sure a
                        // delayed flush is pending.
                        if (AppEventsLoggerImpl.Companion.b() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            AppEventQueue.a.c() > 100
                        ) {
                            AppEventQueue.d(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventQueue.c == null) {
                            // A new task is scheduled only while c is null, so events arriving
                            // before it runs share one pending 15-second task instead of stacking
                            // more.
                            AppEventQueue.c = AppEventQueue.b.schedule(
                                AppEventQueue.d,
                                15,
                                TimeUnit.SECONDS,
                            )
                        }
                    } catch (th3: Throwable) {
                        CrashShieldHandler.a(th3, AppEventQueue::class.java)
                    }
                }
            }
            20 -> {
                // Id 20 hands the pair and its session state to AppEventStore.a under the
                // AppEventQueue guard.
                val accessTokenAppId2 = firstArg as AccessTokenAppIdPair
                val sessionEventsState = secondArg as SessionEventsState
                val companion3 = AppEventQueue.a
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    try {
                        AppEventStore.a(accessTokenAppId2, sessionEventsState)
                    } catch (th4: Throwable) {
                        CrashShieldHandler.a(th4, AppEventQueue::class.java)
                    }
                }
            }
            21 -> {
                val context = firstArg as Context
                val appEventsLoggerImpl = secondArg as AppEventsLoggerImpl
                val bundle = Bundle()
                // The two arrays are parallel: entry i of classNames decides whether paramNames[i]
                // is put into the bundle and whether bit i of the mask is set.
                val classNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val paramNames = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                var bitmask = 0
                var index = 0
                // The loop visits indexes 0 through 10. paramIndex is tested after the body, so
                // the loop stops after index 10, the last of the 11 entries. Adding a library
                // means extending both arrays and this bound together.
                while (true) {
                    val paramIndex = index + 1
                    val className = classNames[index]
                    val paramName = paramNames[index]
                    try {
                        // Presence is tested only by whether the class loads. A missing class is
                        // skipped and leaves its bit clear. For example, if only the first two
                        // classes load, the mask is 1 or 2, which is 3.
                        Class.forName(className)
                        bundle.putInt(paramName, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                        // Library not found, skip
                    }
                    if (paramIndex > 10) break
                    index = paramIndex
                }
                val prefs =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The preference is rewritten and the event logged only when the mask differs from
                // the stored one. The stored default is 0, so when none of the classes load
                // nothing is ever logged.
                if (prefs.getInt("kitsBitmask", 0) != bitmask) {
                    prefs.edit().putInt("kitsBitmask", bitmask).apply()
                    // The bundle carries a 1 under each found library's key and has no key at all
                    // for the rest.
                    appEventsLoggerImpl.f(bundle, "fb_sdk_initialize")
                }
            }
            22 -> {
                // Id 22 passes only EditText views to observer.b; a null view or any other view
                // type does nothing.
                val hostView = firstArg as View?
                val observer = secondArg as MetadataViewObserver
                val companion4 = MetadataViewObserver.Companion
                if (!CrashShieldHandler.b(MetadataViewObserver::class.java)) {
                    try {
                        if (hostView is EditText) {
                            observer.b(hostView)
                        }
                    } catch (th5: Throwable) {
                        CrashShieldHandler.a(th5, MetadataViewObserver::class.java)
                    }
                }
            }
            23 -> {
                val appEvents = secondArg as List<*>
                val validTypes = AppEventsConversionsAPITransformerWebRequests.a
                // The branch acts only for a type that is absent from a and present in b. Any
                // other type leaves both the list and the counter untouched.
                val eventType = firstArg as Int?
                if (eventType !in validTypes &&
                    eventType in AppEventsConversionsAPITransformerWebRequests.b
                ) {
                    // On this path, e allows five consecutive prepends. The next qualifying call
                    // clears the list and resets e to 0 instead of adding. For example, with e at
                    // 5 the incoming events are not added.
                    if (AppEventsConversionsAPITransformerWebRequests.e >= 5) {
                        AppEventsConversionsAPITransformerWebRequests.b().clear()
                        AppEventsConversionsAPITransformerWebRequests.e = 0
                    } else {
                        // addAll at index 0 places the batch ahead of everything already queued
                        // while keeping the batch's own order.
                        AppEventsConversionsAPITransformerWebRequests.b().addAll(0, appEvents)
                        AppEventsConversionsAPITransformerWebRequests.e++
                    }
                }
            }
            24 -> {
                val buttonText = firstArg as String?
                val params = secondArg as Bundle?
                if (!CrashShieldHandler.b(CodelessLoggingEventListener::class.java)) {
                    try {
                        // A new logger is built from FacebookSdk.a() on every run. params may be
                        // null and is passed through as is.
                        val ctx: Context = FacebookSdk.a()
                        AppEventsLogger(ctx, null, null, null).a
                            .d(params, buttonText)
                    } catch (th6: Throwable) {
                        CrashShieldHandler.a(th6, CodelessLoggingEventListener::class.java)
                    }
                }
            }
            25 -> {
                val appContext = firstArg as ViewIndexer
                val timerTask = secondArg as TimerTask
                val companion6 = ViewIndexer.Companion
                if (!CrashShieldHandler.b(ViewIndexer::class.java)) {
                    try {
                        try {
                            // The previous timer is cancelled before the new one replaces it in c.
                            // Clearing d also means the next id-26 run cannot find a non-null
                            // checksum equal to d.
                            appContext.c?.cancel()
                            appContext.d = null
                            val timer = Timer()
                            // The task starts at once and repeats every 1000 ms at a fixed rate. A
                            // TimerTask cannot be scheduled twice, so reusing one throws an
                            // exception that the inner catch logs.
                            timer.scheduleAtFixedRate(timerTask, 0L, 1000L)
                            appContext.c = timer
                        } catch (e: Exception) {
                            Log.e(ViewIndexer.f, "Error scheduling indexing job", e)
                        }
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(th, ViewIndexer::class.java)
                    }
                }
            }
            26 -> {
                val indexingTriggers = firstArg as String
                val service = secondArg as ViewIndexer
                val companion7 = ViewIndexer.Companion
                if (!CrashShieldHandler.b(ViewIndexer::class.java)) {
                    try {
                        // The MD5 of the UTF-8 trigger string serves as a change check against
                        // service.d.
                        val checksum = Utility.t(
                            "MD5",
                            indexingTriggers.toByteArray(Charsets.UTF_8),
                        )
                        val token2 = AccessToken.Companion.b()
                        // Rebuilding happens when the hash is null or differs from d. Identical
                        // strings give the same hash, so a run is skipped only when d already
                        // equals it. The new checksum goes to service.b along with the rebuilt
                        // triggers.
                        if (checksum == null || checksum != service.d) {
                            val indexingTriggers2 = ViewIndexer.Companion
                                .a(indexingTriggers, FacebookSdk.b(), token2)
                            service.b(indexingTriggers2, checksum)
                        }
                    } catch (th7: Throwable) {
                        CrashShieldHandler.a(th7, ViewIndexer::class.java)
                    }
                }
            }
            else -> {
                // Every id not matched above, including negative ones and anything over 26, lands
                // here and must carry a billing wrapper and a history listener.
                val wrapper = firstArg as InAppPurchaseBillingClientWrapper
                val listener = secondArg as PurchaseHistoryListener
                val companion8 = InAppPurchaseBillingClientWrapper.s
                if (!CrashShieldHandler.b(InAppPurchaseBillingClientWrapper::class.java)) {
                    try {
                        // wrapper.r is copied into a new ArrayList, so d receives a snapshot of
                        // its contents taken at this moment.
                        wrapper.d(
                            ArrayList(wrapper.r),
                            listener,
                        )
                    } catch (th8: Throwable) {
                        CrashShieldHandler.a(
                            th8,
                            InAppPurchaseBillingClientWrapper::class.java,
                        )
                    }
                }
            }
        }
    }
}
