package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/** Stand-in for Kawa's CallContext: the calling thread's state, here where results are written. */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer = VoidConsumer.instance;

    public static CallContext getInstance() {
        return current.get();
    }
}
