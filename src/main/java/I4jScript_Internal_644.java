/*
 * Screen script that hides the Next and Cancel buttons through the wizard context; it returns no
 * value, so evaluate yields null.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.WizardContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_644 extends Script
{
    private static final long serialVersionUID = 1;
    
    // start inlined script
    private void eval(InstallerContext context, InstallerScreen component)
    throws Exception {
        // Both changes go through one WizardContext fetched once; the screen argument and the
        // other buttons are left untouched.
        WizardContext wizardContext = context.getWizardContext();
        wizardContext.setNextButtonVisible(false);
        wizardContext.setCancelButtonVisible(false);
    }
    
    // end inlined script
    protected Object evaluate(Object[] args) throws Exception {
        eval(
          (InstallerContext) args[0], (InstallerScreen) args[1]);
        return null;
    }
}
