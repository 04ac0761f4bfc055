/*
 * Runs one queued action chosen by the integer kind: kind 0 checks an activity event against the
 * shared ActivityLifecycleTracker.f, kind 1 forwards subject, argument and timestamp to the media3
 * dispatcher's j, and any other kind goes to the exoplayer2 dispatcher's d. Kind 0 reads and
 * rewrites static state, so its result depends on the timestamps of earlier runs.
 */
package app.dispatch

import android.content.Context
import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager

// Kind 0 updates the app session for an activity event; the others hand their values to a video event dispatcher
class DispatchTask (
    val subject: Any?,
    val argument: Any?,
    val timestamp: Long,
    val kind: Int
) : Runnable {

    /**
     * Swaps the order so that subject holds the activity name and argument holds the context,
     * which is how kind 0 casts them back.
     */
    constructor(appContext: Context, activityName: String, eventTime: Long) :
        this(activityName, appContext, eventTime, 0)

    override fun run() {
        when (kind) {
            0 -> {
                val activityName = subject as String
                val appContext = argument as Context
                // Read before the null check; this is null when f is null or when its b is null.
                val lastEventTime = ActivityLifecycleTracker.f?.b
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f = SessionInfo(timestamp, null)
                    SessionLogger.b(
                        appContext,
                        activityName,
                        ActivityLifecycleTracker.h
                    )
                } else if (lastEventTime != null) {
                    val timeDelta = timestamp - lastEventTime
                    val config: FetchedAppSettings? = FetchedAppSettingsManager.b(
                        FacebookSdk.b()
                    )
                    // A missing config or a null b gives 60, so 60000 ms.
                    val sessionTimeout = (config?.b ?: 60) * 1000
                    // Example: last event at 10000 and now 75000 gives a delta of 65000, which is
                    // over 60000, so the old f is logged and replaced.
                    if (timeDelta > sessionTimeout) {
                        SessionLogger.d(
                            activityName,
                            ActivityLifecycleTracker.f,
                            ActivityLifecycleTracker.h
                        )
                        SessionLogger.b(
                            appContext,
                            activityName,
                            ActivityLifecycleTracker.h
                        )
                        ActivityLifecycleTracker.f = SessionInfo(timestamp, null)
                    } else if (timeDelta > 1000) {
                        // A delta of 1000 or less leaves d unchanged.
                        val sessionInfo = ActivityLifecycleTracker.f
                        if (sessionInfo != null) {
                            sessionInfo.d++
                        }
                    }
                }
                // Runs on every path, so the next event measures its delta from this timestamp.
                ActivityLifecycleTracker.f?.b = timestamp
                val sessionInfo = ActivityLifecycleTracker.f
                sessionInfo?.a()
            }
            1 -> VideoRendererEventListener.EventDispatcher.j(
                subject as VideoRendererEventListener.EventDispatcher,
                argument,
                timestamp
            )
            else -> com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.d(
                subject as com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher,
                argument,
                timestamp
            )
        }
    }
}
