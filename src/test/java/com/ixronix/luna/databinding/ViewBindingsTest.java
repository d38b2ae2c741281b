package com.ixronix.luna.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every binding class in the build inflates its layout, and its bind finds each bound view with the
 * class it declares (bind throws on a missing id or a view of another class).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        LayoutInflater inflater = LayoutInflater.from(context);

        List<String> failures = new ArrayList<>();
        List<Class<?>> bindings = bindingClasses();
        for (Class<?> binding : bindings) {
            try {
                ViewBinding result = inflate(binding, inflater, new FrameLayout(context));
                check(result, failures);
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(bindings.size() > 0);
        assertTrue(failures.size() + " of " + bindings.size() + " failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static ViewBinding inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent)
            throws ReflectiveOperationException {
        try {
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            // Merge layouts: the views go straight into the parent, which becomes the root.
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent);
        }
    }

    private static void check(ViewBinding binding, List<String> failures) throws IllegalAccessException {
        String name = binding.getClass().getSimpleName();
        if (binding.getRoot() == null) failures.add(name + ": no root");
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            Object value = field.get(binding);
            if (!field.getType().isInstance(value)) {
                failures.add(name + "." + field.getName() + ": " + value + " is not a " + field.getType().getName());
            } else if (value instanceof ViewBinding) {
                check((ViewBinding) value, failures);
            }
        }
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        String pkg = ViewBindingsTest.class.getPackage().getName();
        // The output folder can be on the class path twice, so names are collected in a set.
        Set<String> names = new TreeSet<>();
        Enumeration<URL> dirs = ViewBindingsTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            String[] files = new File(dirs.nextElement().toURI()).list();
            if (files != null) names.addAll(Arrays.asList(files));
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String file : names) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - ".class".length()));
            if (ViewBinding.class.isAssignableFrom(type)) classes.add(type);
        }
        return classes;
    }
}
