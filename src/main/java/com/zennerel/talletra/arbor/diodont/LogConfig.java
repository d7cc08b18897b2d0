/*
 * Plain settings filled by its Builder. Fields the builder never sets stay zero, false or null,
 * which means minimum level 0 and logcat output off.
 */
package com.zennerel.talletra.arbor.diodont;

/**
 * Log settings: minimum level, logcat switch, logcat style (0 plain, else boxed), method count, tag and file path.
 */
public class LogConfig {

    private int minLogLevel;
    private boolean enableLogcatLog;
    private int logcatStyle;
    private int methodCount;
    private String tag;
    private String filePath;

    public String getTag() {
        return tag;
    }

    public int getMinLogLevel() {
        return minLogLevel;
    }

    public int getLogcatStyle() {
        return logcatStyle;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public boolean isEnableLogcatLog() {
        return enableLogcatLog;
    }

    /**
     * The only change possible after building; TagDispatcher reads this switch on each record, so
     * it takes effect at once.
     */
    public void setEnableLogcatLog(boolean enableLogcatLog) {
        this.enableLogcatLog = enableLogcatLog;
    }

    public static class Builder {
        /**
         * The builder writes straight into one object, so build returns that same instance each
         * time and later builder calls still change it.
         */
        private final LogConfig config = new LogConfig();

        public Builder minLogLevel(int level) {
            config.minLogLevel = level;
            return this;
        }

        public Builder enableDbgLog(boolean enable) {
            config.enableLogcatLog = enable;
            return this;
        }

        public Builder setLogcatStyle(int style) {
            config.logcatStyle = style;
            return this;
        }

        public Builder setMethodCount(int count) {
            config.methodCount = count;
            return this;
        }

        public Builder setLogTag(String tag) {
            config.tag = tag;
            return this;
        }

        public Builder setFilePath(String path) {
            config.filePath = path;
            return this;
        }

        public LogConfig build() {
            return config;
        }
    }
}
