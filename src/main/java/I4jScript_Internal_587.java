/*
 * Tests whether the installer variable downloadQuestion holds exactly the string yes.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_587 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context) throws Exception {
        // Calling equals on the literal keeps an unset variable from throwing; any other value,
        // including Yes in a different case, gives false.
        return "yes".equals(context.getVariable("downloadQuestion")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0]));
    }
}
