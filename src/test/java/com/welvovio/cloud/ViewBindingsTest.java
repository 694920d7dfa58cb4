/*
 * Checks that every generated view binding class can inflate its layout under the app theme. A
 * layout that fails names its binding class in the failure.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.welvovio.cloud.databinding";
        // Finds the binding classes by listing the package's directory on the test class path.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        Arrays.sort(names);
        // The fixed count of 30 makes adding or removing a layout fail here until the count is
        // updated. Sorting gives the failures a stable order.
        assertEquals(30, names.length);

        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Cloud));
        for (String name : names) {
            String className = pkg + "." + name.replace(".class", "");
            View root;
            try {
                root = ((ViewBinding) Class.forName(className)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater)).getRoot();
            } catch (InvocationTargetException e) {
                throw new AssertionError(className, e.getCause());
            }
            assertNotNull(className, root);
        }
    }
}
