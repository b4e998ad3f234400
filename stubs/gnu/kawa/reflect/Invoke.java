package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/** Stand-in for Kawa's Invoke (make): constructs an object of a class given by its name. */
public class Invoke {
    // make(type-name, args...) calls the public constructor that takes these arguments.
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            Object[] values = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : type.getConstructors()) {
                if (fits(constructor.getParameterTypes(), values)) {
                    try {
                        return constructor.newInstance(values);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException(type.getName() + " has no constructor for " + Arrays.toString(values));
        }
    };

    /**
     * An exact instance test means a primitive parameter never matches and a null argument fits no
     * parameter, whereas Kawa's make converts arguments to the parameter types.
     */
    private static boolean fits(Class<?>[] types, Object[] values) {
        if (types.length != values.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (!types[i].isInstance(values[i])) {
                return false;
            }
        }
        return true;
    }
}
