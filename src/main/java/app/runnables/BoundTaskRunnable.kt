/*
 * Runs one of three deferred tasks chosen by kind, keeping its inputs in four untyped slots that
 * each branch casts back. Kind 0 builds features from the JSON docs and fnName, runs the
 * ModelManager app-event prediction task and records the label. Kind 1 forwards an AudioTrack,
 * listener, handler and config to DefaultAudioSink.c. Any other kind hands a dispatcher, listener,
 * period id and load data to EventDispatcher.d.
 */
package app.runnables

import android.media.AudioTrack
import android.os.Handler

import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

import org.json.JSONObject

import java.util.Locale

class BoundTaskRunnable(
    val obj1: Any?,
    val obj2: Any?,
    val arg1: Any?,
    val bindData: Any?,
    val kind: Int
) : Runnable {

    /**
     * Builds a kind 0 task, storing msg in arg1 and vh in bindData, the reverse of parameter
     * order; run reads them back from those same slots.
     */
    constructor(docs: JSONObject?, fnName: String?, vh: ViewOnClickListener?, msg: String?) :
            this(docs, fnName, msg, vh, 0)

    override fun run() {
        when (kind) {
           0 -> {
                val docs = obj1 as JSONObject
                val fnName = obj2 as String
                val vh = bindData as ViewOnClickListener
                val msg = arg1 as String
                // When CrashShieldHandler.b is true for ViewOnClickListener, the task returns
                // without doing any work.
                if (CrashShieldHandler.b(ViewOnClickListener::class.java)) {
                    return
                }
                try {
                    try {
                        // The app language from Utility.m, lower-cased under the default locale,
                        // feeds both feature extractors, so text and dense features share one
                        // language key.
                        val app_lang = Utility.m(FacebookSdk.a()).lowercase(Locale.getDefault())
                        val textFeature = FeatureExtractor.a(docs, app_lang)
                        val denseFeature = FeatureExtractor.c(fnName, vh.e, app_lang)

                        // call ai model code in facebook
                        if (textFeature != null) {
                            // Without a text feature no prediction runs. The model gets
                            // one-element arrays, and only the first label of its result is used.
                            val biz = ModelManager.f(
                                ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(textFeature),
                                arrayOf(denseFeature)
                            )

                            // process model prediction result
                            if (biz != null) {
                                val eventType = biz[0]
                                PredictionHistoryManager.a(msg, eventType)
                                // Every predicted label, including "other", is recorded against
                                // msg in PredictionHistoryManager. Only labels other than "other"
                                // go on to ViewOnClickListener.c.
                                if ("other" != eventType) {
                                    ViewOnClickListener.c(eventType, fnName, textFeature)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (t: Throwable) {
                    // The inner catch swallows ordinary Exceptions, so only other Throwables, such
                    // as Errors, reach CrashShieldHandler.a.
                    CrashShieldHandler.a(t, ViewOnClickListener::class.java)
                }
            }
            1 -> {
                val handler = arg1 as Handler?
                DefaultAudioSink.c(
                    obj1 as AudioTrack?,
                    obj2 as AudioSink.Listener?,
                    handler,
                    bindData as AudioSink.AudioTrackConfig?
                )
            }
            else -> {
                val dispatcher = obj1 as MediaSourceEventListener.EventDispatcher?
                MediaSourceEventListener.EventDispatcher.d(
                    dispatcher,
                    obj2 as MediaSourceEventListener?,
                    arg1 as MediaSource.MediaPeriodId?,
                    bindData as MediaLoadData?
                )
            }
        }
    }
}
