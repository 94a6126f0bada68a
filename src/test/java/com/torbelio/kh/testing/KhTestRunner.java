package com.torbelio.kh.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner with the server stand-in started first (so kh.server.url is set before the Application is
 * made), its classes loaded once outside the sandbox so that every test class shares the one server (Gson too, as
 * tests hand the server's tables Gson objects).
 * Use: {@code @RunWith(KhTestRunner.class)}.
 */
public class KhTestRunner extends RobolectricTestRunner {

    public KhTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        StandIn.server();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.torbelio.kh.server.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
