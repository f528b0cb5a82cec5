/*
 * Negates both sys.confirmedUpdateInstallation and simpleInstallation and requires both negations
 * to hold.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_603 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context, InstallerScreen screen) throws Exception {
        // A confirmed update gives false, a fresh simple install gives false, and only the case
        // with both variables false gives true.
        return !context.getBooleanVariable("sys.confirmedUpdateInstallation") && !context.getBooleanVariable("simpleInstallation");
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], (InstallerScreen)params[1]));
    }
}
