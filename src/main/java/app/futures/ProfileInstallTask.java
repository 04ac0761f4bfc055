/*
 * A Runnable with two modes, both using the same Context. Mode 0 creates a one-thread pool and
 * submits a new mode-1 task to it. Any other mode calls ProfileInstaller.b directly on the current
 * thread.
 */
package app.futures;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallTask implements Runnable {

  /**
   * Only 0 causes the hand-off; every other value takes the direct path.
   */
  public final int mMode;

  public final Context mContext;

  public ProfileInstallTask(Context context, int i) {
    mMode = i;
    mContext = context;
  }

  @Override
  public final void run() {
    // Mode 0 hands the work to a single background thread, which runs it in mode 1.
    if (mMode != 0) {
      ProfileInstaller.b(mContext, new androidx.media3.exoplayer.offline.a_2(), ProfileInstaller.a, false);
      return;
    }
    // With a core size of 0 and a keep-alive of 0 ms, the single worker thread ends once its one
    // task finishes.
    ThreadPoolExecutor threadPool =
        new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    threadPool.execute(new ProfileInstallTask(mContext, 1));
  }
}
