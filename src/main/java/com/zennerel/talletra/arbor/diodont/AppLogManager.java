package com.zennerel.talletra.arbor.diodont;

/**
 * Holds the log settings and the dispatcher that {@link LogFacade} writes through.
 */
public final class AppLogManager {

    private static LogConfig appLogConfig = new LogConfig.Builder().build();

    public static TagDispatcher S_LOG_DISPATCHER = new TagDispatcher(appLogConfig);

    public static LogConfig getAppLogConfig() {
        return appLogConfig;
    }

    public static void init(LogConfig config) {
        appLogConfig = config;
        S_LOG_DISPATCHER = new TagDispatcher(config);
    }

    public static void reInit(LogConfig config) {
        init(config);
    }
}
