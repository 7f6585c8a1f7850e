// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    // plugin.yml's "key: value" lines read as properties; "main" names the class to create.
    public Plugin loadPlugin() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Properties description = new Properties();
        description.load(loader.getResourceAsStream("plugin.yml"));
        return (Plugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance();
    }

    /**
     * Bukkit skips plug-ins already enabled.
     */
    public void enablePlugin(Plugin plugin) { plugin.onEnable(); }

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    /**
     * Reflection order instead of priorities, and handler errors are rethrown where Bukkit logs
     * them.
     */
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
