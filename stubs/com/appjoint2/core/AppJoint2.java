// Stand-in for AppJoint2 (com.appjoint2.core): router service lookup and module application lifecycle.
package com.appjoint2.core;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * No build-time transform exists here, so the services and module applications come from the
 * class path resource {@value #REGISTRY} (src/main/resources): each key is a router interface
 * name and its value the implementation class; the key "modules" lists the module application
 * classes, comma separated, in start order. A class named there that is not in the build is
 * skipped: its service looks up as null and its module is not started.
 *
 * {@link #service(Class)} looks a service up. Each implementation is created once per
 * application, on its first lookup. {@link #get()} gives the object the application forwards its
 * lifecycle to: {@code attachBaseContext(base)} creates the module applications and attaches the
 * base context to them, {@code onCreate()} runs their onCreate, and {@code onConfigurationChanged},
 * {@code onLowMemory}, {@code onTerminate}, {@code onTrimMemory} pass those calls on.
 */
public final class AppJoint2 {
    static final String REGISTRY = "appjoint2.properties";
    private static final String TAG = "AppJoint2";
    private static final String MODULES = "modules";

    /** The registry, the module and service classes it names, and the services created so far. */
    private static final Services SERVICES = new Services();

    private static final AppJoint2 INSTANCE = new AppJoint2();

    private final List<Application> modules = new ArrayList<>();

    /** The base context the modules are attached to: a new application (a new process) gets its own modules and services. */
    private Context attachedBase;

    private AppJoint2() {
    }

    /** The implementation registered for service, created on its first lookup; null if there is none. */
    public static <T> T service(Class<? extends T> service) {
        return SERVICES.service(service);
    }

    public static AppJoint2 get() {
        return INSTANCE;
    }

    /** Creates each registered module application and attaches base to it. */
    public void attachBaseContext(Context base) {
        synchronized (modules) {
            if (base == attachedBase) {
                return;
            }
            attachedBase = base;
            modules.clear();
            SERVICES.created.clear();
            for (String name : SERVICES.registry().getProperty(MODULES, "").split(",")) {
                name = name.trim();
                if (name.isEmpty()) {
                    continue;
                }
                Class<?> type = SERVICES.load(name);
                if (type == null) {
                    continue;
                }
                Application module = (Application) SERVICES.create(type);
                invoke(ATTACH, module, base);
                modules.add(module);
            }
        }
    }

    public void onCreate() {
        for (Application module : modules()) {
            module.onCreate();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (Application module : modules()) {
            module.onConfigurationChanged(newConfig);
        }
    }

    public void onLowMemory() {
        for (Application module : modules()) {
            module.onLowMemory();
        }
    }

    public void onTerminate() {
        for (Application module : modules()) {
            module.onTerminate();
        }
    }

    public void onTrimMemory(int level) {
        for (Application module : modules()) {
            module.onTrimMemory(level);
        }
    }

    private List<Application> modules() {
        synchronized (modules) {
            return new ArrayList<>(modules);
        }
    }

    private static final Method ATTACH;

    static {
        try {
            ATTACH = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            ATTACH.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(Method method, Object target, Object arg) {
        try {
            method.invoke(target, arg);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static final class Services {
        private final Map<Class<?>, Object> created = new ConcurrentHashMap<>();
        private volatile Properties registry;

        Services() {
        }

        @SuppressWarnings("unchecked")
        <T> T service(Class<? extends T> service) {
            Object found = created.get(service);
            if (found == null) {
                String name = registry().getProperty(service.getName());
                if (name == null) {
                    Log.w(TAG, "no implementation registered for " + service.getName());
                    return null;
                }
                Class<?> type = load(name.trim());
                if (type == null) {
                    return null;
                }
                synchronized (created) {
                    found = created.get(service);
                    if (found == null) {
                        found = create(type);
                        created.put(service, found);
                    }
                }
            }
            return (T) found;
        }

        Properties registry() {
            if (registry == null) {
                synchronized (this) {
                    if (registry == null) {
                        Properties read = new Properties();
                        try (InputStream in = AppJoint2.class.getClassLoader().getResourceAsStream(REGISTRY)) {
                            if (in == null) {
                                Log.w(TAG, REGISTRY + " is not on the class path: no services, no modules");
                            } else {
                                read.load(in);
                            }
                        } catch (IOException e) {
                            throw new IllegalStateException("cannot read " + REGISTRY, e);
                        }
                        registry = read;
                    }
                }
            }
            return registry;
        }

        Class<?> load(String name) {
            try {
                return Class.forName(name, true, AppJoint2.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                Log.w(TAG, name + " is not in the build, skipped");
                return null;
            }
        }

        Object create(Class<?> type) {
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }
    }
}
