/*
 * Uninstall-action condition that is true when the boolean variable removeLicense is set and the
 * uninstall is not part of an upgrade.
 */
import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_629 extends Script
{
    private static final long serialVersionUID = 1;
    
    // start inlined script
    private boolean eval(UninstallerContext context, UninstallAction component)
    throws Exception {
         // isUninstallForUpgrade is checked only when removeLicense is true; during an upgrade
         // uninstall the result is false even if removeLicense is set.
         return context.getBooleanVariable("removeLicense") && !context.isUninstallForUpgrade(); 
    }
    
    // end inlined script
    protected Object evaluate(Object[] args) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(
          (UninstallerContext) args[0], (UninstallAction) args[1]));
    }
}
