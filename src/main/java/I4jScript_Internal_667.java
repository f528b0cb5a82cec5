/*
 * True only if the Integer "updaterLaunchSelection" is 0 and the boolean variable "isArchive" is
 * false; otherwise false.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_667 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean compute(InstallerContext _context) throws Exception {
        // Because && short-circuits, "isArchive" is read only when the selection is 0. A null
        // selection throws NullPointerException during unboxing.
        if (((Integer)_context.getVariable("updaterLaunchSelection")).intValue() == 0 && !_context.getBooleanVariable("isArchive")) {
            return true;
        }
        return false;
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0]));
    }
}
