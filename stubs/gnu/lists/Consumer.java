package gnu.lists;

/** Stand-in for Kawa's Consumer: where the values of an expression are written. */
public interface Consumer {
    void writeObject(Object value);
}
