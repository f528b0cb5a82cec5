// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.api;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/** The installations on this machine, as the runner registers them. */
public class ApplicationRegistry {

    private static final Map<Path, ApplicationInfo> installations = new HashMap<>();

    public static void register(File installationDirectory, String version) {
        installations.put(key(installationDirectory), new ApplicationInfo(version));
    }

    /** The installation in this directory, or null when none is registered there. */
    public static ApplicationInfo getApplicationInfoByDir(File installationDirectory) {
        return installations.get(key(installationDirectory));
    }

    private static Path key(File directory) {
        return directory.getAbsoluteFile().toPath().normalize();
    }

    public static class ApplicationInfo {
        private final String version;

        ApplicationInfo(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }
    }
}
