package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Kawa's Environment: a named table of symbols bound to values. */
public class Environment {
    private final String name;
    private final Map<Symbol, Object> values = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public boolean isBound(Symbol symbol) {
        return values.containsKey(symbol);
    }

    /**
     * An unbound symbol gives null here, whereas Kawa's Environment throws
     * UnboundLocationException.
     */
    public Object get(Symbol symbol) {
        return values.get(symbol);
    }

    public void put(Symbol symbol, Object value) {
        values.put(symbol, value);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
