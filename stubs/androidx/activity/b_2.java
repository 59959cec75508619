/* Stand-in for the consent SDK, which cannot be had here: a form load's timeout; a form not loaded by then fails. */
package androidx.activity;

import o2.i_2;
import o2.j0_2;
import o2.j_2;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        i_2 listeners = ((j_2) target).i.getAndSet(null);
        if (listeners != null) {
            listeners.b.a(new j0_2(2, "Web view timed out."));
        }
    }
}
