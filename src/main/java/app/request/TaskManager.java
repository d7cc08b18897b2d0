package app.request;

import app.core.EventCallback;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import ui.ViewManager;

/**
 * The overlay SDK's tasks: a prompt ({@link EventCallback}) runs as a task, shown by {@link ViewManager},
 * until its timeout or until the host resumes.
 */
public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private boolean started;
    private EventCallback task;
    private final Runnable timeout = this::resume;

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public boolean isAttached() {
        return started && ViewManager.getInstance().isAttached();
    }

    public void attach(EventCallback callback) {
        resume();
        task = callback;
        ViewManager.getInstance().attach(callback);
        if (callback.getTimeout() > 0) {
            TaskExecutor.getInstance().postToMainThreadDelayed(timeout, callback.getTimeout());
        }
    }

    public boolean hasTasks() {
        return task != null;
    }

    /** Ends the running task and closes its prompt. */
    public void resume() {
        TaskExecutor.getInstance().getMainHandler().removeCallbacks(timeout);
        if (task != null) {
            task = null;
            ViewManager.getInstance().resume();
        }
    }
}
