// Stand-in of the Bukkit server API: its logger and plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }

    public static PluginManager getPluginManager() { return pluginManager; }

    public static class PluginManager {
        private final List<Listener> listeners = new ArrayList<>();

        public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

        /**
         * Unlike Bukkit, which logs a handler's exception and carries on, this stub throws it out,
         * wrapped in InvocationTargetException.
         */
        public void callEvent(Object event) throws ReflectiveOperationException {
            for (Listener listener : listeners)
                for (Method method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                        method.invoke(listener, event);
        }
    }
}
