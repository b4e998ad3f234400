/*
 * Routes each call on one of Player's ModuleMethods to the Java code behind it. The choice rests
 * on the method's selector number and on how many arguments the call carries: apply0, apply1,
 * apply2 or apply4. Zero-argument selectors reach static lambdas and Player's handlers for events
 * without arguments. The other arities reach the form-environment, registration, error and
 * event-dispatch methods, and the handlers that take one argument. Every instance case goes
 * through $main, so that field must hold the Player before such a call. Void methods answer
 * Values.empty and boolean ones a Boolean constant, so each call yields an Object for the Scheme
 * side.
 */
package valvadex.ai_bsandipbarman.Live_tvnew;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The Kawa frame of the Player screen: runs each of Player's ModuleMethods, told apart by their
 * selectors (see Player's constructor). Thunk N runs lambda N+1.
 */
public class Player$frame extends ModuleBody {
    /**
     * The Player whose instance methods the cases call. While it is null, any case that goes
     * through it throws NullPointerException; only the static lambda cases work without it.
     */
    public Player $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors 30 and 39 are missing from this run because their handlers take one argument,
        // so they sit in apply1.
        switch (method.selector) {
            case 18: return Player.lambda2();
            // $define returns nothing, so Values.empty is handed back as the Scheme "no values"
            // result; the other void cases below do the same.
            case 19: $main.$define(); return Values.empty;
            case 20: return Player.lambda3();
            case 21: return Player.lambda4();
            case 22: return $main.Player$Initialize();
            case 23: return $main.Player$BackPressed();
            case 24: return Player.lambda5();
            case 25: return Player.lambda6();
            case 26: return Player.lambda7();
            case 27: return Player.lambda8();
            case 28: return Player.lambda9();
            case 29: return Player.lambda10();
            case 31: return Player.lambda11();
            case 32: return Player.lambda12();
            case 33: return $main.MaxBanner1$AdLoaded();
            case 34: return Player.lambda13();
            case 35: return Player.lambda14();
            case 36: return $main.EXO_Player1$VideoClose();
            case 37: return $main.EXO_Player1$onAppPause();
            case 38: return $main.EXO_Player1$onAppResume();
            case 40: return Player.lambda15();
            case 41: return Player.lambda16();
            case 42: return $main.MaxInterstitial1$AdHidden();
            // A selector not listed here, or listed under another arity, falls through to
            // ModuleBody's own handling.
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object a) throws Throwable {
        switch (method.selector) {
            // The argument arrives as a plain Object. The cases below that cast it (Bundle,
            // Symbol) throw ClassCastException if the caller passes another type.
            case 1: return $main.getSimpleName(a);
            case 2: $main.onCreate((Bundle) a); return Values.empty;
            case 3: $main.androidLogForm(a); return Values.empty;
            case 5: return $main.lookupInFormEnvironment((Symbol) a);
            // The primitive result is boxed to the shared Boolean constants rather than a new
            // Boolean.
            case 7: return $main.isBoundInFormEnvironment((Symbol) a) ? Boolean.TRUE : Boolean.FALSE;
            case 12: $main.addToFormDoAfterCreation(a); return Values.empty;
            case 13: $main.sendError(a); return Values.empty;
            case 14: $main.processException(a); return Values.empty;
            case 30: return $main.WebViewer1$PageLoaded(a);
            case 39: return $main.Notifier1$AfterChoosing(a);
            default: return super.apply1(method, a);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        switch (method.selector) {
            case 4: $main.addToFormEnvironment((Symbol) a, b); return Values.empty;
            // Selector 5 also appears in apply1, so the same ModuleMethod accepts one or two
            // arguments. The one-argument call uses the single-parameter overload, and this call
            // passes b as the second argument.
            case 5: return $main.lookupInFormEnvironment((Symbol) a, b);
            case 8: $main.addToGlobalVarEnvironment((Symbol) a, b); return Values.empty;
            case 9: $main.addToEvents(a, b); return Values.empty;
            case 11: $main.addToGlobalVars(a, b); return Values.empty;
            case 17: return $main.lookupHandler(a, b);
            default: return super.apply2(method, a, b);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
        switch (method.selector) {
            case 10: $main.addToComponents(a, b, c, d); return Values.empty;
            // The four arguments are cast to the event's component, two strings and the Object[]
            // of event arguments; a mismatch throws ClassCastException.
            case 15: return $main.dispatchEvent((Component) a, (String) b, (String) c, (Object[]) d)
                    ? Boolean.TRUE : Boolean.FALSE;
            // Only the Boolean.FALSE constant counts as false, by Scheme truth. For example, c =
            // Boolean.TRUE, c = "x" or c = null all pass true, and only c = Boolean.FALSE passes
            // false.
            case 16: $main.dispatchGenericEvent((Component) a, (String) b, c != Boolean.FALSE, (Object[]) d);
                return Values.empty;
            default: return super.apply4(method, a, b, c, d);
        }
    }
}
