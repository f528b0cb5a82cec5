/*
 * Returns the download URL of the entry in "updateDescriptorEntry" as a string, using
 * URL.toExternalForm.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.update.UpdateDescriptorEntry;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_658 extends Script {
    private static final long serialVersionUID = 1L;

    private Object compute(InstallerContext _context, InstallAction _currentAction) throws Exception {
        // Three calls are chained here. A null variable throws NullPointerException on getURL, and
        // a null URL throws it on toExternalForm, so both must be set for a result.
        return ((UpdateDescriptorEntry)_context.getVariable("updateDescriptorEntry")).getURL().toExternalForm();
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
