/*
 * Returns true when the updater launch choice is the first option, index 0, and the installation
 * is not an archive.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_589 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context) throws Exception {
        // The variable is cast to Integer and unboxed, so it must already be set; a null value
        // would throw instead of returning false.
        if (((Integer) context.getVariable("updaterLaunchSelection")).intValue() == 0 && !context.getBooleanVariable("isArchive")) { //$NON-NLS-1$ //$NON-NLS-2$
            return true;
        }
        return false;
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0]));
    }
}
