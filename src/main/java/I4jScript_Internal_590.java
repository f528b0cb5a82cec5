/*
 * Chooses extra command-line arguments to match how the installer is running: unattended runs get
 * an array of three arguments, console runs a single string, and graphical runs an empty string.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_590 extends Script {
    private static final long serialVersionUID = 1L;

    private Object eval(InstallerContext context, InstallAction action) throws Exception {
        // Unattended is tested first, so a run that is both unattended and console still gets the
        // array.
        if (context.isUnattended()) {
            return new String[] {"-q", "-wait", "20"};
        } else if (context.isConsole()) {
            return "-c";
        } else {
            return "";
        }
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], (InstallAction)params[1]));
    }
}
