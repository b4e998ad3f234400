package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kawa.standard.Scheme;

/**
 * Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): what a compiled
 * screen calls to reach its components (looked up by name in the current form's environment,
 * each argument coerced by its type symbol) and the YAIL primitives it uses.
 */
public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static Object $Stthis$Mnform$St = null;
    // A built app, not the live-testing companion.
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 1, "string-contains", 8194);
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-equal?", 8194);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 4, "make-yail-list", -4096);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 5, "close-screen", 0);

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1: return args[0].toString().contains(args[1].toString()) ? Boolean.TRUE : Boolean.FALSE;
            case 2: return ((Form) $Stthis$Mnform$St).getStartValue();
            case 3: return yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
            case 4: return LList.makeList(args, 0);
            case 5: ((Form) $Stthis$Mnform$St).finish(); return null;
            default: return super.applyN(method, args);
        }
    }

    // The module's definitions are made when the class loads; running its body again changes nothing.
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        return ((Form) $Stthis$Mnform$St).lookupInFormEnvironment(name);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    // Calls the component's public method of that name taking as many arguments, each coerced by its type.
    public static Object callComponentMethod(Object component, Object name, LList args, LList types)
            throws Throwable {
        Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name.toString()) && method.getParameterCount() == args.size()) {
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = coerce(args.get(i), types.get(i), method.getParameterTypes()[i]);
                }
                try {
                    return method.invoke(target, values);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        return signalRuntimeError("No method " + name + " of " + args.size() + " arguments in " + component,
                "Runtime Error");
    }

    // number: the parameter's kind of number (a designer colour's intValue is its ARGB int);
    // text: its text; component: the component bound to a name; boolean, list (an LList is a
    // java.util.List) and any: the value itself.
    private static Object coerce(Object value, Object type, Class<?> parameter) {
        switch (type.toString()) {
            case "number":
                // A text such as "5" fails this cast here; App Inventor's coercion reads it as a
                // number.
                Number number = (Number) value;
                if (parameter == int.class) {
                    return number.intValue();
                } else if (parameter == long.class) {
                    return number.longValue();
                } else if (parameter == float.class) {
                    return number.floatValue();
                } else if (parameter == double.class) {
                    return number.doubleValue();
                }
                return number;
            case "text":
                return value == null ? null : value.toString();
            case "component":
                return value instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) value) : value;
            default:
                return value;
        }
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name)
            throws Throwable {
        Object[] values = args.toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], types.get(i), Object.class);
        }
        return primitive.applyN(values);
    }

    // Numbers (or texts of numbers) by their value, anything else by its text.
    private static boolean yailEqual(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        Double x = asNumber(a);
        Double y = asNumber(b);
        return x != null && y != null ? x.equals(y) : a.toString().equals(b.toString());
    }

    private static Double asNumber(Object value) {
        try {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // The values components hand to the blocks (texts here) are already YAIL values.
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        // Plain text of the value here; App Inventor's shows lists in its own display form.
        return String.valueOf(value);
    }

    // The REPL branches: the live form's environments are its compiled fields.
    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        ((Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment")).put(name, value);
        return null;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        ((Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment")).put(name, value);
        return null;
    }

    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init)
            throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) container));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
        }
        return component;
    }
}
