/*
 * Inflates every view binding class in app.ui.binding under Robolectric and collects each failure,
 * so one run reports all broken layouts at once.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.hkbenyue.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every binding of the package inflates its own layout and finds each view it binds. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Finds the compiled binding classes through AboutBinding's class file; this needs the
        // classes as files in a directory, not inside a jar.
        File dir = new File(AboutBinding.class.getResource("AboutBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            // Names ending in Binding2 are included as well.
            if (!file.endsWith("Binding.class") && !file.endsWith("Binding2.class")) {
                continue;
            }
            count++;
            String name = file.substring(0, file.length() - ".class".length());
            try {
                Class.forName("app.ui.binding." + name).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Only exceptions thrown by inflate itself are collected; a lookup or access
                // failure fails the test at once.
                failed.add(name + ": " + e.getCause());
            }
        }
        // The expected count stops the test passing with nothing checked if the scan finds fewer
        // classes.
        assertEquals(117, count);
        assertEquals("", String.join("\n", failed));
    }
}
