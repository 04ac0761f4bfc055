/*
 * Bundles a kind and two values, slave and payload, into one object that implements download,
 * listener-set, cancellation and track-info callbacks for Media3, ExoPlayer 2, AndroidX and the
 * Facebook SDK. Each method casts the two values to what its branch expects and forwards them,
 * with the callback's own arguments, to a helper on the owning class. kind picks the branch only
 * in the event dispatcher with one argument and in the two track-info factories; the other methods
 * ignore it. CallbackAdapter creates it with kind 0 to finish a model download on a TaskHandler.
 * In every case the values must match the kind, or a ClassCastException is thrown when the
 * callback runs.
 */
package app.callbacks

import androidx.core.os.CancellationSignal
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.Transition

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager

import java.io.File

/** Two-value callback shared by several call sites; [kind] selects what [slave] and [payload] are. */
class TaskListenerAdapter(
    val kind: Int,
    val slave: Any?,
    val payload: Any?,
) : FileDownloadTask.Callback, ListenerSet.IterationFinishedEvent<Any?>, ListenerSet.Event<Any?>,
    CancellationSignal.OnCancelListener, DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any?>,
    com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory<Nothing> {

    /**
     * Stores the model from payload in g and the downloaded file in f, so both are set before h
     * runs. A null h leaves the values stored and runs nothing.
     */
    override fun onComplete(file: File) {
        val handler = slave as ModelManager.TaskHandler
        handler.g = payload as Model?
        handler.f = file
        val onSuccess = handler.h ?: return
        onSuccess.run()
    }

    /**
     * Media3 iteration-finished event: the collector in slave and the player in payload are passed
     * along with the listener and the flag set the listener set supplies.
     */
    override operator fun invoke(listener: Any?, flags: FlagSet?) {
        DefaultAnalyticsCollector.z(
            slave as DefaultAnalyticsCollector,
            payload as Player,
            listener as AnalyticsListener,
            flags
        )
    }

    /**
     * Does the same forwarding for the ExoPlayer 2 listener set, using that library's collector,
     * player and listener types.
     */
    override operator fun invoke(listener: Any?, flags: com.google.android.exoplayer2.util.FlagSet?) {
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.V(
            slave as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector,
            payload as com.google.android.exoplayer2.Player,
            listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            flags
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(i: Int, trackGroup: TrackGroup?, arguments: IntArray?): List<Nothing> {
        // Any kind but 13 treats payload as a nullable String, while kind 13 treats it as an
        // IntArray, so the payload must be built for the kind chosen.
        return if (kind != 13) {
            DefaultTrackSelector.b(
                slave as DefaultTrackSelector.Parameters,
                payload as String?,
                i,
                trackGroup,
                arguments
            ) as List<Nothing>
        } else {
            DefaultTrackSelector.d(
                slave as DefaultTrackSelector.Parameters,
                payload as IntArray,
                i,
                trackGroup,
                arguments
            ) as List<Nothing>
        }
    }

    /**
     * Cancels the transition in slave first and only then runs the Runnable in payload, so the
     * runnable sees a transition that is already cancelled.
     */
    override fun onCancel() {
        (slave as Transition).cancel()
        (payload as Runnable).run()
    }

    override operator fun invoke(listener: Any?) {
        // Kinds 16, 17 and 19 to 25 use ExoPlayer 2 types, and kinds 2, 3 and 5 to 12 use Media3
        // types. Every other kind, such as 4 or 18, falls to the ExoPlayer 2 video-size branch, so
        // a wrong kind fails at a cast instead of being skipped.
        when (kind) {
            // Each branch passes the event time from slave and the changed value from payload,
            // together with the listener, to a collector helper chosen by kind.
            25 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.W(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as com.google.android.exoplayer2.metadata.Metadata,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            24 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.w(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as com.google.android.exoplayer2.DeviceInfo,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            23 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.R(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as com.google.android.exoplayer2.Tracks,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            // Kinds 22 and 8 cast payload only to a List, so its element type is not checked here.
            22 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.h0(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as List<Any?>,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            21 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.i0(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as com.google.android.exoplayer2.trackselection.TrackSelectionParameters,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            20 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.C(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as com.google.android.exoplayer2.Player.Commands,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            19 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.d0(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as com.google.android.exoplayer2.text.CueGroup,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            17 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Y(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as com.google.android.exoplayer2.PlaybackParameters,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            16 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.U(
                slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                payload as com.google.android.exoplayer2.audio.AudioAttributes,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
            )
            12 -> DefaultAnalyticsCollector.a(
                slave as AnalyticsListener.EventTime,
                payload as TrackSelectionParameters,
                listener as AnalyticsListener,
            )
            11 -> DefaultAnalyticsCollector.k0(
                slave as AnalyticsListener.EventTime,
                payload as CueGroup,
                listener as AnalyticsListener,
            )
            10 -> DefaultAnalyticsCollector.o(
                slave as AnalyticsListener.EventTime,
                payload as VideoSize,
                listener as AnalyticsListener,
            )
            9 -> DefaultAnalyticsCollector.v(
                slave as AnalyticsListener.EventTime,
                payload as DeviceInfo,
                listener as AnalyticsListener,
            )
            8 -> DefaultAnalyticsCollector.L(
                slave as AnalyticsListener.EventTime,
                payload as List<Any?>,
                listener as AnalyticsListener,
            )
            7 -> DefaultAnalyticsCollector.u(
                slave as AnalyticsListener.EventTime,
                payload as Tracks,
                listener as AnalyticsListener,
            )
            6 -> DefaultAnalyticsCollector.D(
                slave as AnalyticsListener.EventTime,
                payload as Metadata,
                listener as AnalyticsListener,
            )
            5 -> DefaultAnalyticsCollector.h(
                slave as AnalyticsListener.EventTime,
                payload as AudioAttributes,
                listener as AnalyticsListener,
            )
            3 -> DefaultAnalyticsCollector.c0(
                slave as AnalyticsListener.EventTime,
                payload as Player.Commands,
                listener as AnalyticsListener,
            )
            2 -> {
                DefaultAnalyticsCollector.H(
                    slave as AnalyticsListener.EventTime,
                    payload as PlaybackParameters,
                    listener as AnalyticsListener,
                )
            }
            else -> {
                // The fallback expects an ExoPlayer 2 VideoSize payload; a payload of any other
                // type throws ClassCastException instead of being ignored.
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.E(
                    slave as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    payload as com.google.android.exoplayer2.video.VideoSize,
                    listener as com.google.android.exoplayer2.analytics.AnalyticsListener,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        i: Int,
        trackGroup: com.google.android.exoplayer2.source.TrackGroup?,
        arguments: IntArray?,
    ): List<Nothing> {
        // ExoPlayer 2 counterpart of the factory above, keyed on kind 27 instead of 13: kind 27
        // takes an IntArray payload and any other kind a nullable String.
        return if (kind != 27) {
            com.google.android.exoplayer2.trackselection.DefaultTrackSelector.e(
                slave as com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters,
                payload as String?,
                i,
                trackGroup,
                arguments,
            ) as List<Nothing>
        } else {
            com.google.android.exoplayer2.trackselection.DefaultTrackSelector.b(
                slave as com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters,
                payload as IntArray,
                i,
                trackGroup,
                arguments,
            ) as List<Nothing>
        }
    }
}
