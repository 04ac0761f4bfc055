/*
 * Runs one deferred job, chosen by type, behind the Callable interface so an executor can call it.
 * Type 0 fills a LockOnGetVariable from another Callable. Types 1 and 2 hand a byte array or Uri
 * to media3 DataSourceBitmapLoader helpers. Any other type passes a Uri to the ExoPlayer2 loader's
 * helper.
 */
package app.filter

import android.net.Uri

import androidx.media3.datasource.DataSourceBitmapLoader

import com.facebook.internal.LockOnGetVariable

import java.util.concurrent.Callable

class BitmapLoadCallable(val type: Int,val target:Any,val argument:Any?) : Callable<Any?>{
    override fun call(): Any? {
        return when (type) {
            0-> {
                @Suppress("UNCHECKED_CAST")
                val target=target as LockOnGetVariable<Any?>
                val latch = target.b
                val callable = argument as Callable<*>
                try {
                    target.a = callable.call()
                } finally {
                    // Counting down in finally releases any thread waiting on b even when the call
                    // throws; the exception still propagates, and a is left unset.
                    latch?.countDown()
                }
                null
            }
            1-> {
                val target=target as DataSourceBitmapLoader
                return DataSourceBitmapLoader.a(target, argument as ByteArray)
            }
            2-> {
                val target=target as DataSourceBitmapLoader
                return DataSourceBitmapLoader.c(target, argument  as Uri)
            }
            else-> {
                val target=target as com.google.android.exoplayer2.upstream.DataSourceBitmapLoader
                com.google.android.exoplayer2.upstream.DataSourceBitmapLoader.a(target, argument as Uri)
            }

        }
    }
}
