package gnu.kawa.functions;

/** Stand-in for Kawa's Format: formats a string, each ~A standing for the next argument. */
public class Format {
    public static String formatToString(int column, Object format, Object... args) {
        // Only ~A is replaced here, unlike Kawa's full set of format directives.
        String[] parts = format.toString().split("~A", -1);
        StringBuilder out = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            out.append(args[i - 1]).append(parts[i]);
        }
        return out.toString();
    }
}
