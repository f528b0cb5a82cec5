/*
 * Screen script that takes the wizard context from the installer context and hides its Next and
 * Cancel buttons. It returns null.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.WizardContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_664 extends Script {
    private static final long serialVersionUID = 1L;

    private void run(InstallerContext _context, InstallerScreen _currentScreen) throws Exception {
        WizardContext wizardContext = _context.getWizardContext();
        // Both buttons are hidden, and nothing in this script shows them again. They stay hidden
        // until other code makes them visible.
        wizardContext.setNextButtonVisible(false);
        wizardContext.setCancelButtonVisible(false);
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        run((InstallerContext)args[0], (InstallerScreen)args[1]);
        return null;
    }
}
