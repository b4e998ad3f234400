package gnu.kawa.functions;

import java.util.Objects;

/** Stand-in for Kawa's IsEqual (equal?): same value; strings of any kind by their characters. */
public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        return Objects.equals(a, b);
    }
}
