/*
 * In console mode, goes back one step in the screen history and then reports true. In GUI mode it
 * only reports true.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_665 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean compute(InstallerContext _context, InstallerScreen _currentScreen) throws Exception {
        if (_context.isConsole()) {
            // The history step happens only inside the console check, so GUI runs never navigate
            // here.
            _context.goBackInHistory(1);
        }
        return true;
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        // Arguments must be the context followed by the current screen.
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0], (InstallerScreen)args[1]));
    }
}
