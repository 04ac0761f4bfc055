/*
 * Implements many callback interfaces from Media3, ExoPlayer 2, AndroidX, Material and the
 * Facebook SDK in one class. Each method casts the stored target to the type that interface needs
 * and forwards the call to that object or to a helper on its class. Where one interface serves two
 * call sites, kind picks the branch: 7 for subtitle cues, 6 for Media3 FLAC metadata, 15 for the
 * carousel layout and 2 for a media source. The creator must pair kind and target correctly,
 * because a mismatch only shows as a ClassCastException when the callback fires. The download
 * callback is the heavy path: it parses a weights file into tensors, renames them, builds a Model,
 * then passes each handler with a TaskListenerAdapter to TaskHandler.Companion.b.
 */
package app.callbacks

import android.graphics.Canvas
import android.view.Display
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.ts.SeiReader

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.base.Function
import com.google.common.collect.ImmutableList

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

import kotlin.text.Charsets

import org.json.JSONObject

/** Callback shared by several call sites; [kind] selects what [target] is and which call is made. */
class CallbackAdapter(
    val kind: Int,
    val target: Any?,
) : FileDownloadTask.Callback, ListenerSet.Event<Any?>, BinarySearchSeeker.SeekTimestampConverter, Consumer<Any?>,
    ReorderingSeiMessageQueue.SeiConsumer,
    com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter, Function<Any?, Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand, DefaultTrackSelector.TrackInfo.Factory<Nothing>, CanvasCompat.CanvasOperation {

    /**
     * Runs three stages: parse the tensors, rename them, build a Model. Any stage that fails
     * leaves its result null and ends the method before any handler is touched.
     */
    override fun onComplete(file: File) {
        // target must be an ArrayList of ModelManager.TaskHandler, or this cast throws before the
        // file is read.
        val handlers = target as ArrayList<ModelManager.TaskHandler>

        // Weights file: a little-endian Int with the JSON header length, the JSON header mapping each
        // tensor name to its shape, then the little-endian float data of the tensors in sorted name order.
        var weights: HashMap<String, MTensor>? = null
        // When the crash shield has flagged Utils, parsing is skipped entirely, weights stays null
        // and no model is built.
        if (!CrashShieldHandler.isObjectCrashing(Utils::class.java)) {
            try {
                val stream = FileInputStream(file)
                // available() is taken as the file length, so the buffer is sized once and
                // readFully must fill it. A short read throws EOFException, which is caught below.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file under four bytes has no length prefix, so it yields no weights.
                if (available >= 4) {
                    val lengthBuffer = ByteBuffer.wrap(bytes, 0, 4)
                    lengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val headerLength = lengthBuffer.int
                    // offset now points at the first tensor byte. For a header length of 20 it is
                    // 24, and the file must hold at least those 24 bytes.
                    var offset = headerLength + 4
                    if (available >= offset) {
                        val headerText = String(bytes, 4, headerLength, Charsets.UTF_8)
                        val header = JSONObject(headerText)
                        // An empty header object makes names() return null, and the resulting
                        // exception leaves the weights unset.
                        val names = header.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (index in 0 until length) {
                            keys[index] = names.getString(index)
                        }
                        if (length > 1) {
                            // Sorting fixes the order in which tensor data is consumed; the JSON
                            // object's own key order is not used.
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, MTensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeJson = header.getJSONArray(key)
                            val shape = IntArray(shapeJson.length())
                            var count = 1
                            for (index in shape.indices) {
                                shape[index] = shapeJson.getInt(index)
                                count *= shape[index]
                            }
                            // Each float takes four bytes. A shape of [2, 3] gives count 6 and
                            // byteCount 24, so with offset 24 the tensor spans bytes 24 to 47 and
                            // the next one begins at 48.
                            val byteCount = count * 4
                            val end = offset + byteCount
                            // Truncated data: the whole file is rejected.
                            if (end > available) {
                                complete = false
                                break
                            }
                            val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = MTensor(shape)
                            // The float view starts at the wrapped region's offset and reads
                            // little-endian values, filling exactly count entries of the new
                            // tensor.
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, count)
                            parsed[key] = tensor
                            offset = end
                        }
                        // Only a pass that reached every name publishes the map; bytes after the
                        // last tensor are ignored.
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
                // An unreadable file leaves the weights unset.
            } catch (e: Throwable) {
                // Exceptions were caught above, so only errors reach here, and they are handed to
                // the crash shield instead of propagating.
                CrashShieldHandler.handleThrowable(e, Utils::class.java)
            }
        }

        // Tensor names from the file may be renamed to the names the model expects.
        var renamedWeights: HashMap<String, MTensor>? = null
        if (weights != null) {
            val renamed = HashMap<String, MTensor>()
            // The mapping is read from Model under its own crash-shield check. If Model is flagged
            // or the read throws, the mapping is null and every name stays as it is.
            val keyMapping: Map<String, String>? = if (!CrashShieldHandler.isObjectCrashing(Model::class.java)) {
                try {
                    Model.n
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, Model::class.java)
                    null
                }
            } else {
                null
            }
            var complete = true
            // Iteration follows HashMap order, so if two names map to the same target, which
            // tensor survives is not fixed.
            for ((key, value) in weights) {
                var finalKey = key
                // Names absent from the mapping, or every name when there is no mapping, are kept unchanged.
                if (keyMapping != null && keyMapping.containsKey(key)) {
                    val mappedKey = keyMapping[key]
                    // A name present in the mapping but mapped to null voids the whole rename and,
                    // with it, the model.
                    if (mappedKey == null) {
                        complete = false
                        break
                    }
                    finalKey = mappedKey
                }
                renamed[finalKey] = value
            }
            if (complete) {
                renamedWeights = renamed
            }
        }

        var model: Model? = null
        if (renamedWeights != null) {
            try {
                model = Model(renamedWeights)
            } catch (e: Exception) {
                // A model that cannot be built is skipped.
            }
        }
        // Any failed stage lands here with no model, and no handler is passed on.
        if (model == null) {
            return
        }

        // Every handler gets its own TaskListenerAdapter carrying the one shared model. That
        // adapter's onComplete later stores the model and the file it receives on the handler.
        for (handler in handlers) {
            // Joins a, d and the suffix with underscores: values "x" and "2" give "x_2_rule".
            val rulePath = "${handler.a}_${handler.d}_rule"
            val onModelDownloaded = TaskListenerAdapter(0, handler, model)
            ModelManager.TaskHandler.Companion.b(handler.c, rulePath, onModelDownloaded)
        }
    }

    override fun accept(cues: Any?) {
        // kind 7 routes cues into a SubtitleExtractor; every other kind appends them to the
        // ImmutableList builder held in target.
        if (kind != 7) {
            (target as ImmutableList.Builder<CuesWithTiming?>).add(cues as CuesWithTiming?)
        } else {
            val extractor = target as SubtitleExtractor
            val cuesWithTiming = cues as CuesWithTiming?
            SubtitleExtractor.a(extractor, cuesWithTiming)
        }
    }

    override fun createAdaptiveTrackSelection(
        definition: ExoTrackSelection.Definition?
    ): ExoTrackSelection? {
        // Delegates Media3 factory calls to the RandomTrackSelection factory held in target. The
        // ExoPlayer 2 overload below does the same with that library's types.
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    override fun apply(track: Any?): Any? {
        // Hands each parsed track to the extractor's modifyTrack and returns whatever it gives
        // back as the mapped value.
        return (target as FragmentedMp4Extractor).modifyTrack(track as Track?)
    }

    override fun consume(presentationTimeUs: Long, array: ParsableByteArray?) {
        // Receives SEI payloads from the reordering queue and forwards each one, with its
        // timestamp, to the SeiReader in target.
        SeiReader.a(target as SeiReader, presentationTimeUs, array)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // kind 6 selects the Media3 FLAC metadata and any other kind the ExoPlayer 2 class. Either
        // way the seek target is a sample number, so at 44100 Hz a time of 1,000,000 µs maps to
        // sample 44100.
        return if (kind != 6) {
            (target as com.google.android.exoplayer2.extractor.FlacStreamMetadata).getSampleNumber(timeUs)
        } else {
            (target as FlacStreamMetadata).getSampleNumber(timeUs)
        }
    }

    override fun createAdaptiveTrackSelection(
        definition: com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition?
    ): com.google.android.exoplayer2.trackselection.ExoTrackSelection {
        return com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory.a(
            target as com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory,
            definition
        )
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        // Display changes go straight to the VideoFrameReleaseHelper in target, and a null display
        // is passed through as it is.
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    override fun perform(view: View?, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The command arguments are ignored; the action's result is whatever the drag-handle
        // helper returns for the view.
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(i: Int, trackGroup: TrackGroup?, arguments: IntArray?): List<Nothing> {
        // The unchecked cast only satisfies the Factory<Nothing> type; because of erasure, the
        // list's elements are not checked here.
        return DefaultTrackSelector.a(target as DefaultTrackSelector.Parameters, i, trackGroup, arguments) as List<Nothing>
    }

    override fun run(canvas: Canvas?) {
        // kind 15 draws through the carousel layout helper; any other kind draws through the
        // navigation view.
        if (kind == 15) {
            MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
        } else {
            NavigationView.a(target as NavigationView, canvas)
        }
    }

    override operator fun invoke(listener: Any?) {
        // kind 2 treats target as a MediaSource; any other kind treats it as a PreloadException.
        // Either way the value is passed with each listener to the matching BasePreloadManager
        // helper.
        if (kind == 2) {
            BasePreloadManager.a(target as MediaSource, listener as BasePreloadManager.Listener)
        } else {
            BasePreloadManager.e(target as PreloadException, listener as BasePreloadManager.Listener)
        }
    }
}
