/*
 * Reads the UpdateDescriptor stored in the "updateDescriptor" variable and returns its possible
 * update entry as the action's value.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.update.UpdateDescriptor;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_652 extends Script {
    private static final long serialVersionUID = 1L;

    private Object compute(InstallerContext _context, InstallAction _currentAction) throws Exception {
        // Throws NullPointerException if the variable is unset and ClassCastException if it holds
        // another type. A null result from getPossibleUpdateEntry is handed to wrap unchanged.
        return ((UpdateDescriptor)_context.getVariable("updateDescriptor")).getPossibleUpdateEntry();
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
