/*
 * Decides whether the chosen installation directory path counts as long, using a length limit that
 * depends on the operating system.
 */
import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_585 extends Script {
    private static final long serialVersionUID = 1L;

    private Object eval(InstallerContext context, InstallAction action) throws Exception {
        // 25 is the limit for platforms other than Windows and macOS, for example Linux.
        int maxLength = 25;
        if (Util.isWindows()) {
            maxLength = 40;
        } else if (Util.isMacOS()) {
            maxLength = 30;
        }
        // The test is inclusive: on Windows a 40-character path already gives true, while a
        // 39-character path gives false.
        if (context.getInstallationDirectory().getPath().length() >= maxLength) {
            return true;
        }
        return false;
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], (InstallAction)params[1]));
    }
}
