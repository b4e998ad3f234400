package gnu.mapping;

import gnu.lists.Consumer;

/** Stand-in for Kawa's Values: several (here: no) results of one expression. */
public class Values {
    public static final Values empty = new Values();

    // The empty result writes nothing; any other value is written as one.
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
