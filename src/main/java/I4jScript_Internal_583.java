/*
 * Clears the selection of every installation component marked as downloaded, then reports success,
 * so later steps see only components that are not downloaded as selected.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallationComponentSetup;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_583 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        for (InstallationComponentSetup comp : context.getInstallationComponents()) {
            // Components that are not downloaded keep the selection they already had; nothing here
            // turns a selection on.
            if (comp.isDownloaded()) {
                comp.setSelected(false);
            }
        }
        // Returns true even when no component changed, so this step never reports failure.
        return true;
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], (InstallAction)params[1]));
    }
}
