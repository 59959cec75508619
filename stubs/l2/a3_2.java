/* Stand-in for the ads SDK, which cannot be had here: its background executor. */
package l2;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class a3_2 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
