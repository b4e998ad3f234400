package kawa.lang;

import gnu.mapping.Procedure;

/** Stand-in for Kawa's Promise (delay): a thunk whose value is computed once, when forced. */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
