// Stand-in for the ad SDK's remote config (not the real SDK): no config service is here, so
// config stays null and callers keep their defaults.
package net.talroro.ui;

public class AppConfig {
    public static AppConfig config;

    private AdSettings adSettings;

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public static class AdSettings {
        private ExitSettings exitSettings;

        public ExitSettings getExitSettings() {
            return exitSettings;
        }
    }

    public static class ExitSettings {
        private int delaySeconds;

        public int getDelaySeconds() {
            return delaySeconds;
        }
    }
}
