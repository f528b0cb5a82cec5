/*
 * True for a fresh installation whose directory is not flagged as long; updates always get false.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_596 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context, FormEnvironment formEnvironment) throws Exception {
        // This is the exact counterpart of the check that requires longInstallationDir to be true,
        // so at most one of the two holds for any run.
        return !context.isUpdateInstallation() && !context.getBooleanVariable("longInstallationDir"); //$NON-NLS-1$
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], (FormEnvironment)params[1]));
    }
}
