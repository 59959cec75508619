/* Stand-in for the ads SDK, which cannot be had here: the holder of the remote flag reader. */
package v1;

import l2.o_2;

public final class m_2 {
    public static final m_2 d = new m_2();
    public final o_2 c = new o_2();
}
