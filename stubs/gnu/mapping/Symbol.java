package gnu.mapping;

/** Stand-in for Kawa's Symbol: a name, compared by identity once interned. */
public abstract class Symbol {
    protected final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
