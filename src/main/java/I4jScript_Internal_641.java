/*
 * Form-component script that moves the wizard one screen forward when it runs; it returns nothing,
 * so evaluate hands back null.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_641 extends Script
{
    private static final long serialVersionUID = 1;
    
    // start inlined script
    private void eval(InstallerContext context, FormComponent component,
     FormEnvironment env)
    throws Exception {
        
		// goForward gets a count of 1 and false for both flags; the component and the form
		// environment are never read.
		context.goForward(1, false, false);
    }
    
    // end inlined script
    protected Object evaluate(Object[] args) throws Exception {
        // Three arguments are expected, in this order: the context, the form component and the
        // form environment.
        eval(
          (InstallerContext) args[0], (FormComponent) args[1], (FormEnvironment) args[2]);
        return null;
    }
}
