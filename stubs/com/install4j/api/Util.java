// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.api;

/** Reads the system properties at each call, so that -Dos.name=... picks the platform. */
public class Util {

    public static String getUserHome() {
        return System.getProperty("user.home");
    }

    public static boolean isWindows() {
        return System.getProperty("os.name", "").startsWith("Windows");
    }

    public static boolean isMacOS() {
        return System.getProperty("os.name", "").startsWith("Mac");
    }

    /** A 64-bit Windows, whatever the bitness of this JVM. */
    public static boolean is64BitWindows() {
        return isWindows() && (System.getProperty("os.arch", "").endsWith("64") || System.getenv("PROCESSOR_ARCHITEW6432") != null);
    }

    /** Windows with os.version 6.1 or more. */
    public static boolean isAtLeastWindows7() {
        if (!isWindows()) {
            return false;
        }
        String[] version = System.getProperty("os.version", "0").split("\\.");
        int major = Integer.parseInt(version[0]);
        int minor = version.length > 1 ? Integer.parseInt(version[1]) : 0;
        return major > 6 || (major == 6 && minor >= 1);
    }

    /** install4j opens a file manager; the stand-in prints the path. */
    public static void showPath(String path) {
        System.out.println("show path: " + path);
    }

    public static void logInfo(Object source, String message) {
        System.out.println("log: " + source.getClass().getName() + ": " + message);
    }
}
