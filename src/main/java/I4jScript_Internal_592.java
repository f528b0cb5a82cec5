/*
 * Asks the platform to show the file path stored in the downloadFile installer variable, as a form
 * component action that produces no value.
 */
import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_592 extends Script {
    private static final long serialVersionUID = 1L;

    private void eval(InstallerContext context, FormComponent formComponent, FormEnvironment formEnvironment) throws Exception {
        // downloadFile is set by the script that chooses the download source, so that script must
        // run first; the cast expects a String.
        Util.showPath((String) context.getVariable("downloadFile")); //$NON-NLS-1$
    }

    protected Object evaluate(Object[] params) throws Exception {
        eval((InstallerContext)params[0], (FormComponent)params[1], (FormEnvironment)params[2]);
        // Returns null because the action has no result.
        return null;
    }
}
