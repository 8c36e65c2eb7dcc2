package fr.pcsoft.wdjava.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** The main thread's Handler, and the dispatch of its messages inside a running event. */
public class AppHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() { return HANDLER; }

    /**
     * On the main thread, dispatches its messages one by one until fin is true; with auRepos it
     * stops as well as soon as none is due. Returns fin's last answer.
     */
    public static boolean traiterMessages(BooleanSupplier fin, boolean auRepos) {
        MessageQueue q = Looper.myQueue();
        try {
            Method suivant = MessageQueue.class.getDeclaredMethod("next");
            suivant.setAccessible(true);
            while (!fin.getAsBoolean()) {
                if (auRepos && q.isIdle()) return false;
                Message m = (Message) suivant.invoke(q);
                if (m == null) break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("File des messages inaccessible", e);
        }
        return fin.getAsBoolean();
    }
}
