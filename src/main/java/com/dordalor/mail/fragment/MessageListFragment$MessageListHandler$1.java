/*
 * A Runnable carries a message string and, when run, passes it to the fragment's updateFooter,
 * reached through the captured handler's mFragment.get(). Each constructor and run first check the
 * static $change field; when it is set, the work is handed to that object through _access$dispatch
 * instead of the local code. The second constructor and access$super let such replacement code
 * build instances and call the base Object methods on one by naming a signature string.
 */
package com.dordalor.mail.fragment;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MessageListFragment$MessageListHandler$1 implements Runnable {
    /**
     * When non-null, constructor and run calls are routed through this object; being static, one
     * value covers every instance.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MessageListFragment.MessageListHandler this$0;
    public final String val$message;

    public MessageListFragment$MessageListHandler$1(MessageListFragment.MessageListHandler this$0, String s) {
        // Reading the volatile field once keeps the null check and the dispatch on the same value
        // even if another thread changes it meanwhile.
        IncrementalChange change = $change;
        // The fields are assigned before any dispatch, so they hold the captured handler and
        // message whichever path runs.
        this.this$0 = this$0;
        val$message = s;
        if (change != null) {
            // Hand construction over to the reloaded class when a patch is active
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/dordalor/mail/fragment/MessageListFragment$MessageListHandler$1;Lcom/dordalor/mail/fragment/MessageListFragment$MessageListHandler;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, s, new Object[0]});
            // The first element returned by init$args is the argument array for init$body; slot 0
            // was passed as null and is replaced by this so the body works on the real instance.
            Object[] os1 = (Object[]) os[0];
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/dordalor/mail/fragment/MessageListFragment$MessageListHandler$1;Lcom/dordalor/mail/fragment/MessageListFragment$MessageListHandler;Ljava/lang/String;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
        } else {
            // The fragment can be absent at run time; then nothing is updated and the message is
            // dropped.
            MessageListFragment fragment = this$0.mFragment.get();
            if (fragment != null) {
                fragment.updateFooter(val$message);
            }
        }
    }

    // Picks the constructor to run by the hash of the signature passed in os[1]
    MessageListFragment$MessageListHandler$1(Object[] os, InstantReloadException e) {
        // os[1] holds the constructor signature; for the matching case, os[2] and os[3] supply the
        // handler and the message.
        String s = (String) os[1];
        switch (s.hashCode()) {
            case -1968665286:
                // java.lang.Object constructor: no fields are set
                this.this$0 = null;
                this.val$message = null;
                break;
            case -876588499:
                this.this$0 = (MessageListFragment.MessageListHandler) os[2];
                this.val$message = (String) os[3];
                break;
            default:
                // An unrecognised signature fails with the string, its hash and the class name in
                // the message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()),
                        "com/dordalor/mail/fragment/MessageListFragment$MessageListHandler$1"));
        }
    }

    /**
     * Static entry that runs Object's own implementation of the method named by s on o, with
     * arguments in os; int and boolean results are boxed, and void methods yield null.
     */
    public static Object access$super(MessageListFragment$MessageListHandler$1 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    // The timeout is read through Number, so any boxed numeric argument is
                    // accepted.
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/dordalor/mail/fragment/MessageListFragment$MessageListHandler$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException or CloneNotSupportedException leave
            // unwrapped, even though this method declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * These private wrappers expose super calls because access$super is static and cannot use
     * super itself.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
