package app.dispatch

import app.filter.ReportFileFilter
import app.callbacks.ResultCallback
import app.comparators.ReportComparator
import android.util.Log
import android.view.View
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.UserSettingsManager
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Shared callback whose behaviour is chosen by kind: feature toggles, window insets and interpolation
class MultiCallback (val kind: Int):
    FeatureManager.Callback,
    OnApplyWindowInsetsListener,
    Interpolator {

    /**
     * Enable the Crash Handling feature to capture the uncaught exceptions and process and save
     * this data to send within the next session
     */
    private fun enableCrashHandling(enabled: Boolean) {
        if (enabled) {
            synchronized(CrashHandler.b) {
                if (UserSettingsManager.c()) {
                    CrashHandler.Companion.a()
                }
                // The check and the assignment below share one synchronized block, so concurrent
                // enables install only one handler.
                if (CrashHandler.d != null) {
                    Log.w(CrashHandler.c, "Already enabled!")
                } else {
                    // The previous default handler is passed into the new one, so it is kept
                    // rather than dropped.
                    val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = CrashHandler(oldHandler)
                    CrashHandler.d = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            if (FeatureManager.b(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.a = true
                if (UserSettingsManager.c() && !Utility.x()) {
                    val root = InstrumentUtility.b()
                    // A null root yields an empty array, so no requests are built and nothing is
                    // sent.
                    val reportFiles: Array<File> = root?.listFiles(ReportFileFilter(3)) ?: arrayOf()
                    val requests = ArrayList<GraphRequest>()
                    for (reportFile in reportFiles) {
                        val instrumentData = InstrumentData(reportFile)
                        if (instrumentData.a()) {
                            val params = JSONObject()
                            // If building the JSON for a report fails, that report is skipped
                            // silently and the others are still queued.
                            try {
                                params.put("crash_shield", instrumentData.toString())
                                val graphPath = String.format("%s/instruments", FacebookSdk.b())
                                requests.add(
                                    GraphRequest.Companion.h(null, graphPath, params,
                                        ResultCallback(0, instrumentData))
                                )
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // A batch is only built and sent when at least one report qualified.
                    if (!requests.isEmpty()) {
                        val batch = GraphRequestBatch(requests)
                        Validate.c(batch)
                        GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.d())
                    }
                }
                CrashShieldHandler.b = true
            }
            FeatureManager.b(FeatureManager.Feature.ThreadCheck)
        }
    }

    /**
     * Any kind other than 0, 1 or 2 runs the ANR path. The same kind field also selects the curve
     * in getInterpolation.
     */
    override fun a(enabled: Boolean) {
        when (this.kind) {
            0 -> enableCodeless(enabled)
            1 -> enableCrashHandling(enabled)
            2 -> enableErrorReport(enabled)
            else -> enableAnrReport(enabled)
        }
    }

    private fun enableCodeless(enabled: Boolean) {
        // The set is skipped when CrashShieldHandler.b returns true for CodelessManager. Any
        // throwable goes to CrashShieldHandler.a instead of propagating to the caller.
        if (!CrashShieldHandler.b(CodelessManager::class.java)) {
            try {
                CodelessManager.f.set(enabled)
            } catch (e: Throwable) {
                CrashShieldHandler.a(e, CodelessManager::class.java)
            }
        }
    }

    private fun enableErrorReport(enabled: Boolean) {
        if (enabled) {
            if (UserSettingsManager.c() && !Utility.x()) {
                val root = InstrumentUtility.b()
                val reportFiles: Array<File> =
                    if (root == null) arrayOf() else root.listFiles(ReportFileFilter(4))
                // Reports missing either b or c are dropped before sorting.
                val validReports = reportFiles
                    .mapNotNull { ErrorReportData(it) }
                    .filter { !(it.b == null || it.c == null) }
                    .sortedWith(ReportComparator(2))
                val errorReportData = JSONArray()
                // At most 1000 sorted reports go into the payload. With 1500 valid reports, only
                // indices 0 to 999 are added.
                for (limit in 0 until validReports.size.coerceAtMost(1000)) {
                    errorReportData.put(validReports[limit])
                }
                InstrumentUtility.f("error_reports", errorReportData,
                    ResultCallback(1, validReports))
            }
        }
    }

    private fun enableAnrReport(enabled: Boolean) {
        if (enabled) {
            synchronized(ANRHandler::class.java) {
                if (!CrashShieldHandler.b(ANRHandler::class.java)) {
                    try {
                        // getAndSet(true) lets only the first enable run this block, so the
                        // detector is scheduled once.
                        if (!ANRHandler.a.getAndSet(true)) {
                            if (UserSettingsManager.c()) {
                                ANRHandler.a()
                            }
                            if (!CrashShieldHandler.b(ANRDetector::class.java)) {
                                try {
                                    // The first run is immediate. Each later run starts 500 ms
                                    // after the previous one ends, because the delay is fixed
                                    // rather than the rate.
                                    ANRDetector.b.scheduleWithFixedDelay(ANRDetector.d, 0L, 500L,
                                        TimeUnit.MILLISECONDS)
                                } catch (e: Throwable) {
                                    CrashShieldHandler.a(e, ANRDetector::class.java)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(e, ANRHandler::class.java)
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 7 selects the system bars
        val systemInsets: Insets = insets.d(7)
        // Any existing padding is replaced by the system bar insets. The insets are returned
        // unconsumed, so children still receive them.
        v.setPadding(systemInsets.a, systemInsets.b, systemInsets.c, systemInsets.d)
        return insets
    }

    /**
     * Kinds 27 and 28 pick their own curves, and every other kind falls back to Transition.f.
     */
    override fun getInterpolation(x: Float): Float {
        return when (this.kind) {
            27 -> Transition.a(x)
            28 -> Transition.h(x)
            else -> Transition.f(x)
        }
    }
}
