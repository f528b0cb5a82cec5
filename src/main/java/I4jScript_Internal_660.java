/*
 * Returns true exactly when the "updateDescriptorEntry" variable is non-null, regardless of the
 * type of the stored value.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_660 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean compute(InstallerContext _context) throws Exception {
        // This if/else is the same as returning the comparison itself; an empty or wrongly typed
        // value still counts as set.
        if (_context.getVariable("updateDescriptorEntry") != null) {
            return true;
        } else {
            return false;
        }
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0]));
    }
}
