/* Stand-in for the consent SDK, which cannot be had here: the stored consent status (key consent_status: 0 unknown, 1 not required, 2 required,
 * 3 obtained) and the executor that requests run on. */
package c1;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class k_2 {
    public final SharedPreferences b;
    public final Executor e;

    public k_2(Context context) {
        b = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        e = context.getMainExecutor();
    }
}
