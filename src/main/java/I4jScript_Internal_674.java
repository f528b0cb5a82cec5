/*
 * Condition for a text-pane form component that returns the boolean variable "upgrade" unchanged.
 * The form component, environment and text pane are passed in but not used.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import javax.swing.JTextPane;

public class I4jScript_Internal_674 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean compute(InstallerContext _context, FormComponent _formComponent, FormEnvironment _formEnvironment, JTextPane _textPane) throws Exception {
        return _context.getBooleanVariable("upgrade");
    }
    
    protected Object evaluate(Object [] args) throws Exception {
        // Argument order must be context, form component, form environment, text pane, to match
        // the four casts.
        return PrimitiveWrapper.wrap(compute((InstallerContext)args[0], (FormComponent)args[1], (FormEnvironment)args[2], (JTextPane)args[3]));
    }
}
