package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Kawa's Scheme: the Scheme language, with apply and the applying of a procedure. */
public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    // (apply proc a ... list): proc gets a ... and then the elements of list.
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> values = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            values.addAll((LList) args[args.length - 1]);
            return ((Procedure) args[0]).applyN(values.toArray());
        }
    };

    // (proc a ...): the first argument applied to the rest.
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Only procedures can be applied here; Kawa's also applies sequences, as indexing.
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
