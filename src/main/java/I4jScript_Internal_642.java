/*
 * Form-component condition that is true when the installer variable updaterComment holds a
 * non-empty string; the component, form environment and label are cast but never read.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

import javax.swing.JLabel;

public class I4jScript_Internal_642 extends Script
{
    private static final long serialVersionUID = 1;
    
    // start inlined script
    private boolean eval(InstallerContext context, FormComponent component,
     FormEnvironment env, JLabel label)
    throws Exception {
         
			// The variable must be a String: null throws NullPointerException and any other type
			// throws ClassCastException. An empty string gives false, while a single space gives
			// true, since the length is not trimmed.
			if (((String) context.getVariable("updaterComment")).length() > 0) {
				return true;
			}
			return false;
	
    }
    
    // end inlined script
    protected Object evaluate(Object[] args) throws Exception {
        // Four arguments are cast in a fixed order (context, component, environment, label), so a
        // shorter array throws before eval runs.
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(
          (InstallerContext) args[0], (FormComponent) args[1], (FormEnvironment) args[2], (JLabel) args[3]));
    }
}
