package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/** Stand-in for Kawa's kawa.lib.lists: cons, the car/cdr family and reverse. */
public class lists {
    public static final Procedure car = new Part(0, true);
    public static final Procedure cdr = new Part(1, false);
    public static final Procedure cadr = new Part(1, true);
    public static final Procedure caddr = new Part(2, true);
    public static final Procedure cadddr = new Part(3, true);

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = new Pair(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    // Takes the cdr `cdrs` times, then the car if `car`.
    private static class Part extends Procedure {
        private final int cdrs;
        private final boolean car;

        Part(int cdrs, boolean car) {
            this.cdrs = cdrs;
            this.car = car;
        }

        /**
         * Extra arguments are ignored and a non-pair gives ClassCastException in this stub, unlike
         * Kawa, which throws WrongArguments or WrongType.
         */
        @Override
        public Object applyN(Object[] args) {
            Object rest = args[0];
            for (int i = 0; i < cdrs; i++) {
                rest = ((Pair) rest).getCdr();
            }
            return car ? ((Pair) rest).getCar() : rest;
        }
    }
}
