package com.zalrimex.thread;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs steps one after another, each on its own kind of thread. A step ends by calling
 * {@link #next(Object)}, which starts the following step with that value; a step that does not
 * call it ends the chain.
 * <pre>
 * Serializer.op(backgroundStep).addOp(mainThreadStep).next();
 * </pre>
 */
public class Serializer {

    /**
     * A step run on a background thread.
     */
    public abstract static class BackgroundOp<T> {
        public abstract void onNext(Serializer serializer, T value);
    }

    /**
     * A step run on the main thread.
     */
    public abstract static class MainThreadOp<T> {
        public abstract void onNext(Serializer serializer, T value);
    }

    private final List<Object> mOps = new ArrayList<>();
    private int mIndex;

    private Serializer() {
    }

    public static Serializer op(BackgroundOp<?> op) {
        return new Serializer().addOp(op);
    }

    public Serializer addOp(BackgroundOp<?> op) {
        mOps.add(op);
        return this;
    }

    public Serializer addOp(MainThreadOp<?> op) {
        mOps.add(op);
        return this;
    }

    /**
     * Starts the chain (the first step gets null).
     */
    public void next() {
        next(null);
    }

    /**
     * Runs the following step with value; does nothing after the last step.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void next(final Object value) {
        final Object op;
        synchronized (this) {
            if (mIndex >= mOps.size()) {
                return;
            }
            op = mOps.get(mIndex++);
        }
        if (op instanceof BackgroundOp) {
            Scheduler.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    ((BackgroundOp) op).onNext(Serializer.this, value);
                }
            });
        } else {
            Scheduler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ((MainThreadOp) op).onNext(Serializer.this, value);
                }
            });
        }
    }
}
