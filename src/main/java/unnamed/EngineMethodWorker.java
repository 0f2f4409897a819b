package unnamed;

import it.taltazo.gui4engine.GSMEngine;

import java.lang.reflect.Method;

import javax.swing.SwingWorker;

/**
 * Runs one engine method, found by reflection, off the event thread; progress goes to 1 when it
 * starts and to 100 when it is done, and the result is the method's return value.
 */
public final class EngineMethodWorker extends SwingWorker {

    private final Method method;
    private final GSMEngine engine;
    private final Object[] args;

    public EngineMethodWorker(Method method, GSMEngine engine, Object[] args) {
        this.method = method;
        this.engine = engine;
        this.args = args;
    }

    @Override
    protected final Object doInBackground() throws Exception {
        setProgress(1);
        // An exception from the method arrives wrapped in InvocationTargetException; get() reports
        // it as an ExecutionException.
        return method.invoke(engine, args);
    }

    @Override
    protected final void done() {
        // done runs on the event thread after success, failure or cancellation.
        setProgress(100);
    }
}
