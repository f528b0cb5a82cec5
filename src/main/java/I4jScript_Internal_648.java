/*
 * Picks launch arguments by installer mode. Unattended mode gets a three-element array, console
 * mode gets the single string "-c", and any other mode gets an empty string.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_648 extends Script {
    private static final long serialVersionUID = 1L;

    private Object compute(InstallerContext _context, InstallAction _currentAction) throws Exception {
        // Unattended is tested first, so a run that is both unattended and console gets the array,
        // not "-c".
        if (_context.isUnattended()) {
            // The return type is Object, so callers receive either a String[] or a String and must
            // handle both forms.
            return new String[] { "-q", "-wait", "20" };
        } else if (_context.isConsole()) {
            return "-c";
        } else {
            return "";
        }
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0], (InstallAction)args[1]));
    }
}
