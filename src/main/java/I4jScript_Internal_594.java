/*
 * Screen hook that sets the simpleInstallation variable from the chosen installation type and
 * always returns true.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_594 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context, InstallerScreen screen, FormEnvironment formEnvironment) throws Exception {
        // When longInstallationDir is true the type is read from installationTypeLongDir instead,
        // so only one of the two choices counts.
        String varName = "installationType"; //$NON-NLS-1$
        if (context.getBooleanVariable("longInstallationDir")) { //$NON-NLS-1$
            varName = "installationTypeLongDir"; //$NON-NLS-1$
        }
        // simpleInstallation is true only for a fresh installation whose chosen type is exactly
        // simple, and any update forces it to false. The screen conditions that test this variable
        // need it set first.
        context.setVariable("simpleInstallation", !context.isUpdateInstallation() && "simple".equals(context.getVariable(varName))); //$NON-NLS-1$ //$NON-NLS-2$
        return true;
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], (InstallerScreen)params[1], (FormEnvironment)params[2]));
    }
}
