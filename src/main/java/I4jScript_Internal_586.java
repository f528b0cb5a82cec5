/*
 * Returns true only for a graphical run of a 32-bit Java runtime on 64-bit Windows; console and
 * unattended runs always get false.
 */
import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_586 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context) throws Exception {
        // The data model property is compared from the literal side, so a missing property yields
        // null and the check is simply false.
        if (Util.is64BitWindows() && "32".equals(System.getProperty("sun.arch.data.model")) && !context.isConsole() && !context.isUnattended()) { //$NON-NLS-1$ //$NON-NLS-2$
            return true;
        }
        return false;
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0]));
    }
}
