package com.selranex.donailand;

import androidx.work.impl.WorkManagerImpl;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/**
 * Android starts WorkManager once per process, from its manifest provider; here each test has a
 * new application whose providers start again, and the second start would throw "WorkManager is
 * already initialized". Forgetting the instance before each test (a rule runs before JobSupport
 * starts the providers) and after it lets each start make its own.
 */
public class FreshWorkManager extends ExternalResource {
    private static void forget() throws ReflectiveOperationException {
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
    }

    @Override
    protected void before() throws ReflectiveOperationException {
        forget();
    }

    @Override
    protected void after() {
        try {
            forget();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
