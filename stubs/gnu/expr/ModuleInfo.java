package gnu.expr;

import java.util.Map;
import java.util.HashMap;

/** Stand-in for Kawa's ModuleInfo: keeps the running instance of each module class. */
public class ModuleInfo {
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    public static synchronized void register(Object module) {
        instances.put(module.getClass(), module);
    }
}
