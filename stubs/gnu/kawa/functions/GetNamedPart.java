package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Stand-in for Kawa's GetNamedPart (obj:name): a method of an object, as a procedure. */
public class GetNamedPart {
    // Gives a procedure that calls the object's public method of that name with the arguments
    // it is applied to.
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object object = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] values) throws Throwable {
                    // Calls the first method matching name and count, without Kawa's choice among
                    // overloads by type.
                    for (Method method : object.getClass().getMethods()) {
                        if (method.getName().equals(name) && method.getParameterCount() == values.length) {
                            try {
                                return method.invoke(object, values);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(object.getClass().getName() + "." + name);
                }
            };
        }
    };
}
