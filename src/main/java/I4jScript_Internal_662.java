/*
 * Condition for a labelled form component. It is true when the String variable "updaterComment" is
 * non-empty and false when it is the empty string.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import javax.swing.JLabel;

public class I4jScript_Internal_662 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean compute(InstallerContext _context, FormComponent _formComponent, FormEnvironment _formEnvironment, JLabel _label) throws Exception {
        // A null variable throws NullPointerException and a non-String value throws
        // ClassCastException, so the variable must already hold a String. Example: "Bug fixes" has
        // length 9 and gives true; "" gives false.
        if (((String)_context.getVariable("updaterComment")).length() > 0) {
            return true;
        } else {
            return false;
        }
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0], (FormComponent)args[1], (FormEnvironment)args[2], (JLabel)args[3]));
    }
}
