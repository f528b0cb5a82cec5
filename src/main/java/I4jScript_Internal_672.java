/*
 * Determines a version string. A JVM system property wins when it is set; otherwise the version
 * registered for the current installation directory is used, and an empty string when no
 * registration exists.
 */
import com.install4j.api.ApplicationRegistry;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_672 extends Script {
    private static final long serialVersionUID = 1L;

    private Object compute(InstallerContext _context, InstallAction _currentAction) throws Exception {
        // A set system property takes precedence over the registered version
        final String actualVersion = System.getProperty("jprofiler.actualVersion");
        // Any non-null property value, even an empty one, is returned at once and the registry is
        // never consulted.
        if (actualVersion != null) return actualVersion;

        // Looks up the registry by the installation directory from the context. A null result
        // means no application is registered there.
        ApplicationRegistry.ApplicationInfo applicationInfoByDir = ApplicationRegistry.getApplicationInfoByDir(_context.getInstallationDirectory());
        if (applicationInfoByDir != null) {
            return applicationInfoByDir.getVersion();
        }
        // Returns an empty string rather than null, so callers always receive a String.
        return "";
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
