/*
 * Form action that hands the String variable "updaterDownloadFile" to Util.showPath and then
 * returns null.
 */
import com.install4j.api.Util;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_670 extends Script {
    private static final long serialVersionUID = 1L;

    private void run(InstallerContext _context, FormComponent _formComponent, FormEnvironment _formEnvironment) throws Exception {
        // The variable must be a String for the cast to succeed. The path is passed on without any
        // check that it exists.
        Util.showPath((String)_context.getVariable("updaterDownloadFile"));
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        run((InstallerContext)args[0], (FormComponent)args[1], (FormEnvironment)args[2]);
        // The action yields no value, so null is returned every time.
        return null;
    }
}
