/*
 * Makes the label that raised the event bold, keeping its current font family and size.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

import java.awt.Font;
import javax.swing.JLabel;

public class I4jScript_Internal_597 extends Script {
    private static final long serialVersionUID = 1L;

    private void eval(InstallerContext context, FormComponent formComponent, FormEnvironment formEnvironment, JLabel eventSource) throws Exception {
        // deriveFont returns a new Font, so it must be set back on the label for the change to
        // show.
        eventSource.setFont(eventSource.getFont().deriveFont(Font.BOLD));
    }

    protected Object evaluate(Object[] params) throws Exception {
        eval((InstallerContext)params[0], (FormComponent)params[1], (FormEnvironment)params[2], (JLabel)params[3]);
        // No result is produced, so null is returned.
        return null;
    }
}
