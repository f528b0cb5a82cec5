// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.runtime.installer.platform.win32;

import java.util.HashMap;
import java.util.Map;

/** The Windows service manager is a host of its own: here an in-memory table of services (name -> binary path). */
public class Win32Services {

    private static final Map<String, String> services = new HashMap<>();

    public static void installService(String name, String binary) {
        services.put(name, binary);
    }

    public static String getServiceBinary(String name) throws ServiceException {
        String binary = services.get(name);
        if (binary == null) {
            throw new ServiceException("unknown service " + name);
        }
        return binary;
    }

    public static void stopService(String name) throws ServiceException {
        getServiceBinary(name);
        // Only prints and stops nothing, unlike Windows, where stopping ends the running service.
        System.out.println("service stopped: " + name);
    }

    public static void uninstallService(String name) throws ServiceException {
        getServiceBinary(name);
        services.remove(name);
        System.out.println("service removed: " + name);
    }

    public static class ServiceException extends Exception {
        public ServiceException(String message) {
            super(message);
        }
    }
}
