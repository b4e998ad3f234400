package gnu.expr;

/** Stand-in for Kawa's Language: the language whose rules the running code follows. */
public abstract class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
