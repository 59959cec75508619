/* Stand-in for the consent SDK, which cannot be had here: the form loader: b holds the form page that the last request got, a makes the builder. */
package o2;

import androidx.appcompat.widget.z_2;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public final f0_2 a;
    public final AtomicReference<l> b = new AtomicReference<l>();

    public k_2(d_2 component) {
        a = () -> new z_2(component);
    }
}
